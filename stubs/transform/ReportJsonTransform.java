// Stand-in for the crash-report library's JSON transform, holding its report encoder.
package transform;

import encoding.ReportEncoder;
import json.JsonEncoder;

public final class ReportJsonTransform {
  public static final ReportEncoder encoder = new ReportEncoder(new JsonEncoder());
}

// Stand-in for the crash-report library's data encoder, wrapping the JSON encoder it hands on to.
package encoding;

public final class ReportEncoder {
  public final Object delegate;

  public ReportEncoder(Object delegate) {
    this.delegate = delegate;
  }
}

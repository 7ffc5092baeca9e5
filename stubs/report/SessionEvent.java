// Stand-in for the crash-report library's session event: a timestamp and a type.
package report;

public final class SessionEvent {
  public final long timestamp;
  public final String type;

  public SessionEvent(long timestamp, String type) {
    this.timestamp = timestamp;
    this.type = type;
  }
}

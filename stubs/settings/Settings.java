// Stand-in for the crash-report library's settings, holding the session limits.
package settings;

public final class Settings {
  public final Session session;

  public Settings(Session session) {
    this.session = session;
  }

  public static final class Session {
    public final int maxEvents;

    public Session(int maxEvents) {
      this.maxEvents = maxEvents;
    }
  }
}

// Stand-in for the crash-report library's settings controller, holding the current settings.
package settings;

import java.util.concurrent.atomic.AtomicReference;

public final class SettingsController {
  public final AtomicReference<Settings> currentSettings = new AtomicReference<>();
}

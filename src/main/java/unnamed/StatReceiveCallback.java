/*
 * Ignores the received value; each call sends one fixed stat report and records a fixed flag.
 */
package unnamed;

import android.webkit.ValueCallback;

final class StatReceiveCallback implements ValueCallback {

  @Override public final void onReceiveValue(Object value) {
    StatReporter.instance.stat("sdk_vz");
    FlagRecorder.record(8192L);
  }
}

/*
 * Contract for writing one log line from its level, tag and message.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LogPrinter {

    void println(int logLevel, @NonNull String tag, @NonNull String msg);
}

/*
 * Deprecated contract that flattens a log level and two strings, the first nullable, into one
 * CharSequence.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public interface LogFormatter {

    @NonNull
    CharSequence flatten(int logLevel, @Nullable String str, @NonNull String obj);
}

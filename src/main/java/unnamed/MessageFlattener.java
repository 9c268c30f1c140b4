/*
 * Combines a time, level, tag and message into one character sequence.
 */
package unnamed;

public interface MessageFlattener {
    CharSequence flatten(long time, int level, String tag, String message);
}

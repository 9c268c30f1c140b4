/*
 * Holds a single public static int, sequence, shared by all code; it starts at zero.
 */
package unnamed;

public class PendingCounter {

    public static int sequence;
}

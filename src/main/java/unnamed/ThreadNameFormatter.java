/*
 * Formats a thread as its name after a fixed prefix.
 */
package unnamed;

public class ThreadNameFormatter implements Formatter<Thread> {

    @Override
    public String format(Thread thread) {
        return "Thread: " + thread.getName();
    }
}

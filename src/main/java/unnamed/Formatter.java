package unnamed;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface Formatter {
    String format(Object value);
}

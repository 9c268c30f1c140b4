/*
 * Generic contract that turns one value of type T into a string.
 */
package unnamed;

public interface Formatter<T> {
    String format(T value);
}

/*
 * Single-method contract: format turns any Object value into a String.
 */
package unnamed;

public interface TextFormatter {
  String format(Object value);
}

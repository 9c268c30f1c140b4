/*
 * Outcome callback: onSuccess carries no data, and onFail carries an integer code.
 */
package unnamed;

public interface ResultCallback2 {
  void onFail(int code);
  void onSuccess();
}

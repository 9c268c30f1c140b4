/*
 * Callback contract with one method that reports a successful connection.
 */
package unnamed;

public interface ConnectionListener {

    /**
     * 连接成功回调
     */
    void onConnectionSucceed();
}

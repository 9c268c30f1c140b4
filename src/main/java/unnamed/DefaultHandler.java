/*
 * Fallback bridge handler that ignores the incoming data and, when a callback is given, answers it
 * with a fixed string.
 */
package unnamed;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, StringCallback jsCallBack) {
        if (jsCallBack != null) {
            jsCallBack.onCallBack("DefaultHandler response data");
        }
    }
}

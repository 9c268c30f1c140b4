package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * A native handler that the page calls by name through the X5 bridge; it answers through the
 * callback. It is a JsBridge handler too, so a handler of either kind registers on both web views.
 */
public interface BridgeHandler extends com.github.lzyzsd.jsbridge.BridgeHandler {

    void handler(String data, StringCallback function);

    @Override
    default void handler(String data, CallBackFunction function) {
        StringCallback answer = function == null ? null : function::onCallBack;
        handler(data, answer);
    }
}

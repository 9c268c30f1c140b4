package unnamed;

/**
 * Single-method callback that hands one string result back to the caller (also the answer
 * callback of the web bridges).
 */
public interface StringCallback extends com.github.lzyzsd.jsbridge.CallBackFunction {

    /**
     * 字符串结果回调函数
     */
    void onCallBack(String svgaUrl);
}

package unnamed;

/**
 * Single-method callback that hands one string result back to the caller.
 */
public interface StringCallback {

    /**
     * 字符串结果回调函数
     */
    void onCallBack(String svgaUrl);
}

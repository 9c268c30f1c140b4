package unnamed;

/**
 * 自定义将目标转成Json字符串
 */

public interface JsonConverter {
    /**
     * 自定义将目标转成Json字符串
     *
     * @param data 目标数据
     * @return 转成Json后的字符串
     */
    String customConvertToJson(Object data);
}

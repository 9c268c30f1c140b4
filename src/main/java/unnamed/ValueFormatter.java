package unnamed;

/**
 * 将数据格式化为用于展示的字符串
 */
public interface ValueFormatter {

    //返回格式化后的字符串
    String format(Object value);

}

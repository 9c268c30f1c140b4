/*
 * Turns parsed JSON values into Java objects of a requested type by trying a fixed chain of
 * converters in registration order. convertString trims the text and wraps bracketed text in
 * org.json.alipay.a and braced text in org.json.alipay.b. It leaves any other text as a plain
 * string, then passes the result to convert.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Json绑定类
 */
public final class JsonBinder {
    public static List<JsonConverter> converters = new ArrayList<>();

    static {
        converters.add(new StringJsonConverter());
        converters.add(new NumberJsonConverter());
        converters.add(new BooleanJsonConverter());
        converters.add(new ArrayJsonConverter());
        converters.add(new ObjectJsonConverter());
        converters.add(new EnumJsonConverter());
        converters.add(new DateJsonConverter());
        converters.add(new NullJsonConverter());
    }

    /**
     * 转换Json
     */
    public static final <T> T convert(Object object, Type type) {
        for (JsonConverter converter : converters) {
            // The first converter that accepts the raw class and returns non-null wins. A null
            // result falls through to the next converter, and null comes back if none succeed.
            if (converter.canConvert(TypeUtils.toRawClass(type))) {
                Object item = converter.convert(object, type);
                if (item != null) {
                    return (T) item;
                }
            }
        }
        return null;
    }

    /**
     * 转换Json字符串
     */
    public static final Object convertString(String json, Type type) {
        if (json == null || json.length() == 0) return null;
        Object source;
        json = json.trim();
        if (json.startsWith("[") && json.endsWith("]")) {
            source = new org.json.alipay.a(json);
        } else if (json.startsWith("{") && json.endsWith("}")) {
            source = new org.json.alipay.b(json);
        } else {
            source = json;
        }
        return convert(source, type);
    }

}

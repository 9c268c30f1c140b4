/*
 * Retrofit converter factory built on fastjson: response bodies are read as text and parsed into
 * the type that Retrofit asks for. Both methods return a converter for every type, so once added
 * to Retrofit it handles all bodies ahead of any factory added after it. The private constructor
 * leaves create as the only way to build one.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter on fastjson: answers are parsed into the declared type (e.g.
 * BYResponse&lt;T&gt;), request bodies are written by a JsonConverter, fastjson's by default.
 */
public class JsonConverterFactory extends Converter.Factory {
    /**
     * Every request body is sent with this JSON content type in UTF-8.
     */
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final JsonConverter jsonConverter;

    private JsonConverterFactory(JsonConverter jsonConverter) {
        this.jsonConverter = jsonConverter;
    }

    public static JsonConverterFactory create() {
        // Passes fastjson's toJSONString as the converter, so request bodies use fastjson's
        // default serialization.
        return new JsonConverterFactory(JSON::toJSONString);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                // body.string() reads the whole body into memory; a parse failure propagates out
                // of the converter.
                return JSON.parseObject(body.string(), type);
            } finally {
                // The finally closes the body even when reading or parsing throws.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The value goes to the converter as a plain Object; the declared type is not used when
        // writing.
        return value -> RequestBody.create(jsonConverter.customConvertToJson(value), JSON_TYPE);
    }
}

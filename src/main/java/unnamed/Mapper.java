package unnamed;

import io.reactivex.functions.Function;

/**
 * An RxJava mapping function under the app's name.
 */
public interface Mapper<T, R> extends Function<T, R> {
}

package unnamed;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * A Processor represents a processing stage—which is both a {@link Subscriber} and a {@link
 * Publisher} and obeys the contracts of both.
 *
 * @param <T> the type of element signaled to the {@link Subscriber}
 * @param <R> the type of element signaled from the {@link Publisher}
 */

public interface StreamProcessor<T, R> extends Subscriber<T>, Publisher<R> {
    /**
     * These overrides only restate the Subscriber and Publisher methods, so an implementer must
     * honour both contracts at once.
     */
    @Override
    void onComplete();

    @Override
    void onError(Throwable throwable);

    @Override
    void onNext(T item);

    @Override
    void onSubscribe(Subscription subscription);

    @Override
    void subscribe(Subscriber<? super R> subscriber);
}

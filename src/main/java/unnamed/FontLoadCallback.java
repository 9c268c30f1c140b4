/*
 * Passes the outcome of an asynchronous font load to a TypefaceApplier, applying the given
 * fallback typeface when retrieval fails. Once cancel() has been called, neither outcome reaches
 * the applier.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadCallback extends TextAppearanceFontCallback {

    private final Typeface fallbackTypeface;
    private final TypefaceApplier applier;
    /**
     * Only cancel() sets this, and nothing resets it, so cancelling cannot be undone.
     */
    private boolean cancelled;

    public FontLoadCallback(TypefaceApplier applier, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.applier = applier;
    }

    private void updateIfNotCancelled(@Nullable Typeface typeface) {
        if (!cancelled) {
            applier.apply(typeface);
        }
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onFontRetrievalFailed(int i) {
        updateIfNotCancelled(fallbackTypeface);
    }

    @Override
    public void onFontRetrieved(@NonNull Typeface typeface, boolean z) {
        updateIfNotCancelled(typeface);
    }

    public interface TypefaceApplier {

        void apply(Typeface typeface);
    }
}

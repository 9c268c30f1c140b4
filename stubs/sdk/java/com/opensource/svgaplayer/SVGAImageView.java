// Stand-in for the SVGA player SDK in this project: the view that plays an animation. It draws
// nothing; a play runs its loops at once in a post on the view and then reports onFinished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public enum FillMode {
        Backward,
        Forward
    }

    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    /**
     * This is kept but unused here; the SDK uses it to pick the frame left showing after a play
     * ends.
     */
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private boolean animating;
    private final Runnable finishPlay = this::finishPlay;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 0 or less plays until stopAnimation.
     */
    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public boolean isClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public boolean isClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        removeCallbacks(finishPlay);
        animating = true;
        if (loops > 0) post(finishPlay);
    }

    /**
     * The frame is ignored here, where the SDK moves the animation to it.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        } else {
            removeCallbacks(finishPlay);
            animating = false;
        }
    }

    public void stopAnimation() {
        stop(clearsAfterStop);
    }

    public void clear() {
        stop(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop(clearsAfterDetached);
    }

    private void stop(boolean clear) {
        removeCallbacks(finishPlay);
        animating = false;
        if (clear) setImageDrawable(null);
    }

    private void finishPlay() {
        if (!animating) return;
        // Unlike the SDK, there is no onStep per frame: loops 3 gives two onRepeat calls and then
        // onFinished, all in one post.
        for (int i = 1; i < loops && callback != null; i++) {
            callback.onRepeat();
        }
        stop(clearsAfterStop);
        if (callback != null) callback.onFinished();
    }
}

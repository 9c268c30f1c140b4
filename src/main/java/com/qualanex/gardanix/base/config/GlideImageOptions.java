/*
 * Extends Glide's RequestOptions so that every chained option call returns GlideImageOptions
 * instead of the base type, letting callers keep building on this class. Each instance override
 * delegates to the superclass and casts its result. Most static factories create a new instance
 * per call and apply one option. Six common presets are instead built once, cached in static
 * fields and marked with autoClone, so a later change on a shared preset works on a copy instead
 * of altering it for every user.
 */
package com.qualanex.gardanix.base.config;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideImageOptions extends RequestOptions implements Cloneable {

    /**
     * Preset caches, each null until the first call to its factory, which fills it; later calls
     * return that same object.
     */
    private static GlideImageOptions centerCropOptions;
    private static GlideImageOptions fitCenterOptions;
    private static GlideImageOptions circleCropOptions;
    private static GlideImageOptions noTransformOptions;
    private static GlideImageOptions noAnimationOptions;
    private static GlideImageOptions centerInsideOptions;

    /**
     * Builds a fresh instance with one bitmap transformation; not cached, because the result
     * depends on the argument.
     */
    public static GlideImageOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return new GlideImageOptions().transform(transformation);
    }

    /**
     * autoClone is applied after centerCrop, so the crop is written into this new instance first
     * and the stored preset is then locked; any later option call on it returns a modified copy.
     */
    public static GlideImageOptions centerCropTransform() {
        if (centerCropOptions == null) {
            centerCropOptions = new GlideImageOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    public static GlideImageOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideImageOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    public static GlideImageOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideImageOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    public static GlideImageOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideImageOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    /**
     * Same caching pattern: one shared preset that turns off Glide's load transition animation.
     */
    public static GlideImageOptions noAnimation() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new GlideImageOptions().dontAnimate().autoClone();
        }
        return noAnimationOptions;
    }

    /**
     * Shared preset that removes all transformations via dontTransform; chaining onto it returns a
     * copy, as with the other presets.
     */
    public static GlideImageOptions noTransformation() {
        if (noTransformOptions == null) {
            noTransformOptions = new GlideImageOptions().dontTransform().autoClone();
        }
        return noTransformOptions;
    }

    /**
     * From here on each factory builds a new instance per call, so its result can be chained and
     * changed without touching any shared preset.
     */
    public static GlideImageOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new GlideImageOptions().diskCacheStrategy(strategy);
    }

    public static GlideImageOptions downsampleOf(DownsampleStrategy strategy) {
        return new GlideImageOptions().downsample(strategy);
    }

    /**
     * Drawable shown when the load fails; the int overload below takes a drawable resource id
     * instead.
     */
    public static GlideImageOptions errorOf(Drawable drawable) {
        return new GlideImageOptions().error(drawable);
    }

    public static GlideImageOptions errorOf(int drawableResourceId) {
        return new GlideImageOptions().error(drawableResourceId);
    }

    /**
     * One size serves as both width and height; for example overrideOf(200) requests a 200 by 200
     * target.
     */
    public static GlideImageOptions overrideOf(int size) {
        return new GlideImageOptions().override(size);
    }

    public static GlideImageOptions overrideOf(int width, int height) {
        return new GlideImageOptions().override(width, height);
    }

    /**
     * Shown while the load is still in progress.
     */
    public static GlideImageOptions placeholderOf(Drawable drawable) {
        return new GlideImageOptions().placeholder(drawable);
    }

    public static GlideImageOptions placeholderOf(int drawableResourceId) {
        return new GlideImageOptions().placeholder(drawableResourceId);
    }

    public static GlideImageOptions decodeTypeOf(Class<?> resourceClass) {
        return new GlideImageOptions().decode(resourceClass);
    }

    public static GlideImageOptions encodeFormatOf(Bitmap.CompressFormat format) {
        return new GlideImageOptions().encodeFormat(format);
    }

    public static GlideImageOptions encodeQualityOf(int quality) {
        return new GlideImageOptions().encodeQuality(quality);
    }

    /**
     * Picks the frame at the given time in microseconds when the source is a video.
     */
    public static GlideImageOptions frameOf(long frameTimeMicros) {
        return new GlideImageOptions().frame(frameTimeMicros);
    }

    public static GlideImageOptions formatOf(DecodeFormat format) {
        return new GlideImageOptions().format(format);
    }

    public static GlideImageOptions priorityOf(Priority priority) {
        return new GlideImageOptions().priority(priority);
    }

    /**
     * Generic factory for any Glide Option; T ties the value type to the option, so a mismatched
     * value does not compile.
     */
    public static <T> GlideImageOptions option(Option<T> option, T value) {
        return new GlideImageOptions().set(option, value);
    }

    public static GlideImageOptions signatureOf(Key signature) {
        return new GlideImageOptions().signature(signature);
    }

    /**
     * Glide rejects values outside 0 to 1; 0.5 loads at half the target width and height.
     */
    public static GlideImageOptions sizeMultiplierOf(float sizeMultiplier) {
        return new GlideImageOptions().sizeMultiplier(sizeMultiplier);
    }

    public static GlideImageOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new GlideImageOptions().skipMemoryCache(skipMemoryCache);
    }

    /**
     * Network timeout in milliseconds for Glide's HTTP fetcher.
     */
    public static GlideImageOptions timeoutOf(int timeout) {
        return new GlideImageOptions().timeout(timeout);
    }

    /**
     * Merges another options object into this one. The cast holds because the superclass returns
     * this instance or, with autoClone set, a clone, and cloning keeps the runtime class.
     */
    @Override
    public GlideImageOptions apply(BaseRequestOptions<?> options) {
        return (GlideImageOptions) super.apply(options);
    }

    /**
     * After this, any option change is made on a copy instead of on this instance; the cached
     * presets rely on it.
     */
    @Override
    public GlideImageOptions autoClone() {
        return (GlideImageOptions) super.autoClone();
    }

    @Override
    public GlideImageOptions centerCrop() {
        return (GlideImageOptions) super.centerCrop();
    }

    @Override
    public GlideImageOptions centerInside() {
        return (GlideImageOptions) super.centerInside();
    }

    @Override
    public GlideImageOptions circleCrop() {
        return (GlideImageOptions) super.circleCrop();
    }

    @Override
    public GlideImageOptions decode(Class<?> resourceClass) {
        return (GlideImageOptions) super.decode(resourceClass);
    }

    @Override
    public GlideImageOptions disallowHardwareConfig() {
        return (GlideImageOptions) super.disallowHardwareConfig();
    }

    @Override
    public GlideImageOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideImageOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideImageOptions dontAnimate() {
        return (GlideImageOptions) super.dontAnimate();
    }

    @Override
    public GlideImageOptions dontTransform() {
        return (GlideImageOptions) super.dontTransform();
    }

    @Override
    public GlideImageOptions downsample(DownsampleStrategy strategy) {
        return (GlideImageOptions) super.downsample(strategy);
    }

    @Override
    public GlideImageOptions encodeFormat(Bitmap.CompressFormat format) {
        return (GlideImageOptions) super.encodeFormat(format);
    }

    @Override
    public GlideImageOptions encodeQuality(int quality) {
        return (GlideImageOptions) super.encodeQuality(quality);
    }

    @Override
    public GlideImageOptions fitCenter() {
        return (GlideImageOptions) super.fitCenter();
    }

    @Override
    public GlideImageOptions format(DecodeFormat format) {
        return (GlideImageOptions) super.format(format);
    }

    @Override
    public GlideImageOptions frame(long frameTimeMicros) {
        return (GlideImageOptions) super.frame(frameTimeMicros);
    }

    /**
     * Freezes this instance; Glide then throws on further changes unless autoClone is also set.
     */
    @Override
    public GlideImageOptions lock() {
        return (GlideImageOptions) super.lock();
    }

    @Override
    public GlideImageOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideImageOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public GlideImageOptions optionalCenterCrop() {
        return (GlideImageOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideImageOptions optionalCenterInside() {
        return (GlideImageOptions) super.optionalCenterInside();
    }

    @Override
    public GlideImageOptions optionalCircleCrop() {
        return (GlideImageOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideImageOptions optionalFitCenter() {
        return (GlideImageOptions) super.optionalFitCenter();
    }

    @Override
    public GlideImageOptions priority(Priority priority) {
        return (GlideImageOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideImageOptions set(Option<Y> option, Y value) {
        return (GlideImageOptions) super.set(option, value);
    }

    @Override
    public GlideImageOptions signature(Key signature) {
        return (GlideImageOptions) super.signature(signature);
    }

    @Override
    public GlideImageOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideImageOptions skipMemoryCache(boolean skip) {
        return (GlideImageOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideImageOptions theme(Resources.Theme theme) {
        return (GlideImageOptions) super.theme(theme);
    }

    @Override
    public GlideImageOptions timeout(int timeout) {
        return (GlideImageOptions) super.timeout(timeout);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final GlideImageOptions transforms(Transformation<Bitmap>... transformations) {
        return (GlideImageOptions) super.transforms(transformations);
    }

    @Override
    public GlideImageOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideImageOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    public GlideImageOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimited) {
        return (GlideImageOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimited);
    }

    /**
     * Returns an unlocked copy, with autoClone cleared, that can be changed freely; this is how a
     * caller customises a shared preset without affecting it.
     */
    @Override
    public GlideImageOptions clone() {
        return (GlideImageOptions) super.clone();
    }

    @Override
    public GlideImageOptions error(Drawable drawable) {
        return (GlideImageOptions) super.error(drawable);
    }

    @Override
    public GlideImageOptions fallback(Drawable drawable) {
        return (GlideImageOptions) super.fallback(drawable);
    }

    @Override
    public GlideImageOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideImageOptions) super.optionalTransform(transformation);
    }

    @Override
    public GlideImageOptions override(int width, int height) {
        return (GlideImageOptions) super.override(width, height);
    }

    @Override
    public GlideImageOptions placeholder(Drawable drawable) {
        return (GlideImageOptions) super.placeholder(drawable);
    }

    @Override
    public GlideImageOptions error(int drawableResourceId) {
        return (GlideImageOptions) super.error(drawableResourceId);
    }

    @Override
    public GlideImageOptions fallback(int drawableResourceId) {
        return (GlideImageOptions) super.fallback(drawableResourceId);
    }

    @Override
    public <Y> GlideImageOptions optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
        return (GlideImageOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public GlideImageOptions override(int size) {
        return (GlideImageOptions) super.override(size);
    }

    @Override
    public GlideImageOptions placeholder(int drawableResourceId) {
        return (GlideImageOptions) super.placeholder(drawableResourceId);
    }

    @Override
    public GlideImageOptions transform(Transformation<Bitmap> transformation) {
        return (GlideImageOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    public final GlideImageOptions transform(Transformation<Bitmap>... transformations) {
        return (GlideImageOptions) super.transform(transformations);
    }

    /**
     * Registers a transformation for one resource class only, such as Bitmap, leaving other
     * decoded types untouched.
     */
    @Override
    public <Y> GlideImageOptions transform(Class<Y> resourceClass, Transformation<Y> transformation) {
        return (GlideImageOptions) super.transform(resourceClass, transformation);
    }
}

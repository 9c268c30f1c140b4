/*
 * Shows one of three panels over its content area (a loading animation, a load-failure message or
 * an empty-data message) and hides itself on success. The constructor reads texts, icons and
 * button visibility from XML attributes, fills blank texts from string resources, and inflates a
 * single overlay layout whose child views are cached in fields. Callers drive the state with
 * loading(), loadFailed(), loadEmptyData() and loadSuccess(); each of these shows exactly one
 * panel or hides everything. The setters update both the stored value and the live view, so a
 * change shows at once and is reused by the next state call. Reloads reach ReloadCallback through
 * the failure button or a tap on the empty overlay, while the empty button reaches
 * EmptyBtnCallback.
 */
package com.qualanex.gardanix.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.qualanex.gardanix.R;
import com.qualanex.gardanix.commonutils.ScreenUtils;

@Keep
public class LoadingStatusView extends RelativeLayout {
    private LinearLayout mLlLoadFailureLayout;
    private LinearLayout mLlLoadEmptyLayout;
    private LinearLayout mLlLoadingLayout;
    private View mLoadingView;
    private TextView mTvEmpty;
    private TextView mTvFailure;
    private TextView mBtnFailure;
    private ImageView mIvFailure;
    private TextView mBtnEmpty;
    private ImageView mIvEmpty;
    private ReloadCallback callback;
    /**
     * The Drawable overloads of setFailedIvRes and setEmptyIvRes leave these ids unchanged, so the
     * next loadFailed or loadEmptyData call puts the id's image back.
     */
    private int mFailureIconId = 2131165413, mEmptyIconId = 2131165412;
    /**
     * mEmptyBtnText gets no fallback in initView, so without an XML value or a setter call the
     * empty button text stays null and the button shows no text.
     */
    private String mFailureText, mEmptyText, mFailureBtnText, mEmptyBtnText;
    /**
     * Remembered so that every loadFailed or loadEmptyData call re-applies the chosen button
     * visibility.
     */
    private boolean mFailureBtnVisible, mEmptyBtnVisible;
    private LottieAnimationView mLottieAnimView;
    private Context mContext;
    private EmptyBtnCallback mEmptyBtnCallback;

    public LoadingStatusView(Context context) {
        this(context, null);
    }

    public LoadingStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // When built from code, attrs is null: icon ids keep their default drawables, and only the
        // failure text, empty text and failure button text get defaults in initView.
        if (attrs != null) {
            // The integer indices below are positions in the R.styleable.LoadingStatusView array,
            // so they must stay in step with the attribute order declared there; recycle() must
            // come after the last read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingStatusView);
            mFailureIconId = typedArray.getResourceId(4, R.drawable.icon_loading_failure);
            mEmptyIconId = typedArray.getResourceId(0, R.drawable.icon_loading_empty_data);
            mFailureText = typedArray.getString(7);
            mEmptyText = typedArray.getString(3);
            mFailureBtnText = typedArray.getString(5);
            mEmptyBtnText = typedArray.getString(1);
            // By default the failure button shows and the empty button stays hidden.
            mFailureBtnVisible = typedArray.getBoolean(6, true);
            mEmptyBtnVisible = typedArray.getBoolean(2, false);
            typedArray.recycle();
        }

        // mContext must be set before initView, which resolves the fallback strings through it.
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // A null or empty value is replaced with a resource string, so an explicitly empty XML
        // attribute is treated the same as a missing one.
        mFailureText = TextUtils.isEmpty(mFailureText) ? mContext.getString(2131689765) : mFailureText;
        mEmptyText = TextUtils.isEmpty(mEmptyText) ? mContext.getString(2131689764) : mEmptyText;
        mFailureBtnText = TextUtils.isEmpty(mFailureBtnText) ? mContext.getString(2131689763) : mFailureBtnText;

        removeAllViews();
        // Inflated with no parent, then attached below with explicit match-parent params, so the
        // overlay covers this whole view.
        mLoadingView = View.inflate(context, R.layout.by_layout_loading, null);
        mLottieAnimView = mLoadingView.findViewById(R.id.lav_status);

        mLlLoadingLayout = mLoadingView.findViewById(R.id.ll_loading_layout);
        mLlLoadFailureLayout = mLoadingView.findViewById(R.id.ll_load_failed_layout);
        mLlLoadEmptyLayout = mLoadingView.findViewById(R.id.ll_load_empty_icon);
        mTvEmpty = mLoadingView.findViewById(R.id.tv_empty);
        mTvFailure = mLoadingView.findViewById(R.id.tv_failure);
        mBtnFailure = mLoadingView.findViewById(R.id.btn_failure);
        mIvFailure = mLoadingView.findViewById(R.id.iv_failure);
        mIvEmpty = mLoadingView.findViewById(R.id.iv_empty);
        mBtnEmpty = mLoadingView.findViewById(R.id.btn_empty);

        // The animation is a square half the screen width; a 1080 px wide screen gives 540 x 540,
        // and the cast drops any fraction.
        ViewGroup.LayoutParams params = mLottieAnimView.getLayoutParams();
        params.width = params.height = (int) (ScreenUtils.getScreenWidth(context) * 0.5f);
        mLottieAnimView.setLayoutParams(params);

        RelativeLayout.LayoutParams matchParentParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mLoadingView, matchParentParams);
    }

    public void loadEmptyData() {
        loadEmptyData(null);
    }

    /**
     * A null or empty message falls back to mEmptyText without overwriting it, so the next call
     * with no message shows the stored text again. Both click listeners are re-created on every
     * call and replace the earlier ones.
     */
    public void loadEmptyData(String message) {
        if (mLoadingView != null) {
            setVisibility(VISIBLE);
            mLoadingView.setVisibility(VISIBLE);
            mLlLoadingLayout.setVisibility(View.GONE);
            mLlLoadFailureLayout.setVisibility(View.GONE);
            mLlLoadEmptyLayout.setVisibility(View.VISIBLE);
            mTvEmpty.setText(TextUtils.isEmpty(message) ? mEmptyText : message);
            mIvEmpty.setImageResource(mEmptyIconId);
            mBtnEmpty.setText(mEmptyBtnText);
            mBtnEmpty.setVisibility(mEmptyBtnVisible ? View.VISIBLE : View.GONE);

            // A tap anywhere on the overlay reloads while the empty state shows, but only once a
            // ReloadCallback is set.
            // loading() runs first so the spinner is visible before the callback starts its work.
            mLoadingView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The visibility check matters because this listener stays on the overlay
                    // after loadFailed or loading, and taps in those states must not reload.
                    if (callback != null && mLlLoadEmptyLayout.getVisibility() == View.VISIBLE) {
                        loading();
                        callback.clickReLoading();
                    }
                }
            });

            // Unlike a reload, the empty button does not switch to the loading panel; what happens
            // next is up to the callback.
            mBtnEmpty.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEmptyBtnCallback != null) {
                        mEmptyBtnCallback.clickEmptyBtn();
                    }
                }
            });
        }
    }

    public void loadFailed() {
        loadFailed(null);
    }

    /**
     * Same pattern as loadEmptyData, but reload is reachable only through the failure button and
     * only when a ReloadCallback is set; with the button hidden through mFailureBtnVisible there
     * is no reload path from this state.
     */
    public void loadFailed(String message) {
        if (mLoadingView != null) {
            setVisibility(VISIBLE);
            mLoadingView.setVisibility(VISIBLE);
            mLlLoadingLayout.setVisibility(View.GONE);
            mLlLoadFailureLayout.setVisibility(View.VISIBLE);
            mLlLoadEmptyLayout.setVisibility(View.GONE);
            mTvFailure.setText(TextUtils.isEmpty(message) ? mFailureText : message);
            mIvFailure.setImageResource(mFailureIconId);
            mBtnFailure.setText(mFailureBtnText);
            mBtnFailure.setVisibility(mFailureBtnVisible ? View.VISIBLE : View.GONE);
            mBtnFailure.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        loading();
                        callback.clickReLoading();
                    }
                }
            });
        }
    }

    /**
     * Hides both the overlay and this view; any later loading, loadFailed or loadEmptyData call
     * makes this view visible again.
     */
    public void loadSuccess() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
            setVisibility(GONE);
        }
    }

    /**
     * Both reload paths call this before the callback runs, and callers can use it directly to
     * show the spinner when a load starts.
     */
    public void loading() {
        if (mLoadingView != null) {
            setVisibility(VISIBLE);
            mLoadingView.setVisibility(VISIBLE);
            mLlLoadingLayout.setVisibility(View.VISIBLE);
            mLlLoadFailureLayout.setVisibility(View.GONE);
            mLlLoadEmptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 重新加载回调接口
     */
    public interface ReloadCallback {
        /**
         * 点击重新加载
         */
        void clickReLoading();
    }

    public interface EmptyBtnCallback {
        /**
         * 点击空数据按钮
         */
        void clickEmptyBtn();
    }

    /**
     * The listeners read this field when clicked, not when attached, so it may be set before or
     * after the state calls; null disables reloading.
     */
    public void setCallback(ReloadCallback callback) {
        this.callback = callback;
    }

    public void setEmptyBtnCallback(EmptyBtnCallback callback) {
        mEmptyBtnCallback = callback;
    }

    /**
     * Null or empty text is ignored, so this cannot clear the message; the stored value also
     * becomes the fallback for later loadFailed calls without a message.
     */
    public void setFailedText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        mFailureText = text;
        mTvFailure.setText(text);
    }

    /**
     * A resId of 0 is ignored; otherwise the string is resolved once and stored, behaving like the
     * String overload.
     */
    public void setFailedText(@StringRes int resId) {
        if (resId == 0) {
            return;
        }

        mFailureText = mContext.getString(resId);
        mTvFailure.setText(mFailureText);
    }

    /**
     * Only the view changes: mFailureIconId keeps its value, so the next loadFailed call replaces
     * this drawable with the id's image.
     */
    public void setFailedIvRes(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        mIvFailure.setImageDrawable(drawable);
    }

    /**
     * The id is stored as well, so it survives later loadFailed calls.
     */
    public void setFailedIvRes(@DrawableRes int resId) {
        if (resId == 0) {
            return;
        }

        mFailureIconId = resId;
        mIvFailure.setImageResource(mFailureIconId);
    }

    /**
     * As with setFailedIvRes(Drawable), the next loadEmptyData call restores the image of
     * mEmptyIconId.
     */
    public void setEmptyIvRes(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        mIvEmpty.setImageDrawable(drawable);
    }

    public void setEmptyIvRes(@DrawableRes int resId) {
        if (resId == 0) {
            return;
        }

        mEmptyIconId = resId;
        mIvEmpty.setImageResource(mEmptyIconId);
    }

    /**
     * Blank text is ignored; a set value becomes the fallback for loadEmptyData calls without a
     * message.
     */
    public void setEmptyText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mEmptyText = text;
        mTvEmpty.setText(text);
    }

    public void setEmptyText(@StringRes int resId) {
        if (resId == 0) {
            return;
        }

        mEmptyText = mContext.getString(resId);
        mTvEmpty.setText(mEmptyText);
    }

    public void setFailedBtnText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        mFailureBtnText = text;
        mBtnFailure.setText(text);
    }

    public void setFailedBtnText(@StringRes int resId) {
        if (resId == 0) {
            return;
        }

        mFailureBtnText = mContext.getString(resId);
        mBtnFailure.setText(mFailureBtnText);
    }

    /**
     * Applies at once and is re-applied by every later loadFailed call.
     */
    public void setFailedBtnVisibility(boolean visible) {
        mFailureBtnVisible = visible;
        mBtnFailure.setVisibility(mFailureBtnVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Blank text is ignored; a set value is re-applied by every later loadEmptyData call.
     */
    public void setEmptyBtnText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        mEmptyBtnText = text;
        mBtnEmpty.setText(text);
    }

    public void setEmptyBtnText(@StringRes int resId) {
        if (resId == 0) {
            return;
        }

        mEmptyBtnText = mContext.getString(resId);
        mBtnEmpty.setText(mEmptyBtnText);
    }

    /**
     * Applies at once and is re-applied by every later loadEmptyData call, overriding the hidden
     * default.
     */
    public void setEmptyBtnVisibility(boolean visible) {
        mEmptyBtnVisible = visible;
        mBtnEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}

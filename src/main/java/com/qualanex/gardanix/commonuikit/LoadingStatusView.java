/*
 * Shows a loading, failure or empty-data panel over a content area and hides itself once data
 * arrives. The constructors read icons, labels, button flags and a starting status from XML.
 * initView then fills empty labels from string resources, inflates the layout, caches its child
 * views and applies the starting status through changeStatusViewWithType. loading, loadFailed,
 * loadEmptyData and loadSuccess record statusType and switch the three Groups. The retry paths
 * switch to loading before they notify the ReloadCallback. The label and icon setters store their
 * value, and most of them also update the visible view at once.
 */
package com.qualanex.gardanix.commonuikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 数据的加载状态view
 *
 */
@Keep
public class LoadingStatusView extends RelativeLayout {

    /**
     * Codes kept in statusType and read from the statusType XML attribute; any other value,
     * STATUS_NONE included, makes changeStatusViewWithType leave the views as they are.
     */
    public static final int STATUS_EMPTY = 0x0A;
    public static final int STATUS_FAILURE = 0x0B;
    public static final int STATUS_LOADING = 0x0C;
    public static final int STATUS_SUCCESS = 0x0D;
    public static final int STATUS_NONE = -1;

    /**
     * Set in the constructor before initView runs, because initView and the int-resource setters
     * resolve strings through it.
     */
    private Context mContext;


    /************************
     * 控制加载状态变量
     ****************/
    private int statusType = STATUS_NONE;
    /**
     * Read only when a click happens, so it may be set after a panel is already on screen; while
     * it is null, retry clicks do nothing.
     */
    private ReloadCallback callback;
    /**
     * Applied to the retry button each time loadFailed runs; setFailedBtnVisibility also applies
     * it at once.
     */
    private boolean mFailureBtnVisible;
    private boolean mEmptyBtnVisible;

    /***************
     * 控制加载状态View
     *************************/
    private View rootView;
    private LottieAnimationView mLottieAnimView;
    /**
     * 加载中
     */
    private Group llLoadingViewContainer;
    /**
     * 加载错误
     */
    private Group llFailureViewContainer;
    /**
     * 空数据
     */
    private Group llEmptyViewContainer;

    /*********************
     * 控制各种Icon展示变量
     ***************************************/
    /**
     * icon
     */
    private ImageView ivFailureIcon;
    private ImageView ivEmptyIcon;
    /**
     * Icon ids are re-applied by every loadFailed and loadEmptyData call, so the int setters last
     * across status changes. An image from the Drawable setters lasts only until the next such
     * call.
     */
    private int mFailureIconId = R.drawable.icon_loading_failure;
    private int mEmptyIconId = R.drawable.icon_loading_empty_data;

    /*********************
     *控制各种文字展示变量
     ********************************************************/
    /**
     * Text
     */
    private TextView tvEmptyLabel;
    private TextView tvFailureLabel;
    //重试按钮
    /**
     * Button
     */
    private TextView tvFailureToReload;
    private String mEmptyBtnText;
    /**
     * 默认文字
     */
    private String strFailureLabel;
    /**
     * Labels shown when loadFailed or loadEmptyData gets no message. A message passed to those
     * methods shows for that call only and leaves these fields unchanged.
     */
    private String strEmptyLabel;
    private String strFailureToReload;

    public LoadingStatusView(Context context) {
        this(context, null);
    }

    public LoadingStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with defStyleAttr 0.
     */
    public LoadingStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes both icon ids keep their default drawables and both button flags stay
        // false; the three labels get defaults in initView.
        if(attrs != null) {
            // The TypedArray must be recycled, which happens before leaving this block.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingStatusView);
            //错误的Icon和显示字
            mFailureIconId = a.getResourceId(R.styleable.LoadingStatusView_failure_icon, R.drawable.icon_loading_failure);
            //空数据Icon和字
            mEmptyIconId = a.getResourceId(R.styleable.LoadingStatusView_empty_icon, R.drawable.icon_loading_empty_data);

            strFailureLabel = a.getString(R.styleable.LoadingStatusView_failure_text);
            strEmptyLabel = a.getString(R.styleable.LoadingStatusView_empty_text);
            strFailureToReload = a.getString(R.styleable.LoadingStatusView_failure_loading_btn_text);
            mEmptyBtnText = a.getString(R.styleable.LoadingStatusView_empty_loading_btn_text);
            //按钮的显示与隐藏
            mFailureBtnVisible = a.getBoolean(R.styleable.LoadingStatusView_failure_loading_btn_visible, true);
            // The XML defaults differ: the failure button shows unless it is turned off, and the
            // empty button stays hidden unless it is turned on.
            mEmptyBtnVisible = a.getBoolean(R.styleable.LoadingStatusView_empty_loading_btn_visible, false);

            //初始状态
            statusType = a.getInt(R.styleable.LoadingStatusView_statusType, STATUS_NONE);
            a.recycle();
        }
        // Assigned before initView because initView reads mContext to load the default labels.
        this.mContext = context;
        this.initView(context);
    }

    private void initView(Context context) {
        strFailureLabel = TextUtils.isEmpty(strFailureLabel) ? mContext.getString(R.string.loading_failure) : strFailureLabel;
        strEmptyLabel = TextUtils.isEmpty(strEmptyLabel) ? mContext.getString(R.string.loading_empty) : strEmptyLabel;
        strFailureToReload = TextUtils.isEmpty(strFailureToReload) ? mContext.getString(R.string.loading_again) : strFailureToReload;

        // Leaves the inflated root as the only child added here.
        removeAllViews();

        // Inflated without a parent, so the root's own layout_ attributes are not applied; the
        // MATCH_PARENT params below set its size instead.
        rootView = View.inflate(context, R.layout.by_layout_loading, null);
        mLottieAnimView = rootView.findViewById(R.id.animation_view);

        llLoadingViewContainer = rootView.findViewById(R.id.loading_ll_loading);
        llFailureViewContainer = rootView.findViewById(R.id.loading_ll_failure);
        llEmptyViewContainer = rootView.findViewById(R.id.loading_ll_emptydata);

        tvEmptyLabel = rootView.findViewById(R.id.loading_tv_emptydata);
        tvFailureLabel = rootView.findViewById(R.id.loading_tv_failure);
        tvFailureToReload = rootView.findViewById(R.id.loading_btn_loading_again);

        ivFailureIcon = rootView.findViewById(R.id.loading_iv_failure);
        ivEmptyIcon = rootView.findViewById(R.id.loading_iv_emptydata);

        // rootView is non-null by now, so the status method picked here does act on the views.
        // With STATUS_NONE the groups keep their visibility from the layout file.
        this.changeStatusViewWithType();

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(rootView, layoutParams);
    }

    /**
     * 通过类型切换视图
     */
    public void changeStatusViewWithType() {
        // Runs again only through setStatusType when the value changes, or from initView.
        switch (statusType) {
            case STATUS_FAILURE:
                loadFailed();
                break;
            case STATUS_EMPTY:
                loadEmptyData();
                break;
            case STATUS_LOADING:
                loading();
                break;
            case STATUS_SUCCESS:
                loadSuccess();
                break;
            default:
                break;
        }
    }


    /**
     * Lets view-hierarchy debugging tools show statusType by the names below instead of as a raw
     * number.
     */
    @ViewDebug.ExportedProperty(
            mapping = {
                    @ViewDebug.IntToString(
                            from = STATUS_NONE,
                            to = "status_none"
                    ),
                    @ViewDebug.IntToString(
                            from = STATUS_EMPTY,
                            to = "status_empty"
                    ),
                    @ViewDebug.IntToString(
                            from = STATUS_FAILURE,
                            to = "status_failure"
                    ),
                    @ViewDebug.IntToString(
                            from = STATUS_LOADING,
                            to = "status_loading"
                    ),
                    @ViewDebug.IntToString(
                            from = STATUS_SUCCESS,
                            to = "status_success"
                    ),
                    }
    )
    public int getStatusType() {
        return statusType;
    }

    /**
     * A null message makes loadEmptyData fall back to strEmptyLabel.
     */
    public void loadEmptyData() {
        loadEmptyData(null);
    }

    /**
     * A null message makes loadFailed fall back to strFailureLabel.
     */
    public void loadFailed() {
        loadFailed(null);
    }

    /**
     * Hides the root and this view itself; GONE also frees its space in the parent. The groups
     * keep their last visibility, and any other status method makes this view VISIBLE again.
     */
    public void loadSuccess() {
        statusType = STATUS_SUCCESS;
        if(rootView != null) {
            rootView.setVisibility(View.GONE);
            this.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the loading group. Both retry paths call this before the callback, so the panel
     * has already switched when the reload starts.
     */
    public void loading() {
        statusType = STATUS_LOADING;
        if(rootView != null) {
            this.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.VISIBLE);
            llLoadingViewContainer.setVisibility(View.VISIBLE);
            llFailureViewContainer.setVisibility(View.GONE);
            llEmptyViewContainer.setVisibility(View.GONE);
            requestGroupLayout();
        }
    }

    //更新group视图
    public void requestGroupLayout() {
        llLoadingViewContainer.requestLayout();
        llFailureViewContainer.requestLayout();
        llEmptyViewContainer.requestLayout();
    }

    /**
     * 重试回调
     */
    public void setCallback(ReloadCallback callback) {
        this.callback = callback;
    }


    /**
     * 设置空数据按钮文字
     *
     * @param emptyText
     */
    public void setEmptyBtnText(int emptyText) {
        // 0 is never a valid resource id, so it is ignored here, as in the other int setters.
        if(emptyText == 0) return;
        mEmptyBtnText = mContext.getString(emptyText);
    }

    /**
     * 设置空数据按钮的隐藏与显示
     *
     * @param isVisible
     */
    public void setEmptyBtnVisibility(boolean isVisible) {
        this.mEmptyBtnVisible = isVisible;
    }

    /**
     * 设置空数据Icon
     *
     * @param emptyDrawableRes
     */

    public void setEmptyIvRes(int emptyDrawableRes) {
        if(emptyDrawableRes == 0) return;
        // The id is stored so that later loadEmptyData calls show this icon again.
        this.mEmptyIconId = emptyDrawableRes;
        ivEmptyIcon.setImageResource(emptyDrawableRes);
    }

    /**
     * 设置空数据文字
     *
     * @param strEmptyLabel
     */

    public void setEmptyText(int strEmptyLabel) {
        // Updates the label even while the empty panel is hidden, so it is ready for the next
        // showing.
        if(strEmptyLabel == 0) return;
        this.strEmptyLabel = mContext.getString(strEmptyLabel);
        tvEmptyLabel.setText(this.strEmptyLabel);
    }

    /**
     * 错误按钮文字
     *
     * @param reload
     */

    public void setFailedBtnText(int reload) {
        if(reload == 0) return;
        this.strFailureToReload = mContext.getString(reload);
        tvFailureToReload.setText(this.strFailureToReload);
    }


    /**
     * Applied to the button at once; the stored flag is applied again on each loadFailed.
     */
    public void setFailedBtnVisibility(boolean isVisible) {
        this.mFailureBtnVisible = isVisible;
        tvFailureToReload.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 错误Icon
     *
     * @param failedDrawableRes
     */
    public void setFailedIvRes(int failedDrawableRes) {
        if(failedDrawableRes == 0) return;
        // The id is stored so that later loadFailed calls show this icon again.
        this.mFailureIconId = failedDrawableRes;
        ivFailureIcon.setImageResource(failedDrawableRes);
    }

    /**
     * 错误字
     *
     * @param strFailedLabel
     */
    public void setFailedText(int strFailedLabel) {
        if(strFailedLabel == 0) return;
        this.strFailureLabel = mContext.getString(strFailedLabel);
        tvFailureLabel.setText(this.strFailureLabel);
    }

    /**
     * The same value returns early, so this cannot re-show a view or refresh its texts. Call the
     * status method directly to force that.
     */
    public void setStatusType(int statusType) {
        if(this.statusType == statusType) return;
        this.statusType = statusType;
        changeStatusViewWithType();
    }


    /************************
     * public method
     *******************************/

    /**
     * 数据为空
     *
     * @param message
     */
    public void loadEmptyData(String message) {
        statusType = STATUS_EMPTY;
        if(rootView != null) {
            this.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.VISIBLE);
            llLoadingViewContainer.setVisibility(View.GONE);
            llFailureViewContainer.setVisibility(View.GONE);
            llEmptyViewContainer.setVisibility(View.VISIBLE);

            // An empty or null message shows the stored label, e.g. loadEmptyData(null) shows
            // strEmptyLabel.
            tvEmptyLabel.setText(TextUtils.isEmpty(message) ? strEmptyLabel : message);
            // Re-applied on every call, so this replaces any image set through
            // setEmptyIvRes(Drawable).
            ivEmptyIcon.setImageResource(mEmptyIconId);
            // The whole root becomes clickable; a click reloads only while the empty state shows
            // and a callback is set. The view then shows loading before the callback runs.
            rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener stays on the root after the view moves to loading or failure,
                    // so this check keeps clicks from reloading unless the empty panel is showing.
                    if(callback != null && llEmptyViewContainer.getVisibility() == View.VISIBLE) {
                        LoadingStatusView.this.loading();
                        callback.clickReLoading();
                    }
                }
            });
            requestGroupLayout();
        }
    }

    /**
     * 错误文案
     *
     * @param message
     */
    public void loadFailed(String message) {
        statusType = STATUS_FAILURE;
        if(rootView != null) {
            this.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.VISIBLE);
            llLoadingViewContainer.setVisibility(View.GONE);
            llFailureViewContainer.setVisibility(View.VISIBLE);
            llEmptyViewContainer.setVisibility(View.GONE);

            // As in the empty case, a null or empty message falls back to the stored label.
            tvFailureLabel.setText(TextUtils.isEmpty(message) ? strFailureLabel : message);
            ivFailureIcon.setImageResource(mFailureIconId);
            // Button text and visibility are set from the stored fields on every call, so changes
            // made through the setters show on the next failure.
            tvFailureToReload.setText(strFailureToReload);
            tvFailureToReload.setVisibility(mFailureBtnVisible ? View.VISIBLE : View.GONE);
            // Only the button gets a listener here, so on failure a click on the rest of the panel
            // does nothing. Each call replaces the previous listener.
            tvFailureToReload.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(callback != null) {
                        LoadingStatusView.this.loading();
                        callback.clickReLoading();
                    }
                }
            });
        }
        requestGroupLayout();
    }

    /**
     * Null or empty strings are ignored, leaving the stored text as it was.
     */
    public void setEmptyBtnText(String mEmptyBtnText) {
        if(TextUtils.isEmpty(mEmptyBtnText)) return;
        this.mEmptyBtnText = mEmptyBtnText;
    }


    /**
     * 重试按钮点击的回调
     */
    public interface ReloadCallback {
        /**
         * Called after the view has switched to loading, from the failure button or from a click
         * on the empty panel.
         */
        void clickReLoading();
    }

    /**
     * 设置Icon
     *
     * @param drawableRes
     */
    public void setEmptyIvRes(Drawable drawableRes) {
        if(drawableRes == null) return;
        // Not stored, so the next loadEmptyData puts the image for mEmptyIconId back.
        ivEmptyIcon.setImageDrawable(drawableRes);

    }

    /**
     * 设置文字
     *
     * @param strEmptyLabel
     */
    public void setEmptyText(String strEmptyLabel) {
        // Null or empty text is ignored; otherwise the text is stored as the default and shown at
        // once.
        if(TextUtils.isEmpty(strEmptyLabel)) return;
        this.strEmptyLabel = strEmptyLabel;
        tvEmptyLabel.setText(this.strEmptyLabel);
    }

    /**
     * 设置错误按钮文字
     *
     * @param reload
     */
    public void setFailedBtnText(String reload) {
        // Null or empty text is ignored; otherwise the text is stored so loadFailed shows it again
        // later.
        if(TextUtils.isEmpty(reload)) return;
        this.strFailureToReload = reload;
        tvFailureToReload.setText(this.strFailureToReload);
    }

    public void setFailedIvRes(Drawable failedDrawableRes) {
        // Not stored, so the next loadFailed puts the image for mFailureIconId back.
        if(failedDrawableRes == null) return;
        ivFailureIcon.setImageDrawable(failedDrawableRes);
    }


    /**
     * 设置错误文字
     *
     * @param strFailedLabel
     */
    public void setFailedText(String strFailedLabel) {
        // Null or empty text is ignored; otherwise the text becomes the default failure label and
        // shows at once.
        if(TextUtils.isEmpty(strFailedLabel)) return;
        this.strFailureLabel = strFailedLabel;
        tvFailureLabel.setText(this.strFailureLabel);
    }

}

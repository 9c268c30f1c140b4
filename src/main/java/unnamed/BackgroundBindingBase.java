/*
 * Holds the views of R.layout.item_room_background_list_item and five inputs: an ObservableInt,
 * three item beans of different types and an ObservableFloat. Code that shows one item gets an
 * instance from inflate or bind, then hands the inputs over through the abstract setters, which
 * the concrete binding implements. The getters return the protected fields as they stand, which
 * are null until assigned. The Group and Guideline fields take part only in layout. A Group shows
 * or hides the views it references together, and a Guideline positions other views without
 * drawing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.customview.RoundAngleImageView;
import com.qualanex.gardanix.live.bean.ConfigBackgroundBean;
import com.qualanex.gardanix.live.bean.LocalUploadBackgroundBean;
import com.qualanex.gardanix.live.bean.RoomBackgroundBean;

/**
 * Binding for R.layout.item_room_background_list_item: one room background: its picture, animation, name, count and the select, detail and delete actions
 */
public abstract class BackgroundBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bgContentLayout;

    @NonNull
    public final ConstraintLayout bgContentLayout1;

    @NonNull
    public final Group bgActionBtnDetail;

    @NonNull
    public final Group bgActionBtnDetailClick;

    @NonNull
    public final Group bgActionBtnDetailClick1;

    @NonNull
    public final Guideline bgActionGuideline;

    @NonNull
    public final Guideline bgActionBtnEdit;

    @NonNull
    public final ImageView bgContent10Group;

    @NonNull
    public final ImageView bgOperationGodetail;

    @NonNull
    public final ImageView deleteView;

    @NonNull
    public final RoundAngleImageView bgContent11Bg;

    @NonNull
    public final RoundAngleImageView bgContent11BgGif;

    @NonNull
    public final ImageView bgContentBg;

    @NonNull
    public final ImageView bgContent11SelectedMask;

    @NonNull
    public final RoundAngleImageView bgContent12Bg;

    @NonNull
    public final RoundAngleImageView bgContent12BgGif;

    @NonNull
    public final ImageView bgImageBg;

    @NonNull
    public final ImageView bgOperationGo;

    @NonNull
    public final TextView content10TitleTitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    /**
     * An ObservableInt holder rather than an int, so data binding can subscribe to it: a set() on
     * the holder can request a rebind without calling setBusinessType again.
     */
    @Bindable
    protected ObservableInt businessType;

    /**
     * ConfigBackgroundBean, RoomBackgroundBean and LocalUploadBackgroundBean each have their own
     * field and setter. This class does not tie them together, so any mix of them may be null at
     * once.
     */
    @Bindable
    protected ConfigBackgroundBean configItem;

    @Bindable
    protected RoomBackgroundBean normalItem;

    /**
     * A float holder for the same reason as businessType; this class puts no range on its value.
     */
    @Bindable
    protected ObservableFloat progress;

    @Bindable
    protected LocalUploadBackgroundBean uploadItem;

    /**
     * Stores the views in field order, each in a final field; _localFieldCount is the number of
     * observable slots ViewDataBinding reserves for the subclass's listeners.
     */
    protected BackgroundBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bgContentLayout,
        ConstraintLayout bgContentLayout1,
        Group bgActionBtnDetail,
        Group bgActionBtnDetailClick,
        Group bgActionBtnDetailClick1,
        Guideline bgActionGuideline,
        Guideline bgActionBtnEdit,
        ImageView bgContent10Group,
        ImageView bgOperationGodetail,
        ImageView deleteView,
        RoundAngleImageView bgContent11Bg,
        RoundAngleImageView bgContent11BgGif,
        ImageView bgContentBg,
        ImageView bgContent11SelectedMask,
        RoundAngleImageView bgContent12Bg,
        RoundAngleImageView bgContent12BgGif,
        ImageView bgImageBg,
        ImageView bgOperationGo,
        TextView content10TitleTitle,
        TextView tvCount,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgContentLayout = bgContentLayout;
        this.bgContentLayout1 = bgContentLayout1;
        this.bgActionBtnDetail = bgActionBtnDetail;
        this.bgActionBtnDetailClick = bgActionBtnDetailClick;
        this.bgActionBtnDetailClick1 = bgActionBtnDetailClick1;
        this.bgActionGuideline = bgActionGuideline;
        this.bgActionBtnEdit = bgActionBtnEdit;
        this.bgContent10Group = bgContent10Group;
        this.bgOperationGodetail = bgOperationGodetail;
        this.deleteView = deleteView;
        this.bgContent11Bg = bgContent11Bg;
        this.bgContent11BgGif = bgContent11BgGif;
        this.bgContentBg = bgContentBg;
        this.bgContent11SelectedMask = bgContent11SelectedMask;
        this.bgContent12Bg = bgContent12Bg;
        this.bgContent12BgGif = bgContent12BgGif;
        this.bgImageBg = bgImageBg;
        this.bgOperationGo = bgOperationGo;
        this.content10TitleTitle = content10TitleTitle;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    public abstract void setBusinessType(@Nullable ObservableInt businessType);

    /**
     * Returns the holder itself; read its value with get() after checking the holder for null.
     */
    @Nullable
    public ObservableInt getBusinessType() {
        return businessType;
    }

    public abstract void setConfigItem(@Nullable ConfigBackgroundBean configItem);

    @Nullable
    public ConfigBackgroundBean getConfigItem() {
        return configItem;
    }

    public abstract void setNormalItem(@Nullable RoomBackgroundBean normalItem);

    @Nullable
    public RoomBackgroundBean getNormalItem() {
        return normalItem;
    }

    public abstract void setProgress(@Nullable ObservableFloat progress);

    /**
     * Like getBusinessType, this returns a holder that may be null.
     */
    @Nullable
    public ObservableFloat getProgress() {
        return progress;
    }

    public abstract void setUploadItem(@Nullable LocalUploadBackgroundBean uploadItem);

    /**
     * Null until the upload setter assigns it, like the other two item getters.
     */
    @Nullable
    public LocalUploadBackgroundBean getUploadItem() {
        return uploadItem;
    }

    @NonNull
    public static BackgroundBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters, as when a RecyclerView adapter creates an item view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BackgroundBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding inflateInternal builds, and every view
        // field comes back filled.
        return ViewDataBinding.<BackgroundBindingBase>inflateInternal(inflater, R.layout.item_room_background_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BackgroundBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BackgroundBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the item root gets no layout parameters until a container adds it, so
        // the sizes on its XML root do not take effect before then.
        return ViewDataBinding.<BackgroundBindingBase>inflateInternal(inflater, R.layout.item_room_background_list_item, null, false, component);
    }

    public static BackgroundBindingBase bind(@NonNull View view) {
        // Wraps a tree already inflated from the layout; if the tree already carries a binding,
        // the data binding library returns that one instead.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BackgroundBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_room_background_list_item.
        return (BackgroundBindingBase)bind(component, view, R.layout.item_room_background_list_item);
    }
}

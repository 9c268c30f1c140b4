/*
 * Abstract binding for dialog_config_liveroom that exposes eleven views as public final fields:
 * two MaxLengthEditText inputs, the ConstraintLayout layoutRoot and eight TextViews. A concrete
 * subclass locates those views and passes them to the protected constructor. The static inflate
 * and bind methods obtain a binding through ViewDataBinding with the dialog_config_liveroom id,
 * using DataBindingUtil's default component unless one is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.commonuikit.MaxLengthEditText;

/**
 * Binding for R.layout.dialog_config_liveroom: the room info editor
 */
public abstract class EditorBinding extends ViewDataBinding {
    @NonNull
    public final MaxLengthEditText etDiscountPrice;

    @NonNull
    public final MaxLengthEditText etIntroduction;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvCoverTip;

    @NonNull
    public final TextView tvFree;

    /**
     * Held as a TextView, so only TextView methods are available without a cast.
     */
    @NonNull
    public final TextView clChapters;

    @NonNull
    public final TextView tvDiscountTitle;

    @NonNull
    public final TextView tvOriginMoney;

    @NonNull
    public final TextView tvChapters;

    @NonNull
    public final TextView tvCoverLoading;

    /**
     * Held as a TextView, not as a MaxLengthEditText like the two fields above, so none of that
     * type's methods apply.
     */
    @NonNull
    public final TextView etTitle;

    /**
     * Argument order must match the subclass's call. Swapping two TextView arguments still
     * compiles but fills the wrong fields.
     */
    protected EditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaxLengthEditText etDiscountPrice,
        MaxLengthEditText etIntroduction,
        ConstraintLayout layoutRoot,
        TextView tvCoverTip,
        TextView tvFree,
        TextView clChapters,
        TextView tvDiscountTitle,
        TextView tvOriginMoney,
        TextView tvChapters,
        TextView tvCoverLoading,
        TextView etTitle) {
        // The local field count goes to ViewDataBinding, which sizes its observed-field storage
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDiscountPrice = etDiscountPrice;
        this.etIntroduction = etIntroduction;
        this.layoutRoot = layoutRoot;
        this.tvCoverTip = tvCoverTip;
        this.tvFree = tvFree;
        this.clChapters = clChapters;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvOriginMoney = tvOriginMoney;
        this.tvChapters = tvChapters;
        this.tvCoverLoading = tvCoverLoading;
        this.etTitle = etTitle;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. Otherwise root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditorBinding>inflateInternal(inflater, R.layout.dialog_config_liveroom, root, attachToRoot, component);
    }

    @NonNull
    public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view to a container.
        return ViewDataBinding.<EditorBinding>inflateInternal(inflater, R.layout.dialog_config_liveroom, null, false, component);
    }

    public static EditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.dialog_config_liveroom.
        return (EditorBinding)bind(component, view, R.layout.dialog_config_liveroom);
    }
}

/*
 * Holds view references for R.layout.activity_config_user_info and one bindable
 * ObservableField<BasicUserInfo>. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument delegate with DataBindingUtil's default component. A
 * concrete subclass must implement setBasicUserInfo, and getBasicUserInfo reads the protected
 * field that setter targets.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.other.mine.bean.BasicUserInfo;

/**
 * Holds the views of R.layout.activity_config_user_info; only the views kept as fields here are reachable
 * from callers.
 */
public abstract class BasicUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView imgUserAvatar;

    @NonNull
    public final TextView tvUserName;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    @Bindable
    protected ObservableField<BasicUserInfo> mBasicUserInfo;

    @NonNull
    public final ConstraintLayout sideLayout;

    /**
     * Receives the guidelines, the level, popularity and privilege images, the painting layout and
     * the fan texts, but stores only seven views. sideLayout comes fifth here, unlike in the field
     * order, so arguments must follow this parameter list.
     */
    protected BasicUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomLayout, ConstraintLayout contentLayout,
        ConstraintLayout footerLayout, ConstraintLayout headerLayout, ConstraintLayout sideLayout,
        Guideline glFirst, Guideline glSecond, Guideline glThird, Guideline glFourth,
        ImageView imgAvatarLevel, ImageView imgMyFansPopularity, ImageView imgMyPopularityRank,
        ImageView imgPrivilegeCarAvatar, ImageView imgPrivilegeCarBackground,
        ImageView imgUserAvatar, RelativeLayout paintingLayout,
        TextView tvMyFansCount, TextView tvMyFansPopularity, TextView tvMyFansPopularityTitle,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.sideLayout = sideLayout;
        this.imgUserAvatar = imgUserAvatar;
        this.tvUserName = tvUserName;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the new view is also added
     * to it.
     */
    @NonNull
    public static BasicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BasicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BasicUserInfoBinding>inflateInternal(inflater, R.layout.activity_config_user_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container.
     */
    @NonNull
    public static BasicUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BasicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BasicUserInfoBinding>inflateInternal(inflater, R.layout.activity_config_user_info, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one, using the default component.
     */
    public static BasicUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BasicUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding ViewDataBinding returns for this layout, so the view must come from
        // R.layout.activity_config_user_info.
        return (BasicUserInfoBinding)bind(component, view, R.layout.activity_config_user_info);
    }

    /**
     * Returns the field unchanged; it may be null.
     */
    @Nullable
    public ObservableField<BasicUserInfo> getBasicUserInfo() {
        return mBasicUserInfo;
    }

    public abstract void setBasicUserInfo(@Nullable ObservableField<BasicUserInfo> basicUserInfo);
}

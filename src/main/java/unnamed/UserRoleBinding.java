/*
 * Abstract ViewDataBinding for the popup_master_manage_list layout. Final fields hold its
 * dividers, info layout and text views. Three bindable values, two int roles and a nullable
 * Boolean, are read through plain getters, while the subclass implements the setters. The static
 * bind and inflate overloads resolve that layout id through ViewDataBinding and substitute
 * DataBindingUtil's default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserRoleBinding extends ViewDataBinding {

    @Nullable
    public final View avatarFrame;
    @NonNull
    public final TextView nameText;
    @Nullable
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView actionText;
    /**
     * getCURRENTUSERROLE returns this field as stored; this class never writes it, so it reads 0
     * until subclass code does.
     */
    @Bindable
    protected int currentUserRole;
    /**
     * Boxed, so it starts null rather than false and getIsCurrentUser can return null; callers
     * that unbox it must check for null first.
     */
    @Bindable
    protected Boolean isCurrentUser;
    /**
     * Follows the same rule as currentUserRole: it is 0 until subclass code assigns it and is
     * returned unchanged by getTARGETUSERROLE.
     */
    @Bindable
    protected int targetUserRole;

    /**
     * Each view argument goes to the field of the same name; component, root and local field count
     * go to ViewDataBinding.
     */
    protected UserRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull View topDivider, @NonNull View bottomDivider, @NonNull View avatarFrame,
        @NonNull ConstraintLayout infoLayout, @NonNull TextView roleText,
        @NonNull TextView nameText, @NonNull TextView statusText,
        @NonNull TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.avatarFrame = avatarFrame;
        this.infoLayout = infoLayout;
        this.roleText = roleText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    @NonNull
    public static UserRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag handed on to inflateInternal along with viewGroup.
     */
    @NonNull
    public static UserRoleBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRoleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for an already inflated view, using obj as the binding component, and
     * casts it to this type.
     */
    @Deprecated
    public static UserRoleBinding bind(@NonNull View view, @Nullable Object obj) {
        return (UserRoleBinding) ViewDataBinding.bind(obj, view, R.layout.popup_master_manage_list);
    }

    @Deprecated
    public static UserRoleBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (UserRoleBinding) ViewDataBinding
            .inflateInternal(layoutInflater, R.layout.popup_master_manage_list, viewGroup, z, obj);
    }

    /**
     * Implemented by the concrete subclass; the upper-case name pairs with getCURRENTUSERROLE,
     * which reads currentUserRole.
     */
    public abstract void setCURRENTUSERROLE(int cURRENTUSERROLE);

    public abstract void setIsCurrentUser(@Nullable Boolean bool);

    public abstract void setTARGETUSERROLE(int tARGETUSERROLE);

    /**
     * Same as the four-argument overload with no parent and no attaching, so the caller adds the
     * root view itself.
     */
    @Deprecated
    public static UserRoleBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object obj) {
        return (UserRoleBinding) ViewDataBinding
            .inflateInternal(layoutInflater, R.layout.popup_master_manage_list, null, false, obj);
    }

    public int getCURRENTUSERROLE() {
        return currentUserRole;
    }

    @Nullable
    public Boolean getIsCurrentUser() {
        return isCurrentUser;
    }

    public int getTARGETUSERROLE() {
        return targetUserRole;
    }
}

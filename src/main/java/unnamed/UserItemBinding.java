/*
 * Abstract data binding exposing an avatar image and two text views, with three bindable String
 * variables: avatarUrl, labelDesc and name. The constructor also receives guidelineTop and more
 * but keeps no field for them. Its static inflate and bind overloads share one fixed integer, and
 * the shorter forms default to DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserItemBinding extends ViewDataBinding {



    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView badge;

    @NonNull
    public final TextView descText;

    /**
     * Abstract like the other two setters; each getter only returns its protected field, which is
     * null until a subclass assigns it.
     */
    public abstract void setAvatarUrl(@Nullable String avatarUrl);

    @Nullable
    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    @Nullable
    protected String mAvatarUrl;

    public abstract void setLabelDesc(@Nullable String labelDesc);

    @Nullable
    public String getLabelDesc() {
        return mLabelDesc;
    }

    @Nullable
    protected String mLabelDesc;

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    protected String mName;


    protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guidelineTop
            , ImageView avatar
            , ImageView more
            , TextView badge
            , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatar = avatar;
        this.badge = badge;
        this.descText = descText;
    }


    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, only root's layout
        // parameters are used.
        return ViewDataBinding.inflateInternal(inflater, 2131427611, root, attachToRoot, component);
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and no attach give a detached view with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131427611, null, false, component);
    }

    public static UserItemBinding bind(@NonNull View view) {
        // For a view that is already inflated; it uses the default component like the short
        // inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This integer must stay equal to the one passed to inflateInternal above.
        return (UserItemBinding) ViewDataBinding.bind(component, view, 2131427611);
    }
}

/*
 * Gives the about page's views and its two bindable values a typed home, and creates instances
 * through inflate or bind, which tie R.layout.activity_about_app to a concrete subclass that fills
 * the view fields and writes the values. The setters are abstract so that the subclass can mark
 * its dirty state and schedule a rebind. The getters only read back what was last set.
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
import androidx.lifecycle.MutableLiveData;

import com.qualanex.gardanix.basestructure.view.BYHeaderView;

/**
 * Binding for R.layout.activity_about_app: the about page: header, version row and notice links
 */
public abstract class AboutAppBinding extends ViewDataBinding {
    /**
     * These are non-null view references taken from the inflated layout at construction and never
     * reassigned.
     */
    @NonNull
    public final BYHeaderView byhvAboutHeader;

    @NonNull
    public final ConstraintLayout clAboutVersionUpdateContainer;

    @NonNull
    public final TextView tvAboutNoticeOptionLabel;

    /**
     * The getter reads this field, and only the subclass's setter writes it, so assigning it
     * directly would skip the rebind.
     */
    @Bindable
    protected String mVersionName;

    /**
     * Holds the LiveData object itself, not its current string.
     */
    @Bindable
    protected MutableLiveData<String> mUpdateHintText;

    /**
     * _localFieldCount tells the base class how many observable values it may track for this
     * layout.
     */
    protected AboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BYHeaderView byhvAboutHeader,
        ConstraintLayout clAboutVersionUpdateContainer,
        TextView tvAboutNoticeOptionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.byhvAboutHeader = byhvAboutHeader;
        this.clAboutVersionUpdateContainer = clAboutVersionUpdateContainer;
        this.tvAboutNoticeOptionLabel = tvAboutNoticeOptionLabel;
    }

    public abstract void setVersionName(@Nullable String versionName);

    @Nullable
    public String getVersionName() {
        return mVersionName;
    }

    public abstract void setUpdateHintText(@Nullable MutableLiveData<String> updateHintText);

    @Nullable
    public MutableLiveData<String> getUpdateHintText() {
        return mUpdateHintText;
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default binding component. Passing root with attachToRoot false takes
        // layout params from root without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so the caller must add its root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
    }

    /**
     * view must be the root of a layout inflated from R.layout.activity_about_app.
     */
    public static AboutAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.activity_about_app.
        return (AboutAppBinding)bind(component, view, R.layout.activity_about_app);
    }
}

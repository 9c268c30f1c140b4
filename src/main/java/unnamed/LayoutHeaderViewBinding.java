/*
 * Typed holder for the views of layout_header_view. The protected constructor stores the image,
 * text and container views, and static factories create instances by binding an existing view or
 * inflating the layout. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component, which call ViewDataBinding with the layout id and cast the
 * result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.basestructure.R;

public abstract class LayoutHeaderViewBinding extends ViewDataBinding {
    public final ImageView imageCenter;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    /**
     * Assigned from the constructor's root parameter, not from _root, which goes only to the
     * superclass.
     */
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView actionText;

    protected LayoutHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, ImageView imageLeft, ImageView imageCenter, ImageView imageRight, TextView titleText,
            TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each view reference is fixed for the binding's lifetime; a null
        // passed in stays null.
        this.root = root;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public static LayoutHeaderViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeaderViewBinding bind(View view, Object component) {
        return (LayoutHeaderViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_header_view);
    }

    @Deprecated
    public static LayoutHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (LayoutHeaderViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_view, root,
                attachToRoot, component);
    }

    public static LayoutHeaderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeaderViewBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false attach give a detached tree, and the caller must add the root
        // view to a container.
        return (LayoutHeaderViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_view, null,
                false, component);
    }
}

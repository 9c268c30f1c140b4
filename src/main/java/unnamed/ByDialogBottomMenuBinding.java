/*
 * Gives typed access to the root constraint layout, menu list and cancel text of the bottom-menu
 * dialog layout. Its static factories either inflate that layout or bind an existing view to it.
 * The non-deprecated factories pass the data binding library's default component to the deprecated
 * ones, which call ViewDataBinding's own bind and inflate routines keyed by the layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.commonuikit.R;

public abstract class ByDialogBottomMenuBinding extends ViewDataBinding{

  public final TextView cancelText;

  public final RecyclerView menuList;

  public final ConstraintLayout rootLayout;

  protected ByDialogBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView menuList, TextView cancelText) {

    // The base class receives the binding component, the root view and the count of observed local
    // fields before the three view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.menuList = menuList;
    this.cancelText = cancelText;
  }

  public static ByDialogBottomMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ByDialogBottomMenuBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attach) {
    return inflate(inflater, container, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ByDialogBottomMenuBinding bind(View view, Object component) {
    // The result is cast to this type, so the view passed in must come from the bottom-menu dialog
    // layout.
    return (ByDialogBottomMenuBinding) ViewDataBinding.bind(component, view, R.layout.by_dialog_bottom_menu);
  }

  @Deprecated
  public static ByDialogBottomMenuBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attach, Object component) {
    // When attach is true the inflated root is added to container; container may be null when
    // attach is false.
    return (ByDialogBottomMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.by_dialog_bottom_menu, container, attach, component);
  }

  public static ByDialogBottomMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ByDialogBottomMenuBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (ByDialogBottomMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.by_dialog_bottom_menu, null, false, component);
  }
}

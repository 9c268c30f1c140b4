/*
 * Abstract data binding for a layout with an edit text, a container, an indicator view and four
 * text views, bound to one ObservableBoolean. The subclass implements setISSHOWBINDINGUSER and
 * stores the value in mIsShowBindingUser. getISSHOWBINDINGUSER returns that field unchanged, which
 * is null until set. Every inflate and bind overload reaches ViewDataBinding with one layout
 * resource id, and the ones without a component argument take DataBindingUtil's default.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShowBindingUserBinding extends ViewDataBinding {

    /**
     * The getter hands back this same ObservableBoolean instance, so its value can be read or set
     * through it.
     */
    protected androidx.databinding.ObservableBoolean mIsShowBindingUser;
  @NonNull
  public final View container;
  @NonNull
  public final EditText editText;
  @NonNull
  public final View indicator;
  @NonNull
  public final TextView text1;
  @NonNull
  public final TextView text2;
  @NonNull
  public final TextView text3;
  @NonNull
  public final TextView text4;

  /**
   * Views arrive in parameter order from the subclass, which found them in the inflated layout;
   * text1 to text4 keep that order.
   */
  protected ShowBindingUserBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View container, EditText editText, View indicator, TextView text1, TextView text2
      , TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editText = editText;
    this.indicator = indicator;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }
    public abstract void setISSHOWBINDINGUSER(@Nullable androidx.databinding.ObservableBoolean isShowBindingUser);
    @Nullable
    public androidx.databinding.ObservableBoolean getISSHOWBINDINGUSER() {
        return mIsShowBindingUser;
    }
  @NonNull
  public static ShowBindingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowBindingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowBindingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root comes back unattached and without layout parameters from a
    // container.
    return ViewDataBinding.<ShowBindingUserBinding>inflateInternal(inflater, 2131427427, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShowBindingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ShowBindingUserBinding>inflateInternal(inflater, 2131427427, root, attachToRoot, bindingComponent);
  }

  public static ShowBindingUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowBindingUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The bound result is cast to this class, so the view has to come from this layout.
    return (ShowBindingUserBinding)bind(bindingComponent, view, 2131427427);
  }
}

/*
 * Abstract data binding for a login layout with a button, an EditText, a PhoneNumEditText and a
 * text view, bound to a LoginModel. getModel reads mModel, and setModel is abstract, so the
 * concrete subclass decides how the model reaches the views. The static bind and inflate overloads
 * add DataBindingUtil's default component and forward to variants that give ViewDataBinding one
 * fixed integer, so all of them target one layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.commonuikit.PhoneNumEditText;
import com.qualanex.gardanix.registlogin.model.LoginModel;

public abstract class LoginBinding extends ViewDataBinding {
  public final Button button;

  public final EditText editText;

  public final PhoneNumEditText phoneNumEditText;

  public final TextView textView;

  /**
   * Holds the model last stored by the subclass; it is null until something assigns it.
   */
  protected LoginModel mModel;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button,
      EditText editText, PhoneNumEditText phoneNumEditText, TextView textView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.phoneNumEditText = phoneNumEditText;
    this.textView = textView;
  }

  public static LoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract because the code that links the model to the views lives in the concrete subclass.
   */
  public abstract void setModel(LoginModel model);

  public LoginModel getModel() {
    return mModel;
  }

  @Deprecated
  public static LoginBinding bind(View view, Object component) {
    // Binds an existing view; the cast assumes its binding is a LoginBinding.
    return (LoginBinding)ViewDataBinding.bind(component, view, 2131427431);
  }

  @Deprecated
  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // root supplies layout parameters, and attachToRoot controls whether the inflated view is
    // added to root.
    return (LoginBinding)ViewDataBinding.inflateInternal(inflater, 2131427431, root, attachToRoot, component);
  }

  public static LoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return (LoginBinding)ViewDataBinding.inflateInternal(inflater, 2131427431, null, false, component);
  }
}

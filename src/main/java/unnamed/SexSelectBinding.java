/*
 * Abstract data binding for a layout with a confirm button, two icons and a mask view, bound to
 * one ObservableInt, mSelectedSex. The subclass implements setSelectedSex and keeps the value in
 * mSelectedSex. The getter returns whatever the subclass last stored, and null before any call.
 * Each inflate and bind overload leads into ViewDataBinding with one layout resource id, using
 * DataBindingUtil's default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SexSelectBinding extends ViewDataBinding {

    /**
     * Holds the ObservableInt reference the subclass received; the getter returns this same
     * instance.
     */
    protected androidx.databinding.ObservableInt mSelectedSex;
  @NonNull
  public final android.widget.Button confirmButton;
  @NonNull
  public final android.widget.ImageView maleIcon;
  @NonNull
  public final android.widget.ImageView femaleIcon;
  @NonNull
  public final View selectedMask;

  /**
   * Receives the views the subclass found, in a fixed parameter order, and keeps the confirm
   * button, both icons and the mask as public fields.
   */
  protected SexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button confirmButton, android.widget.ImageView maleIcon
      , android.widget.ImageView femaleIcon, android.widget.TextView femaleName
      , android.widget.TextView maleName, TextView tvTitle, View selectedMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.maleIcon = maleIcon;
    this.femaleIcon = femaleIcon;
    this.selectedMask = selectedMask;
  }
    public abstract void setSelectedSex(@Nullable androidx.databinding.ObservableInt selectedSex);
    @Nullable
    public androidx.databinding.ObservableInt getSelectedSex() {
        return mSelectedSex;
    }
  @NonNull
  public static SexSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<SexSelectBinding>inflateInternal(inflater, 2131427367, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SexSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SexSelectBinding>inflateInternal(inflater, 2131427367, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing view from this layout using DataBindingUtil's default component.
   */
  public static SexSelectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SexSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SexSelectBinding)bind(bindingComponent, view, 2131427367);
  }
}

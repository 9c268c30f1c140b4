/*
 * Holds a layout's three avatar ImageViews and three name TextViews, plus three bound variables:
 * an ObservableList of AudiencesBean, an int index and a String. Each variable is written by an
 * abstract setter that a concrete subclass implements, and its getter returns the protected field.
 * Short inflate and bind forms add DataBindingUtil's default component and forward to the
 * Deprecated forms, which call ViewDataBinding with one fixed layout identifier.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.AudiencesBean;

public abstract class AudienceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstAvatar;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final ImageView secondAvatar;

  @NonNull
  public final TextView secondNameText;

  @NonNull
  public final ImageView thirdAvatar;

  @NonNull
  public final TextView thirdNameText;

  /**
   * ObservableList supports list-change callbacks, so the list's contents can change after it is
   * set without calling setAudienceList again; the reference itself is null until set.
   */
  protected androidx.databinding.ObservableList<AudiencesBean> mAudienceList;

  /**
   * Primitive, so getIndex returns 0 before setIndex runs.
   */
  protected int mIndex;

  protected String mEmptyStr;

  /**
   * Views arrive as three ImageViews then three TextViews, not in field order; all six are matched
   * only by position, so a swapped pair still compiles but fills the wrong field.
   */
  protected AudienceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstAvatar, ImageView secondAvatar, ImageView thirdAvatar, TextView firstNameText,
      TextView secondNameText, TextView thirdNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.firstNameText = firstNameText;
    this.secondNameText = secondNameText;
    this.thirdNameText = thirdNameText;
  }

  public abstract void setAudienceList(
      @Nullable androidx.databinding.ObservableList<AudiencesBean> audienceList);

  @Nullable
  public androidx.databinding.ObservableList<AudiencesBean> getAudienceList() {
    return mAudienceList;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setEmptyStr(@Nullable String emptyStr);

  @Nullable
  public String getEmptyStr() {
    return mEmptyStr;
  }

  @NonNull
  public static AudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudienceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427453, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, 2131427453, null, false, component);
  }

  @Deprecated
  public static AudienceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments resolve to ViewDataBinding's static bind(Object, View, int), not this
    // class's bind(View, Object).
    return (AudienceListBinding) bind(component, view, 2131427453);
  }
}

/*
 * Exposes part of the settings screen: the root constraint layout, an icon, seven row layouts and
 * four text views, plus one observable string for the verification name. The string arrives
 * wrapped in an ObservableField through the abstract setter, and the getter returns that same
 * wrapper. Every inflate overload reaches ViewDataBinding.inflateInternal with the
 * activity_settings id, and both bind overloads reach ViewDataBinding.bind, using the default
 * component when none is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_settings. It has one bound variable, whose setter is left to subclasses.
 */
public abstract class UserVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final RelativeLayout fifthLayout;

  @NonNull
  public final RelativeLayout sixthLayout;

  @NonNull
  public final RelativeLayout seventhLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Null until setUserVerifyName runs. Even then, get() on the wrapper returns null if no string
   * has been put into it.
   */
  protected ObservableField<String> mUserVerifyName;

  protected UserVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarImage, ImageView avatarFrameImage,
      ImageView iconImage, ImageView arrowImage, RelativeLayout firstLayout,
      RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout,
      RelativeLayout fifthLayout, RelativeLayout sixthLayout, RelativeLayout seventhLayout,
      RelativeLayout eighthLayout, TextView nameText, TextView idText, TextView spareText1,
      TextView spareText2, TextView spareText3, TextView spareText4, TextView spareText5,
      TextView titleText, TextView contentText, TextView statusText, TextView actionText,
      TextView spareText6) {
    // Super must come first. Each field is then assigned once, and being final it stays tied to
    // this inflated tree for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  /**
   * Null is accepted. How a new wrapper is stored and shown is decided by the concrete subclass.
   */
  public abstract void setUserVerifyName(@Nullable ObservableField<String> userVerifyName);

  @Nullable
  public ObservableField<String> getUserVerifyName() {
    return mUserVerifyName;
  }

  @NonNull
  public static UserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the four-argument form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the settings content is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<UserVerifyBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static UserVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives a detached tree, and LayoutInflater ignores the layout parameters on its
    // root element.
    return ViewDataBinding.<UserVerifyBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static UserVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_settings tree.
    return (UserVerifyBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings);
  }
}

/*
 * Abstract data binding for a list item with an image, title, subtitle and divider view. It
 * carries a GiftGrades value plus top-item and bottom-item flags. The getters read the protected
 * m-fields, while the setters are abstract and left to the concrete subclass. Overloads without a
 * component use DataBindingUtil's default one and forward to variants that pass one fixed integer
 * to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.GiftGrades;

public abstract class GiftGradeItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView subtitleView;

  public final View dividerView;

  public final TextView titleView;

  /**
   * Returned by getGrade; it starts null unless the subclass assigns it.
   */
  protected GiftGrades mGrade;

  /**
   * Declared as Boolean objects, so both flags can be null when unset, and callers that unbox them
   * must handle that case.
   */
  protected Boolean mIsBottomItem;

  protected Boolean mIsTopItem;

  protected GiftGradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView subtitleView, TextView titleView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  public static GiftGradeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftGradeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bound variables can change only through these abstract setters; the getters here just read
   * what the subclass stored.
   */
  public abstract void setGrade(GiftGrades grade);

  public GiftGrades getGrade() {
    return mGrade;
  }

  public abstract void setIsBottomItem(Boolean isBottomItem);

  public Boolean getIsBottomItem() {
    return mIsBottomItem;
  }

  public abstract void setIsTopItem(Boolean isTopItem);

  public Boolean getIsTopItem() {
    return mIsTopItem;
  }

  @Deprecated
  public static GiftGradeItemBinding bind(View view, Object component) {
    // Wraps an already inflated view; the cast assumes its binding is a GiftGradeItemBinding.
    return (GiftGradeItemBinding)ViewDataBinding.bind(component, view, 2131427446);
  }

  @Deprecated
  public static GiftGradeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (GiftGradeItemBinding)ViewDataBinding.inflateInternal(inflater, 2131427446, root, attachToRoot, component);
  }

  public static GiftGradeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftGradeItemBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null root and attachToRoot false, so the caller must place getRoot() into a parent.
    return (GiftGradeItemBinding)ViewDataBinding.inflateInternal(inflater, 2131427446, null, false, component);
  }
}

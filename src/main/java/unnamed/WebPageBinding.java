/*
 * Binding base for a layout with a com.tencent.smtt.sdk WebView and one String variable mUrl,
 * written by an abstract setUrl and read back by getUrl. Static inflate and bind overloads forward
 * to ViewDataBinding with a fixed layout identifier, supplying DataBindingUtil's default component
 * when the caller gives none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class WebPageBinding extends ViewDataBinding {
  /**
   * Null until an implementing setUrl writes it; getUrl returns the field as it stands.
   */
  protected String mUrl;

  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three Deprecated entry points share one layout identifier, so inflate and bind refer to
    // the same layout.
    return ViewDataBinding.inflateInternal(inflater, 2131427438, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427438, null, false, component);
  }

  @Deprecated
  public static WebPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebPageBinding) bind(component, view, 2131427438);
  }
}

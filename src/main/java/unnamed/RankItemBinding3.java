/*
 * Abstract data binding for a layout with a single image and one bound String variable, mRankUrl.
 * The subclass implements setRankUrl, and getRankUrl reads the field back, which is null until
 * first set. Inflating and binding both go through ViewDataBinding with one layout resource id.
 * The short overloads add DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RankItemBinding3 extends ViewDataBinding {

    protected String mRankUrl;

    @NonNull
  public final ImageView rankImage;

  protected RankItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView rankImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImage = rankImage;
  }
    /**
     * The getter reads only mRankUrl, so an implementation that does not write that field leaves
     * getRankUrl returning null.
     */
    public abstract void setRankUrl(@Nullable String rankUrl);
    @Nullable
    public String getRankUrl() {
        return mRankUrl;
    }
  @NonNull
  public static RankItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root comes back detached and the caller adds it to a
    // container.
    return ViewDataBinding.<RankItemBinding3>inflateInternal(inflater, 2131427468, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RankItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RankItemBinding3>inflateInternal(inflater, 2131427468, root, attachToRoot, bindingComponent);
  }

  public static RankItemBinding3 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankItemBinding3 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The bound result is cast to this class, so the view must come from this layout.
    return (RankItemBinding3)bind(bindingComponent, view, 2131427468);
  }
}

/*
 * Gives typed access to the seven views of the home tab layout, and creates or attaches the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with the fixed
 * fragment_home_tab id, and every bind overload ends in ViewDataBinding.bind. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Each view field is
 * final and assigned once in the constructor, so a binding keeps pointing at the views of the one
 * tree it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.qualanex.gardanix.commonuikit.tablayout.BYTabLayout;
import com.qualanex.gardanix.other.home.view.HomeBannerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_home_tab. It exposes views only and declares no bound variables.
 */
public abstract class HomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final HomeBannerView bannerView;

  @NonNull
  public final BYTabLayout tabLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager bannerPager;

  /**
   * The framework arguments go to ViewDataBinding first, as Java requires, and the view fields are
   * assigned after that call returns.
   */
  protected HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeBannerView bannerView, BYTabLayout tabLayout, ImageView avatarImage,
      SmartRefreshLayout refreshLayout, SVGAImageView animationView, TextView titleText,
      ViewPager bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.tabLayout = tabLayout;
    this.avatarImage = avatarImage;
    this.refreshLayout = refreshLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.bannerPager = bannerPager;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the component argument, which only the deprecated four-argument form
    // takes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<HomeBannerBinding>inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag produce a detached tree, so LayoutInflater ignores the
    // layout parameters declared on the layout's own root element.
    return ViewDataBinding.<HomeBannerBinding>inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
  }

  public static HomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_home_tab tree.
    return (HomeBannerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_tab);
  }
}

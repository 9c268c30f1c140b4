/*
 * Exposes the dialog's tab radio buttons, recycler lists, refresh containers, empty text and
 * dividers as final fields fixed at construction. The four-argument and two-argument inflate forms
 * both call inflateInternal with the dialog_mic_manage id. The shorter forms only add
 * DataBindingUtil.getDefaultComponent(), and bind follows the same pattern through
 * ViewDataBinding.bind. Since there are no variables, callers use the binding purely to reach
 * views and set up lists, tabs and refresh behaviour themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.dialog_mic_manage with two refresh layouts and two lists. It holds views only,
 * with no bound variables.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final RadioButton tabAllButton;

  @NonNull
  public final RadioButton tabMineButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondListView;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final ConstraintLayout refreshRootLayout;

  @NonNull
  public final SmartRefreshLayout firstRefreshLayout;

  @NonNull
  public final SmartRefreshLayout secondRefreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Super runs first and stores the root view passed as _root, which getRoot() returns later. Each
   * exposed view is then fixed to this tree.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View dividerView, ImageView avatarImage, RadioButton tabAllButton,
      RadioButton tabMineButton, RecyclerView listView, RecyclerView secondListView,
      RelativeLayout listContainer, ConstraintLayout refreshRootLayout,
      SmartRefreshLayout firstRefreshLayout, SmartRefreshLayout secondRefreshLayout,
      TextView emptyText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.tabAllButton = tabAllButton;
    this.tabMineButton = tabMineButton;
    this.listView = listView;
    this.secondListView = secondListView;
    this.listContainer = listContainer;
    this.refreshRootLayout = refreshRootLayout;
    this.firstRefreshLayout = firstRefreshLayout;
    this.secondRefreshLayout = secondRefreshLayout;
    this.emptyText = emptyText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog content is added to root right away; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.dialog_mic_manage, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attach step.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means LayoutInflater ignores the layout parameters on dialog_mic_manage's root
    // element, so the caller must size the view when adding it.
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.dialog_mic_manage, null, false, component);
  }

  public static RefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a dialog_mic_manage tree.
    return (RefreshListBinding)ViewDataBinding.bind(component, view, R.layout.dialog_mic_manage);
  }
}

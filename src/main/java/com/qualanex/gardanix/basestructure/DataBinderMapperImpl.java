/*
 * Maps this module's data-binding layouts to their generated binding classes, and chains to the
 * mappers of the modules it depends on. getDataBinder turns a layout resource id into a small
 * local code through layoutCodes. It then checks the view's tag against the expected root tag and
 * builds the matching binding. getLayoutId works the other way, from a root tag to a layout
 * resource id.
 */
package com.qualanex.gardanix.basestructure;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DialogAppCommonBindingImpl;
import unnamed.LayoutHeaderViewBindingImpl;
import unnamed.TitleBarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not bound by this mapper.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(R.layout.dialog_app_common, 1);
    layoutCodes.put(R.layout.layout_header_view, 2);
    layoutCodes.put(R.layout.titlebar_normal_black, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualanex.gardanix.commoncache.DataBinderMapperImpl());
    result.add(new com.qualanex.gardanix.commonuikit.DataBinderMapperImpl());
    result.add(new com.qualanex.gardanix.commonutils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String localizedName = BrNameMap.brNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.layout_header_view gives code 2, and a view tagged
    // "layout/layout_header_view_0" yields a LayoutHeaderViewBindingImpl, while any other tag on
    // that view throws IllegalArgumentException. A layout missing from the table gives 0 and falls
    // through to null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/dialog_app_common_0".equals(tag)) {
            return new DialogAppCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_common is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/layout_header_view_0".equals(tag)) {
            return new LayoutHeaderViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_view is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/titlebar_normal_black_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_normal_black is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unregistered tag gives 0, the value that stands for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view variant, but no case matches any code, so the method
    // returns null once the tag check passes.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of layoutCodes, from root view tag to layout resource id; these strings must match
     * the tags checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_app_common_0", R.layout.dialog_app_common);
      sKeys.put("layout/layout_header_view_0", R.layout.layout_header_view);
      sKeys.put("layout/titlebar_normal_black_0", R.layout.titlebar_normal_black);
    }
  }

  private static class BrNameMap {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}

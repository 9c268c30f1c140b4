/*
 * Lets Android data binding turn an inflated layout from this module into its binding object. A
 * layout resource id is first mapped to a small local constant. getDataBinder then checks that the
 * root view's tag equals the expected "layout/<name>_0" string and builds the binding class paired
 * with that layout. getLayoutId maps such a tag back to the resource id. collectDependencies gives
 * the framework the mappers of two other modules, so their layouts are resolved there.
 */
package com.qualanex.gardanix.commonuikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ByDialogBottomMenuBindingImpl;
import unnamed.ByDialogLoadingBindingImpl;
import unnamed.LoadingStateBindingImpl;
import unnamed.DialogCommonViewBindingImpl;
import unnamed.ManageItemBinding;
import unnamed.VerifyCodeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BYDIALOGBOTTOMMENU = 1;
  private static final int LAYOUT_BYDIALOGLOADING = 2;
  private static final int LAYOUT_BYLAYOUTLOADING = 3;
  private static final int LAYOUT_DIALOGCOMMONVIEW = 4;
  private static final int LAYOUT_ITEMBOTTOMMENULISTITEM = 5;
  private static final int LAYOUT_VIEWVERIFYCODE = 6;
  /**
   * Keys are layout resource ids and values are the LAYOUT_* constants 1 to 6. A missing key reads
   * as 0, which no constant uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  /**
   * A nested holder class is initialized only when first used, so each map is filled on its first
   * lookup instead of when this class loads.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIds = new SparseArray<String>(1);

    static {
      brIds.put(0, "_all");
    }
  }

  /**
   * The opposite direction: maps a root tag string to a layout resource id, for getLayoutId.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);

    static {
      layoutIds.put("layout/by_dialog_bottom_menu_0", R.layout.by_dialog_bottom_menu);
      layoutIds.put("layout/by_dialog_loading_0", R.layout.by_dialog_loading);
      layoutIds.put("layout/by_layout_loading_0", R.layout.by_layout_loading);
      layoutIds.put("layout/dialog_common_view_0", R.layout.dialog_common_view);
      layoutIds.put("layout/item_bottom_menu_listitem_0", R.layout.item_bottom_menu_listitem);
      layoutIds.put("layout/view_verify_code_0", R.layout.view_verify_code);
    }
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.by_dialog_bottom_menu, LAYOUT_BYDIALOGBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.by_dialog_loading, LAYOUT_BYDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.by_layout_loading, LAYOUT_BYLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_view, LAYOUT_DIALOGCOMMONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu_listitem, LAYOUT_ITEMBOTTOMMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_verify_code, LAYOUT_VIEWVERIFYCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A value of 0 means the layout is not one of this module's six, so the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be checked against the expected layout string, so this is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BYDIALOGBOTTOMMENU: {
          // Only the exact tag string is accepted. Any other tag under this layout id throws, with
          // the received value in the message.
          if ("layout/by_dialog_bottom_menu_0".equals(tag)) {
            return new ByDialogBottomMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for by_dialog_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BYDIALOGLOADING: {
          if ("layout/by_dialog_loading_0".equals(tag)) {
            return new ByDialogLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for by_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BYLAYOUTLOADING: {
          if ("layout/by_layout_loading_0".equals(tag)) {
            return new LoadingStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for by_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONVIEW: {
          if ("layout/dialog_common_view_0".equals(tag)) {
            return new DialogCommonViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENULISTITEM: {
          if ("layout/item_bottom_menu_listitem_0".equals(tag)) {
            return new ManageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVERIFYCODE: {
          if ("layout/view_verify_code_0".equals(tag)) {
            return new VerifyCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_verify_code is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the framework that this mapper has no binding for the id, so another mapper can
    // be tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For this module's layouts, the method
    // only checks that the first view has a tag, and every path that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is registered; any other id returns null.
    String tmpVal = BrIdHolder.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the baseAdapters mapper and the commonutils mapper; the capacity of 2 matches the two
    // entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualanex.gardanix.commonutils.DataBinderMapperImpl());
    return result;
  }
}

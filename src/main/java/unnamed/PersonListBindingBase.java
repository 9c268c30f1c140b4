/*
 * Abstract data binding for a search result row: thirteen view references fixed at construction
 * plus three bindable variables, mEmptyStr, mIndex and mPersonList. The setters are abstract, so
 * the getters return whatever a subclass stored in those fields. The static inflate and bind
 * overloads follow one path: those without a component pass DataBindingUtil.getDefaultComponent()
 * to the overload that calls inflateInternal or bind with
 * R.layout.item_home_search_activity_user_tab.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.im.bean.PersonBean;

/**
 * Binding for R.layout.item_home_search_activity_user_tab: one user found by a search: avatar, honour, level, sex, name and id
 */
public abstract class PersonListBindingBase extends ViewDataBinding {
    @NonNull
    public final Group groupBottomEnd;

    @NonNull
    public final Group groupNotBottomEnd;

    @NonNull
    public final Guideline guideHorizontalBottomBorder;

    @NonNull
    public final Guideline guideHorizontalTopBorder;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView honourImage;

    @NonNull
    public final ImageView levelBgImage;

    @NonNull
    public final ImageView sexView;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView uidText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View levelAnchor;

    @Bindable
    protected String mEmptyStr;

    /**
     * Defaults to 0, so getIndex reads 0 on a fresh binding.
     */
    @Bindable
    protected int mIndex;

    /**
     * Null until a list is stored here, and getPersonList returns that null.
     */
    @Bindable
    protected ObservableList<PersonBean> mPersonList;

    protected PersonListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        Group groupBottomEnd,
        Group groupNotBottomEnd,
        Guideline guideHorizontalBottomBorder,
        Guideline guideHorizontalTopBorder,
        ImageView avatarView,
        ImageView honourImage,
        ImageView levelBgImage,
        ImageView sexView,
        TextView txtDesc,
        TextView uidText,
        TextView levelText,
        TextView nameText,
        View levelAnchor) {
        // Super must run first because Java requires it, and the base class sets up the root and
        // field tracking before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBottomEnd = groupBottomEnd;
        this.groupNotBottomEnd = groupNotBottomEnd;
        this.guideHorizontalBottomBorder = guideHorizontalBottomBorder;
        this.guideHorizontalTopBorder = guideHorizontalTopBorder;
        this.avatarView = avatarView;
        this.honourImage = honourImage;
        this.levelBgImage = levelBgImage;
        this.sexView = sexView;
        this.txtDesc = txtDesc;
        this.uidText = uidText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.levelAnchor = levelAnchor;
    }

    /**
     * Implemented by a subclass. getEmptyStr reads mEmptyStr, so it reflects a new value only if
     * that implementation stores it there.
     */
    public abstract void setEmptyStr(@Nullable String emptyStr);

    @Nullable
    public String getEmptyStr() {
        return mEmptyStr;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    /**
     * Same contract as setEmptyStr, for mPersonList.
     */
    public abstract void setPersonList(@Nullable ObservableList<PersonBean> personList);

    @Nullable
    public ObservableList<PersonBean> getPersonList() {
        return mPersonList;
    }

    @NonNull
    public static PersonListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true. The type argument fixes
        // the returned type to PersonListBindingBase.
        return ViewDataBinding.<PersonListBindingBase>inflateInternal(inflater, R.layout.item_home_search_activity_user_tab, root, attachToRoot, component);
    }

    @NonNull
    public static PersonListBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row's root comes back detached and without parent-derived layout
        // params.
        return ViewDataBinding.<PersonListBindingBase>inflateInternal(inflater, R.layout.item_home_search_activity_user_tab, null, false, component);
    }

    public static PersonListBindingBase bind(@NonNull View view) {
        // Binds an already inflated row using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonListBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_home_search_activity_user_tab.
        return (PersonListBindingBase)bind(component, view, R.layout.item_home_search_activity_user_tab);
    }
}

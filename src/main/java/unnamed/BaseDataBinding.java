/*
 * Keeps the row's views as final fields and three inputs: an empty-text value, an index and a list
 * of PersonBean. The concrete subclass implements the setters. Unlike the other bindings here,
 * this class has no inflate or bind factory, and its inputs carry no @Bindable mark. Its getters
 * are plain reads of the protected fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.im.bean.PersonBean;

/**
 * Abstract binding of one person row of a relation list (friends, followed, fans): the item at
 * index of personList, with emptyStr standing in for missing texts and image URLs.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomSceneInclude;
    @NonNull
    public final Group bottomEndGroup;
    @NonNull
    public final Group bottomStartGroup;
    @NonNull
    public final Guideline leftGl;
    @NonNull
    public final Guideline dateFlagLeftGl;
    @NonNull
    public final Guideline rightInsideGl;
    @NonNull
    public final Guideline dateFlagRightGl;
    @NonNull
    public final Guideline rightContentGl;
    @NonNull
    public final ImageView bottomStartLevelIv;
    @NonNull
    public final ImageView ivHonour;
    @NonNull
    public final ImageView gradeIv;
    @NonNull
    public final ImageView heartIv;
    @NonNull
    public final TextView topSceneInclude;
    @NonNull
    public final TextView startLevelTv;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView topMessageTv;
    @NonNull
    public final View sceneView;

    /**
     * Null until a setter implementation assigns it.
     */
    protected String mEmptyStr;
    /**
     * 0 by default, which is the first entry of mPersonList. The index is not checked against the
     * list size here, so index 3 with a list of 3 is out of range for any reader.
     */
    protected int mIndex;
    protected ObservableList<PersonBean> mPersonList;

    /**
     * Parameters follow the order of the fields, and each view is stored once; localFieldCount is
     * the number of observable slots ViewDataBinding reserves for the subclass.
     */
    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout bottomSceneInclude
            , Group bottomEndGroup
            , Group bottomStartGroup
            , Guideline leftGl
            , Guideline dateFlagLeftGl
            , Guideline rightInsideGl
            , Guideline dateFlagRightGl
            , Guideline rightContentGl
            , ImageView bottomStartLevelIv
            , ImageView ivHonour
            , ImageView gradeIv
            , ImageView heartIv
            , TextView topSceneInclude
            , TextView startLevelTv
            , TextView tvLevel
            , TextView topMessageTv
            , View sceneView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSceneInclude = bottomSceneInclude;
        this.bottomEndGroup = bottomEndGroup;
        this.bottomStartGroup = bottomStartGroup;
        this.leftGl = leftGl;
        this.dateFlagLeftGl = dateFlagLeftGl;
        this.rightInsideGl = rightInsideGl;
        this.dateFlagRightGl = dateFlagRightGl;
        this.rightContentGl = rightContentGl;
        this.bottomStartLevelIv = bottomStartLevelIv;
        this.ivHonour = ivHonour;
        this.gradeIv = gradeIv;
        this.heartIv = heartIv;
        this.topSceneInclude = topSceneInclude;
        this.startLevelTv = startLevelTv;
        this.tvLevel = tvLevel;
        this.topMessageTv = topMessageTv;
        this.sceneView = sceneView;
    }

    public abstract void setEmptyStr(@Nullable String emptyStr);

    @Nullable
    public String getEmptyStr() {
        return mEmptyStr;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setPersonList(@Nullable ObservableList<PersonBean> personList);

    /**
     * Returns the list field itself, not a copy; it may be null, and edits made to it elsewhere
     * show up through this reference.
     */
    @Nullable
    public ObservableList<PersonBean> getPersonList() {
        return mPersonList;
    }
}

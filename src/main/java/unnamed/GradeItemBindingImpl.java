/*
 * Binds one GiftGrades row. The grade's desc goes to titleView and its count, as text, to
 * subtitleView. imageView shows only when angleUrl is non-null, and dividerView hides when
 * isBottomItem is true. Setters and observed property changes OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears those bits, then updates
 * only the views whose mask overlaps them. Bits are 0x1 for grade replaced or any property, 0x2
 * for isBottomItem, 0x8 for count, 0x10 for desc, 0x20 for angleUrl and 0x40 for full
 * invalidation.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.GiftGrades;

public class GradeItemBindingImpl extends GiftGradeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mRootLayout;

    public GradeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views into slots 0 to 4; slot 0 is the root layout, as the
        // private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GradeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the grade, uses it.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        imageView.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        dividerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters and observer callbacks write the flags that are read here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 is part of every view mask and one bit is
            // enough to force all four updates.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the GiftGrades registered in setGrade, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeGrade((GiftGrades) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGrade(GiftGrades Grade, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // 0x1 belongs to the desc, count and angleUrl masks, so a general change refreshes all
            // three views.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) { // count
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 41) { // desc
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 13) { // angleUrl
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is queued for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so changes that arrive during binding
            // set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftGrades grade = mGrade;
        int CountGrade = 0;
        String GradeDesc = null;
        boolean angleUrlIsNotNull = false;
        String stringValueOfGradeCount = null;
        Boolean isBottomItem = mIsBottomItem;
        int isBottomItemViewGONEViewVISIBLE = 0;
        int angleUrlIsNotNullViewVISIBLEViewGONE = 0;
        boolean isBottomItemBoolean1 = false;

        // 0x79 is the union of the three grade masks, so the grade is not read when only
        // isBottomItem changed. For example, a desc-only change gives 0x10, which hits 0x51 for
        // titleView but misses 0x49 and 0x61.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                if (grade != null) {
                    // read grade.desc
                    GradeDesc = grade.getDesc();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {


                // With a null grade the count stays 0, so the subtitle shows the text 0 rather
                // than staying empty.
                if (grade != null) {
                    // read grade.count
                    CountGrade = grade.getCount();
                }


                // read String.valueOf(grade.count)
                stringValueOfGradeCount = String.valueOf(CountGrade);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                // A null grade leaves angleUrlIsNotNull false, which hides imageView.
                if (grade != null) {
                    // read grade.angleUrl
                    angleUrlIsNotNull = grade.getAngleUrl() != null;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (angleUrlIsNotNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read grade.angleUrl != null ? View.VISIBLE : View.GONE
                angleUrlIsNotNullViewVISIBLEViewGONE = angleUrlIsNotNull ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read ViewDataBinding.safeUnbox(isBottomItem)
            isBottomItemBoolean1 = ViewDataBinding.safeUnbox(isBottomItem);
            if ((dirtyFlags & 0x42L) != 0) {
                if (isBottomItemBoolean1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read ViewDataBinding.safeUnbox(isBottomItem) ? View.GONE : View.VISIBLE
            isBottomItemViewGONEViewVISIBLE = isBottomItemBoolean1 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x61L) != 0) {

            this.imageView.setVisibility(angleUrlIsNotNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, GradeDesc);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, stringValueOfGradeCount);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.dividerView.setVisibility(isBottomItemViewGONEViewVISIBLE);
        }
    }

    @Override
    public void setGrade(GiftGrades grade) {
        // Moves observation to the new grade so its property changes arrive as local field 0;
        // passing null drops the old listener.
        updateRegistration(0, grade);

        this.mGrade = grade;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The id notified here matches the one setVariable routes to setGrade.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setIsBottomItem(Boolean isBottomItem) {

        this.mIsBottomItem = isBottomItem;
        synchronized (this) {
            // 0x2 appears only in the divider mask 0x42, so toggling this touches no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setIsTopItem(Boolean isTopItem) {

        this.mIsTopItem = isTopItem;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (49 == variableId) {
            setGrade((GiftGrades) value);
        } else if (58 == variableId) {
            setIsBottomItem((Boolean) value);
        } else if (74 == variableId) {
            setIsTopItem((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

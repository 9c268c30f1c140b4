/*
 * Binds one room background list item. It takes beans for an uploaded local file, a built-in
 * background and a config entry, plus an observable business type, and turns them into view
 * visibility, label text and drawables, image loads and an upload progress clip. Setters and
 * onFieldChange only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step, recomputes only the values whose
 * bits are set, and writes them to the views under the same masks. The bit layout is shared by
 * every method here, so a property's bit and each mask that tests it must stay in step.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.base.customview.RoundAngleImageView;
import com.qualanex.gardanix.live.bean.ConfigBackgroundBean;
import com.qualanex.gardanix.live.bean.LocalUploadBackgroundBean;
import com.qualanex.gardanix.live.bean.RoomBackgroundBean;
import com.qualanex.gardanix.live.bean.RoomBackgroundConfigBean;

/**
 * 背景子条目布局 DATABINDING类
 */
public class RoomBackgroundItemBinding extends BackgroundBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 14 to 22. Slots 0 to 13 hold
        // the views the layout tagged for expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_action_btn_edit, 14);
        sViewsWithIds.put(R.id.bg_action_guideline, 15);
        sViewsWithIds.put(R.id.bg_content_bg, 16);
        sViewsWithIds.put(R.id.bg_content_layout, 17);
        sViewsWithIds.put(R.id.bg_content_layout1, 18);
        sViewsWithIds.put(R.id.bg_operation_go, 19);
        sViewsWithIds.put(R.id.bg_operation_godetail, 20);
        sViewsWithIds.put(R.id.bg_operation_del, 21);
        sViewsWithIds.put(R.id.content10_title_title, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView13;

    public RoomBackgroundItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 23 slots, one for each mapped view, filled by walking the inflated tree
        // from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RoomBackgroundItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local slots, matching cases 0 to 6 in onFieldChange. The
        // casts decide which slot lands in which base field, so they must follow the layout's
        // tagging.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (RoundAngleImageView) bindings[5]
            , (RoundAngleImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (RoundAngleImageView) bindings[7]
            , (RoundAngleImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the layout binding marker from views that carry expressions,
        // before setRootTag attaches this binding to the root.
        this.bgActionBtnDetail.setTag(null);
        this.bgActionBtnDetailClick.setTag(null);
        this.bgActionBtnDetailClick1.setTag(null);
        this.bgContent10Group.setTag(null);
        this.bgContent11Bg.setTag(null);
        this.bgContent11BgGif.setTag(null);
        this.bgContent11SelectedMask.setTag(null);
        this.bgContent12Bg.setTag(null);
        this.bgContent12BgGif.setTag(null);
        this.bgImageBg.setTag(null);
        // Slots 0 and 13 have no base fields, so this class keeps them itself. Slot 13 is the
        // label whose text, background and visibility are set in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the single full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is part of every mask that executeBindings uses to update a view, so one
                // full invalidate recomputes and rewrites all of them.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or change event until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Sends each generated variable id to its typed setter. An object of the wrong type
            // fails the cast with ClassCastException. An unknown id leaves variableSet false, so
            // the caller learns this layout has no such variable.
            if (131 == variableId) {
                setUploadItem((com.qualanex.gardanix.live.bean.LocalUploadBackgroundBean) variable);
            }
            else if (97 == variableId) {
                setNormalItem((com.qualanex.gardanix.live.bean.RoomBackgroundBean) variable);
            }
            else if (32 == variableId) {
                setConfigItem((com.qualanex.gardanix.live.bean.ConfigBackgroundBean) variable);
            }
            else if (109 == variableId) {
                setProgress((androidx.databinding.ObservableFloat) variable);
            }
            else if (29 == variableId) {
                setBusinessType((androidx.databinding.ObservableInt) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUploadItem(com.qualanex.gardanix.live.bean.LocalUploadBackgroundBean UploadItem) {
        // Moves the property listener in observed slot 0 to the new bean, so its later property
        // changes arrive as onFieldChange(0, ...). Bit 0x1 is in every upload item mask, so a new
        // bean redoes its path, format and progress reads.
        updateRegistration(0, UploadItem);
        this.uploadItem = UploadItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setNormalItem(com.qualanex.gardanix.live.bean.RoomBackgroundBean NormalItem) {
        // Slot 2 and bit 0x4. The 0x4 bit sits in every normal item mask, so a new bean recomputes
        // format, custom flag, thumbnail and selection.
        updateRegistration(2, NormalItem);
        this.normalItem = NormalItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setConfigItem(com.qualanex.gardanix.live.bean.ConfigBackgroundBean ConfigItem) {
        // Slot 3 and bit 0x8 trigger the count block, which re-registers the nested configInfo
        // observables for the new bean.
        updateRegistration(3, ConfigItem);
        this.configItem = ConfigItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setProgress(androidx.databinding.ObservableFloat Progress) {
        this.progress = Progress;
    }
    @Override
    public void setBusinessType(androidx.databinding.ObservableInt BusinessType) {
        // Slot 6 and bit 0x40 recompute every visibility that depends on the business type.
        updateRegistration(6, BusinessType);
        this.businessType = BusinessType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by observed slot to a handler that turns the changed property id
        // into a dirty bit. Returning true tells the base class a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadItem((com.qualanex.gardanix.live.bean.LocalUploadBackgroundBean) object, fieldId);
            case 1 :
                return onChangeConfigItemConfigInfoGet((com.qualanex.gardanix.live.bean.RoomBackgroundConfigBean) object, fieldId);
            case 2 :
                return onChangeNormalItem((com.qualanex.gardanix.live.bean.RoomBackgroundBean) object, fieldId);
            case 3 :
                return onChangeConfigItem((com.qualanex.gardanix.live.bean.ConfigBackgroundBean) object, fieldId);
            case 4 :
                return onChangeConfigItemConfigInfo((androidx.databinding.ObservableField<com.qualanex.gardanix.live.bean.RoomBackgroundConfigBean>) object, fieldId);
            case 5 :
                return onChangeProgress((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeBusinessType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadItem(com.qualanex.gardanix.live.bean.LocalUploadBackgroundBean UploadItem, int fieldId) {
        // fieldId 0 stands for a change to the whole bean, so it sets the same bit as the setter.
        // The other ids set narrower bits that refresh only the matching reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // localFilePath
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // imageFormat
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // uploadProcess
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNormalItem(com.qualanex.gardanix.live.bean.RoomBackgroundBean NormalItem, int fieldId) {
        // A change to selected alone (0x1000) reaches only the selection mask block, while a
        // thumbnail change (0x2000) reaches only the image loads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selected
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // bgImageThumbnail
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // imageFormat
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // customBackground
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigItem(com.qualanex.gardanix.live.bean.ConfigBackgroundBean ConfigItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigItemConfigInfo(androidx.databinding.ObservableField<com.qualanex.gardanix.live.bean.RoomBackgroundConfigBean> ConfigItemConfigInfo, int fieldId) {
        // Fires when the ObservableField inside the config bean gets a new value. Bit 0x10 makes
        // executeBindings read it again and register on the new inner bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableFloat Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusinessType(androidx.databinding.ObservableInt BusinessType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigItemConfigInfoGet(com.qualanex.gardanix.live.bean.RoomBackgroundConfigBean ConfigItemConfigInfoGet, int fieldId) {
        // Slot 1 watches the bean that configInfo currently holds. Its count changes land in bits
        // 0x400 and 0x800, both inside the count text mask 0x10c1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // usedNum or maxNum
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // usedNum or maxNum
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under one lock means a change that arrives during binding sets fresh
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one set of inputs even if
        // a setter runs meanwhile.
        LocalUploadBackgroundBean uploadItem = this.uploadItem;
        RoomBackgroundBean normalItem = this.normalItem;
        ConfigBackgroundBean configItem = this.configItem;
        ObservableInt businessType = this.businessType;
        // These defaults are what a view gets when its input is null. When a block is skipped its
        // view is left untouched, because the apply step below tests the same mask.
        float uploadItemUploadProcess = 0f;
        int uploadItemImageFormat = 0;
        java.lang.String uploadItemLocalFilePath = null;
        int pngJpgFlag = 0;
        int gifFlag = 0;
        int uploadItemPngJpgVisibility = 0;
        int uploadItemGifVisibility = 0;
        int normalItemImageFormat = 0;
        int normalItemPngJpgVisibility = 0;
        int normalItemGifVisibility = 0;
        boolean normalItemIsCustomBackground = false;
        Drawable bgTextDrawable = null;
        java.lang.String bgText = null;
        int customBackgroundGroupVisibility = 0;
        java.lang.String normalItemBgImageThumbnail = null;
        java.lang.String configItemConfigInfoGetUsedNumConfigItemConfigInfoGetMaxNum = null;
        int businessTypeGet = 0;
        int businessTypeGet12VISIBLE = 0;
        int businessTypeGet11VISIBLE = 0;
        boolean businessTypeGet10 = false;
        int businessTypeGet10VISIBLE = 0;
        boolean normalItemNotPngJpg = false;
        boolean normalItemSelected = false;
        int selectedMaskVisibility = 0;
        int bgTextVisibility = 0;

        // 0x10381 is the upload item bit, its path, format and progress bits, and the full-refresh
        // bit.
        if ((dirtyFlags & 0x10381L) != 0) {
            if (((dirtyFlags & 0x10101L) != 0) && (uploadItem != null)) {
                // read uploadItem.imageFormat
                uploadItemImageFormat = uploadItem.getImageFormat();
            }
            if (((dirtyFlags & 0x10201L) != 0) && (uploadItem != null)) {
                // read uploadItem.uploadProcess
                uploadItemUploadProcess = uploadItem.getUploadProcess();
            }
            if (((dirtyFlags & 0x10081L) != 0) && (uploadItem != null)) {
                // read uploadItem.localFilePath
                uploadItemLocalFilePath = uploadItem.getLocalFilePath();
            }
        }
        // The format flags are read when either the upload format or the normal format may have
        // changed. 0x14105 covers every bit of 0x14004, so the normal item block below can reuse
        // pngJpgFlag and gifFlag and must run after this one.
        if ((dirtyFlags & 0x14105L) != 0) {
            // read CommonConstants.IMAGE_FORMAT.PNG_JPG.flag
            pngJpgFlag = CommonConstants.IMAGE_FORMAT.PNG_JPG.getFlag();
            // read CommonConstants.IMAGE_FORMAT.GIF.flag
            gifFlag = CommonConstants.IMAGE_FORMAT.GIF.getFlag();
            if ((dirtyFlags & 0x10101L) != 0) {
                // read uploadItem.imageFormat == CommonConstants.IMAGE_FORMAT.PNG_JPG.flag
                boolean uploadItemIsPngJpg = uploadItemImageFormat == pngJpgFlag;
                // read uploadItem.imageFormat == CommonConstants.IMAGE_FORMAT.GIF.flag
                boolean uploadItemIsGif = uploadItemImageFormat == gifFlag;
                // The bits ORed into the local dirtyFlags record which side of each test was
                // taken. Of these, only 0x80000000 (not custom) and 0x10000000 (type 10) are
                // tested further down.
                if ((dirtyFlags & 0x10101L) != 0) {
                    if (uploadItemIsPngJpg) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x10101L) != 0) {
                    if (uploadItemIsGif) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Example: a GIF upload gives bgContent12Bg GONE and bgContent12BgGif VISIBLE, and
                // a format that matches neither flag hides both. A null upload item leaves the
                // format at 0, which is compared like any other value.
                uploadItemPngJpgVisibility = uploadItemIsPngJpg ? View.VISIBLE : View.GONE;
                uploadItemGifVisibility = uploadItemIsGif ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x1e004L) != 0) {
            if ((dirtyFlags & 0x14004L) != 0) {
                if (normalItem != null) {
                    // read normalItem.imageFormat
                    normalItemImageFormat = normalItem.getImageFormat();
                }
                // The same two-way format test as for the upload item, here choosing between
                // bgContent11Bg and bgContent11BgGif.
                boolean normalItemIsPngJpg = normalItemImageFormat == pngJpgFlag;
                boolean normalItemIsGif = normalItemImageFormat == gifFlag;
                if ((dirtyFlags & 0x14004L) != 0) {
                    if (normalItemIsPngJpg) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x14004L) != 0) {
                    if (normalItemIsGif) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                normalItemPngJpgVisibility = normalItemIsPngJpg ? View.VISIBLE : View.GONE;
                normalItemGifVisibility = normalItemIsGif ? View.VISIBLE : View.GONE;
            }
            // The custom flag decides the group visibility and the label text and drawable (mask
            // 0x18004). Together with the format it also decides whether the label shows at all
            // (mask 0x1c004).
            if ((dirtyFlags & 0x1c004L) != 0) {
                if (normalItem != null) {
                    // read normalItem.isCustomBackground
                    normalItemIsCustomBackground = normalItem.isCustomBackground();
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (normalItemIsCustomBackground) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // Bit 0x80000000 marks the built-in case, so the label check further down reads
                // the format only when the format can change the outcome.
                if ((dirtyFlags & 0x1c004L) != 0) {
                    if (normalItemIsCustomBackground) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (normalItemIsCustomBackground) {
                            // Two drawable resources and two string resources give the label one
                            // look for custom backgrounds and another for built-in ones.
                            bgTextDrawable = AppCompatResources.getDrawable(mboundView13.getContext(), 2131165780);
                    }
                    else {
                            bgTextDrawable = AppCompatResources.getDrawable(mboundView13.getContext(), 2131165781);
                    }
                    bgText = mboundView13.getResources().getString(normalItemIsCustomBackground ? 2131755107 : 2131755115);
                    customBackgroundGroupVisibility = normalItemIsCustomBackground ? View.VISIBLE : View.GONE;
                }
            }
            // One thumbnail is read for both image loaders; the format visibility decides which of
            // the two views is seen.
            if (((dirtyFlags & 0x12004L) != 0) && (normalItem != null)) {
                // read normalItem.bgImageThumbnail
                normalItemBgImageThumbnail = normalItem.getBgImageThumbnail();
            }
        }
        if ((dirtyFlags & 0x10c1aL) != 0) {
            // read configItem.configInfo
            ObservableField<RoomBackgroundConfigBean> configItemConfigInfo = ((configItem != null) ? configItem.getConfigInfo() : null);
            // Registering here rather than in a setter moves the listeners whenever configItem or
            // its field value changes, so updates to the current inner bean keep arriving in slots
            // 4 and 1.
            updateRegistration(4, configItemConfigInfo);
            // read configItem.configInfo.get()
            RoomBackgroundConfigBean configItemConfigInfoGet = ((configItemConfigInfo != null) ? configItemConfigInfo.get() : null);
            updateRegistration(1, configItemConfigInfoGet);
            int configItemConfigInfoGetUsedNum = 0;
            int configItemConfigInfoGetMaxNum = 0;
            if (configItemConfigInfoGet != null) {
                configItemConfigInfoGetUsedNum = configItemConfigInfoGet.getUsedNum();
                configItemConfigInfoGetMaxNum = configItemConfigInfoGet.getMaxNum();
            }
            // The used and max counts fill the format arguments of one string resource, in that
            // order. For example, 3 used of 10 are passed as 3 and 10.
            configItemConfigInfoGetUsedNumConfigItemConfigInfoGetMaxNum = tvCount.getResources().getString(2131755600, configItemConfigInfoGetUsedNum, configItemConfigInfoGetMaxNum);
        }
        if ((dirtyFlags & 0x11044L) != 0) {
            // read businessType.get()
            businessTypeGet = ((businessType != null) ? businessType.get() : 0);
            if ((dirtyFlags & 0x10040L) != 0) {
                // Example: type 11 shows bgActionBtnDetailClick1 and tvName and hides
                // bgActionBtnDetail and bgActionBtnDetailClick.
                boolean businessTypeGet12 = businessTypeGet == 12;
                boolean businessTypeGet11 = businessTypeGet == 11;
                if ((dirtyFlags & 0x10040L) != 0) {
                    if (businessTypeGet12) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x10040L) != 0) {
                    if (businessTypeGet11) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                businessTypeGet12VISIBLE = businessTypeGet12 ? View.VISIBLE : View.GONE;
                businessTypeGet11VISIBLE = businessTypeGet11 ? View.VISIBLE : View.GONE;
            }
            // The type 10 test runs under the wider mask 0x11044 because the selection mask below
            // depends on it and on selected.
            businessTypeGet10 = businessTypeGet == 10;
            if ((dirtyFlags & 0x11044L) != 0) {
                if (businessTypeGet10) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x10040L) != 0) {
                if (businessTypeGet10) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x10040L) != 0) {
                businessTypeGet10VISIBLE = businessTypeGet10 ? View.VISIBLE : View.GONE;
            }
        }

        // the PNG_JPG flag is read again when the normal item is not a custom background
        int normalItemPngJpgFlag = ((dirtyFlags & 0x80000000L) != 0) ? CommonConstants.IMAGE_FORMAT.PNG_JPG.getFlag() : pngJpgFlag;
        if ((dirtyFlags & 0x90000000L) != 0) {
            if ((dirtyFlags & 0x80000000L) != 0) {
                // With a null normal item this falls back to the value from the format block, or 0
                // if that block was skipped.
                normalItemNotPngJpg = ((normalItem != null) ? normalItem.getImageFormat() : normalItemImageFormat) != normalItemPngJpgFlag;
            }
            // selected is read only for type 10, because the mask test below ANDs it with that
            // condition.
            if (((dirtyFlags & 0x10000000L) != 0) && (normalItem != null)) {
                // read normalItem.selected
                normalItemSelected = normalItem.isSelected();
            }
        }
        if ((dirtyFlags & 0x11044L) != 0) {
            // the selected mask is only shown for business type 10
            boolean beanSelected = businessTypeGet10 && normalItemSelected;
            if ((dirtyFlags & 0x11044L) != 0) {
                if (beanSelected) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            selectedMaskVisibility = beanSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1c004L) != 0) {
            // The label shows for a custom background, or for a built-in one whose format is not
            // PNG_JPG. In the custom case normalItemNotPngJpg stays false, because the first
            // operand already decides the result.
            boolean showBgText = normalItemIsCustomBackground || normalItemNotPngJpg;
            if ((dirtyFlags & 0x1c004L) != 0) {
                if (showBgText) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            bgTextVisibility = showBgText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            // Apply step: each view is written only under the mask that computed its value, so an
            // input that did not change never resets a view.
            this.bgActionBtnDetail.setVisibility(businessTypeGet12VISIBLE);
            this.bgActionBtnDetailClick.setVisibility(businessTypeGet10VISIBLE);
            this.bgActionBtnDetailClick1.setVisibility(businessTypeGet11VISIBLE);
            this.tvName.setVisibility(businessTypeGet11VISIBLE);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.bgContent10Group.setVisibility(customBackgroundGroupVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, bgText);
            ViewBindingAdapter.setBackground(this.mboundView13, bgTextDrawable);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            this.bgContent11Bg.setVisibility(normalItemPngJpgVisibility);
            this.bgContent11BgGif.setVisibility(normalItemGifVisibility);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            // Both image views load the same thumbnail with the same drawable resource id; only
            // the one made visible above is seen.
            ImageLoaderKt.loadImage(this.bgContent11Bg, normalItemBgImageThumbnail, false, 2131165485, false, false, false, false, null, null, null);
            ImageLoaderKt.loadGifImage(this.bgContent11BgGif, normalItemBgImageThumbnail, false, null, null, null, 2131165485);
        }
        if ((dirtyFlags & 0x11044L) != 0) {
            this.bgContent11SelectedMask.setVisibility(selectedMaskVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            this.bgContent12Bg.setVisibility(uploadItemPngJpgVisibility);
            this.bgContent12BgGif.setVisibility(uploadItemGifVisibility);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            // The upload item loads from its local file path into both upload views. The format
            // visibility set above decides which one is seen.
            ImageLoaderKt.loadImage(this.bgContent12Bg, uploadItemLocalFilePath, true, 2131165485, false, false, false, false, null, null, null);
            ImageLoaderKt.loadGifImage(this.bgContent12BgGif, uploadItemLocalFilePath, true, null, null, null, 2131165485);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            // Upload progress goes to a clip-path helper on bgImageBg and is refreshed on each
            // uploadProcess change (bit 0x200).
            ImageLoaderKt.setImageViewClipPathProgress(this.bgImageBg, uploadItemUploadProcess);
        }
        if ((dirtyFlags & 0x1c004L) != 0) {
            // The label's visibility uses the wider mask 0x1c004 than its text, because it also
            // depends on the image format.
            this.mboundView13.setVisibility(bgTextVisibility);
        }
        if ((dirtyFlags & 0x10c1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, configItemConfigInfoGetUsedNumConfigItemConfigInfoGetMaxNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

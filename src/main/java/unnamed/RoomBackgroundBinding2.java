/*
 * Binds a room background picker. An observable selected background, an observable config bean and
 * a preview flag drive two image views, a background image, a config list, an info text and a
 * two-way preview switch. Setters and observer callbacks OR bits into dirtyFlags and request a
 * rebind. The beans inside both observable fields are also observed, re-registered in
 * executeBindings each time the field is read. executeBindings snapshots and clears the bits,
 * reads only the values whose masks they hit, updates the matching views, and attaches the switch
 * listener on a full rebind.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.live.bean.RoomBackgroundBean;
import com.qualanex.gardanix.live.bean.RoomBackgroundConfigBean;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class RoomBackgroundBinding2 extends RoomBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 11 are found by id; slot 0 is the root and slots 1 to 6 are the
        // expression-bound views located by tag.
        sViewsWithIds.put(R.id.config_close_guide, 7);
        sViewsWithIds.put(R.id.preview_text, 8);
        sViewsWithIds.put(R.id.preview_btn, 9);
        sViewsWithIds.put(R.id.set_btn, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }
    // views
    private final TextView infoText;
    private final ConstraintLayout container;
    // listeners
    // Writes the switch state back into isPreviewEnable
    private InverseBindingListener previewListener = new InverseBindingListener() {
        // Runs when the switch's checked state changes. The setter it calls marks 0x10, so the
        // next pass sets the switch and both visibilities from the new value.
        @Override
        public void onChange() {
            // previewSwitch.isChecked()
            boolean previewSwitchIsChecked = RoomBackgroundBinding2.this.previewSwitch.isChecked();
            RoomBackgroundBinding2 binding = RoomBackgroundBinding2.this;
            // isPreviewEnable
            boolean isPreviewEnable = binding.mIsPreviewEnable;

            if (binding != null) {
                binding.setIsPreviewEnable(previewSwitchIsChecked);
            }
        }
    };
    // State fields.
    private long dirtyFlags = -1L;

    public RoomBackgroundBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RoomBackgroundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: slot 0 is the selected-background field, 1 the config bean inside
        // configInfo, 2 the bean inside selectedRoomBg, and 3 the config field.
        super(bindingComponent, root, 4
                , (Guideline) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[5]
                , (SwitchMaterial) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                );
        this.previewImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.infoText = (TextView) bindings[3];
        this.infoText.setTag(null);
        this.roomBgConfigList.setTag(null);
        this.previewSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 sits in every mask in executeBindings and is the only bit that attaches the
            // switch listener, so the first pass after construction binds everything.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 122, 31 and 67 match those each setter notifies; any other id returns false.
        if (122 == variableId) {
            setSelectedRoomBg((ObservableField<RoomBackgroundBean>) value);
        } else if (31 == variableId) {
            setConfigInfo((ObservableField<RoomBackgroundConfigBean>) value);
        } else if (67 == variableId) {
            setIsPreviewEnable((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedRoomBg(@Nullable ObservableField<RoomBackgroundBean> SelectedRoomBg) {
        // Moves slot 0 to the new field; the bean it holds is registered on slot 2 during
        // executeBindings.
        updateRegistration(0, SelectedRoomBg);
        this.mSelectedRoomBg = SelectedRoomBg;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setConfigInfo(@Nullable ObservableField<RoomBackgroundConfigBean> ConfigInfo) {
        // Uses slot 3, not 1, because slot 1 is kept for the bean inside this field.
        updateRegistration(3, ConfigInfo);
        this.mConfigInfo = ConfigInfo;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setIsPreviewEnable(boolean IsPreviewEnable) {
        // A plain boolean isn't observed, so changes arrive only through this setter, including
        // the calls the switch listener makes.
        this.mIsPreviewEnable = IsPreviewEnable;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable field uses two slots: the field itself (0 and 3) and the bean it
        // currently holds (2 and 1).
        switch (localFieldId) {
            case 0:
                return onChangeSelectedRoomBg((ObservableField<RoomBackgroundBean>) object, fieldId);
            case 1:
                return onChangeConfigInfoGet((RoomBackgroundConfigBean) object, fieldId);
            case 2:
                return onChangeSelectedRoomBgGet((RoomBackgroundBean) object, fieldId);
            case 3:
                return onChangeConfigInfo((ObservableField<RoomBackgroundConfigBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedRoomBg(ObservableField<RoomBackgroundBean> SelectedRoomBg, int fieldId) {
        // Field 26 sets 0x20, which lies only in the URL masks 0x165 and 0x125. Field 53 sets
        // 0x40, which lies only in the format masks 0x165 and 0x145. Each reloads only what it
        // feeds.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfigInfoGet(RoomBackgroundConfigBean obj, int fieldId) {
        // A whole-bean change (0x2) and field 33 (0x80) both fall in mask 0x18a, so either rereads
        // the content text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedRoomBgGet(RoomBackgroundBean obj, int fieldId) {
        // Uses the same bits as the outer field's 26 and 53, plus 0x4 for a whole-bean change,
        // which lies in both image masks.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfigInfo(ObservableField<RoomBackgroundConfigBean> ConfigInfo, int fieldId) {
        // A set() on the config field marks 0x8, which rereads the bean and re-registers slot 1
        // onto it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set during this pass wait for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<RoomBackgroundBean> selectedRoomBg = this.mSelectedRoomBg;
        RoomBackgroundBean selectedRoomBgGet = null;
        ObservableField<RoomBackgroundConfigBean> configInfo = this.mConfigInfo;
        RoomBackgroundConfigBean configInfoGet = null;
        boolean isPreviewEnable = this.mIsPreviewEnable;
        String selectedRoomBgGetBgImageUrl = null;
        int selectedRoomBgGetImageFormat = 0;
        String configInfoGetContent = null;
        boolean selectedRoomBgGetImageFormatPngJpg = false;
        boolean selectedRoomBgGetImageFormatGif = false;
        int previewImageAndroidViewVISIBLEPreviewImageAndroidViewGONE = 0;
        int isPreviewEnableAndroidViewVISIBLEIsPreviewEnableAndroidViewGONE = 0;
        int thumbnailImageAndroidViewVISIBLEThumbnailImageAndroidViewGONE = 0;

        // 0x165 is the union of the URL mask 0x125 and the format mask 0x145, so the bean is read
        // if either is needed.
        if ((dirtyFlags & 0x165L) != 0) {
            if (selectedRoomBg != null) {
                // read selectedRoomBg.get()
                selectedRoomBgGet = selectedRoomBg.get();
            }
            // Re-registering slot 2 whenever the field is read keeps the bean listener on the bean
            // now held rather than a replaced one.
            updateRegistration(2, selectedRoomBgGet);

            if ((dirtyFlags & 0x125L) != 0) {
                if (selectedRoomBgGet != null) {
                    // read selectedRoomBg.get().bgImageUrl
                    selectedRoomBgGetBgImageUrl = selectedRoomBgGet.getBgImageUrl();
                }
            }
            // With no field or no bean, the format stays 0 and is compared to the flags as is.
            if ((dirtyFlags & 0x145L) != 0) {
                if (selectedRoomBgGet != null) {
                    // read selectedRoomBg.get().imageFormat
                    selectedRoomBgGetImageFormat = selectedRoomBgGet.getImageFormat();
                }
            }
        }

        if ((dirtyFlags & 0x145L) != 0) {
            // Example: a format equal to the GIF flag shows previewImage and hides thumbnailImage
            // unless it also equals the PNG/JPG flag. A format matching neither hides both.
            int pngJpgFlag = CommonConstants.IMAGE_FORMAT.PNG_JPG.getFlag();
            int gifFlag = CommonConstants.IMAGE_FORMAT.GIF.getFlag();
            selectedRoomBgGetImageFormatPngJpg = selectedRoomBgGetImageFormat == pngJpgFlag;
            selectedRoomBgGetImageFormatGif = selectedRoomBgGetImageFormat == gifFlag;

            if ((dirtyFlags & 0x145L) != 0) {
                if (selectedRoomBgGetImageFormatPngJpg) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x145L) != 0) {
                if (selectedRoomBgGetImageFormatGif) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (selectedRoomBgGetImageFormatPngJpg) {
                thumbnailImageAndroidViewVISIBLEThumbnailImageAndroidViewGONE = View.VISIBLE;
            } else {
                thumbnailImageAndroidViewVISIBLEThumbnailImageAndroidViewGONE = View.GONE;
            }
            if (selectedRoomBgGetImageFormatGif) {
                previewImageAndroidViewVISIBLEPreviewImageAndroidViewGONE = View.VISIBLE;
            } else {
                previewImageAndroidViewVISIBLEPreviewImageAndroidViewGONE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x18aL) != 0) {
            if (configInfo != null) {
                // read configInfo.get()
                configInfoGet = configInfo.get();
            }
            // Slot 1 follows the bean the config field holds now; a null field or bean leaves the
            // content null.
            updateRegistration(1, configInfoGet);

            if (configInfoGet != null) {
                // read configInfo.get().getContent()
                configInfoGetContent = configInfoGet.getContent();
            }
        }

        if ((dirtyFlags & 0x110L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                if (isPreviewEnable) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if (isPreviewEnable) {
                isPreviewEnableAndroidViewVISIBLEIsPreviewEnableAndroidViewGONE = View.VISIBLE;
            } else {
                isPreviewEnableAndroidViewVISIBLEIsPreviewEnableAndroidViewGONE = View.GONE;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x145L) != 0) {
            this.previewImage.setVisibility(previewImageAndroidViewVISIBLEPreviewImageAndroidViewGONE);
            this.thumbnailImage.setVisibility(thumbnailImageAndroidViewVISIBLEThumbnailImageAndroidViewGONE);
        }
        if ((dirtyFlags & 0x125L) != 0) {
            // Both images get the same URL through different loaders; the visibilities set above
            // decide which one shows.
            ImageLoaderKt.loadGifImage(this.previewImage, selectedRoomBgGetBgImageUrl, false, null, null, null, null);
            ImageLoaderKt.loadImage(this.thumbnailImage, selectedRoomBgGetBgImageUrl, false, null, false, false, false, false, null, null, null);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // true shows both the background image and the config list, false hides both, and the
            // switch takes the same value.
            this.backgroundImage.setVisibility(isPreviewEnableAndroidViewVISIBLEIsPreviewEnableAndroidViewGONE);
            this.roomBgConfigList.setVisibility(isPreviewEnableAndroidViewVISIBLEIsPreviewEnableAndroidViewGONE);
            // Writing the switch here keeps it in step when isPreviewEnable was set from code
            // rather than by the switch.
            CompoundButtonBindingAdapter.setChecked(this.previewSwitch, isPreviewEnable);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            TextViewBindingAdapter.setText(this.infoText, configInfoGetContent);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only when 0x100 is set; the null first argument means no plain
            // checked-change listener, only the inverse one that writes back to isPreviewEnable.
            CompoundButtonBindingAdapter.setListeners(this.previewSwitch, null, previewListener);
        }
    }
}

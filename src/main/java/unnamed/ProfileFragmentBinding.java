/*
 * Fills the profile screen from two observable data holders: config, whose invite-event flags show
 * or hide two menu rows, and info, whose login data supplies the avatar image, name, follow and
 * fan counts and a sex icon. Setters and field-change callbacks only record dirty bits and request
 * a rebind; executeBindings later takes and clears those bits and refreshes only the views whose
 * group was touched. Config changes set bits 0x1 and 0x4, info changes set 0x2 and 0x8, and 0x10
 * forces both groups.
 */
package unnamed;

import androidx.databinding.adapters.ImageViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.bean.DataHandler;
import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.registlogin.bean.CheckVersionUpdateResponse;
import com.qualanex.gardanix.registlogin.bean.InviteEventBean;
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean;
import com.opensource.svgaplayer.SVGAImageView;

public class ProfileFragmentBinding extends HomeMenuBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // mapBindings puts each view matched by a key into the paired slot of the 37-entry
        // bindings array; slots 1 to 7 are absent here because those views are found by their tags
        // in the layout instead.
        viewIdMap.put(2131232051, 8);
        viewIdMap.put(2131231564, 9);
        viewIdMap.put(2131231252, 10);
        viewIdMap.put(2131231896, 11);
        viewIdMap.put(2131231249, 12);
        viewIdMap.put(2131231893, 13);
        viewIdMap.put(2131231698, 14);
        viewIdMap.put(2131231270, 15);
        viewIdMap.put(2131231929, 16);
        viewIdMap.put(2131231250, 17);
        viewIdMap.put(2131231894, 18);
        viewIdMap.put(2131231565, 19);
        viewIdMap.put(2131231253, 20);
        viewIdMap.put(2131231897, 21);
        viewIdMap.put(2131231567, 22);
        viewIdMap.put(2131231255, 23);
        viewIdMap.put(2131231899, 24);
        viewIdMap.put(2131231560, 25);
        viewIdMap.put(2131231248, 26);
        viewIdMap.put(2131231892, 27);
        viewIdMap.put(2131231563, 28);
        viewIdMap.put(2131231251, 29);
        viewIdMap.put(2131231895, 30);
        viewIdMap.put(2131231559, 31);
        viewIdMap.put(2131231247, 32);
        viewIdMap.put(2131231891, 33);
        viewIdMap.put(2131231566, 34);
        viewIdMap.put(2131231254, 35);
        viewIdMap.put(2131231898, 36);
    }

    private final ImageView avatarView;
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reports pending work before its first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, viewIdMap));
    }

    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to track two observable slots: 0 for config and 1 for info.
        super(bindingComponent, root, 2,
                (ImageView) bindings[32]
                , (ImageView) bindings[26]
                , (ImageView) bindings[12]
                , (ImageView) bindings[17]
                , (ImageView) bindings[29]
                , (ImageView) bindings[10]
                , (ImageView) bindings[20]
                , (ImageView) bindings[35]
                , (ImageView) bindings[23]
                , (ImageView) bindings[1]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[22]
                , (SVGAImageView) bindings[14]
                , (TextView) bindings[33]
                , (TextView) bindings[27]
                , (TextView) bindings[13]
                , (TextView) bindings[18]
                , (TextView) bindings[30]
                , (TextView) bindings[11]
                , (TextView) bindings[21]
                , (TextView) bindings[36]
                , (TextView) bindings[24]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[3]
                , (View) bindings[8]
        );
        // Clears the tags used to find the views this class fills, so those values do not stay on
        // them after lookup.
        this.imageViewBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.menuLayoutSecond.setTag(null);
        this.menuLayoutThird.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both refresh masks, 0x15 and 26, so a full invalidation redraws the
            // menu rows and the user data.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true makes the base
        // class schedule a rebind, while false drops the change.
        switch (localFieldId) {
            case 0:
                return onChangeConfig((DataHandler<CheckVersionUpdateResponse>) object, fieldId);
            case 1:
                return onChangeInfo((DataHandler<LoginResponseBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConfig(DataHandler<CheckVersionUpdateResponse> ConfigDataHandler, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a replaced config; field
        // id 40 marks bit 0x4; any other field returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfo(DataHandler<LoginResponseBean> InfoDataHandler, int fieldId) {
        // Same pattern for info: field 0 sets 0x2 and field 40 sets 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long daraFlags;
        boolean isMale = false;
        String fansString = null;
        String followString = null;
        String name = null;
        String avatarUrl = null;
        Drawable sexDrawable = null;
        boolean cpButtonVisible = false;
        boolean serviceVisible = false;
        synchronized (this) {
            // Copies and clears the bits under the lock, so changes recorded while the views are
            // updated set fresh bits and cause another pass.
            daraFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DataHandler<CheckVersionUpdateResponse> config = this.config;
        DataHandler<LoginResponseBean> info = this.info;
        // 0x15 is 0x1, 0x4 and 0x10: config replaced, config field 40, or full invalidation. For
        // example setConfig alone leaves bits equal to 1, and 1 & 0x15 = 1 enters this block while
        // 1 & 26 = 0 skips the user-data block.
        if ((daraFlags & 0x15) != 0) {
            CheckVersionUpdateResponse configData = null;
            InviteEventBean inviteEventBean = null;
            if (config != null) {
                configData = config.getData();
            }
            if (configData != null) {
                inviteEventBean = configData.getInviteEvent();
            }
            // A null holder, null data or null invite event leaves both flags false, so both rows
            // end up hidden.
            if (inviteEventBean != null) {
                cpButtonVisible = inviteEventBean.isOpen();
                serviceVisible = inviteEventBean.isInviteable();
            }
            if ((daraFlags & 0x15) != 0) {
                daraFlags |= (cpButtonVisible) ? 0x100L : 0x80L;
            }
            if ((daraFlags & 0x15) != 0) {
                daraFlags |= (serviceVisible) ? 0x400L : 0x200L;
            }
        }
        // 26 is 0x2, 0x8 and 0x10: info replaced, info field 40, or full invalidation. A change to
        // info field 40 alone gives 8 & 26 = 8, so only the user views refresh and the menu rows
        // stay as they are.
        if ((daraFlags & 26) != 0) {
            int maleFlag = CommonConstants.SEX.SEX_MALE.getFlag();
            updateRegistration(1, info);
            LoginResponseBean infoData = null;
            int sex = 0;
            int follow = 0;
            int fans = 0;
            if (info != null) {
                infoData = info.getData();
            }
            // Without data the counts stay 0 and the name and avatar URL stay null, so the texts
            // show the format strings filled with 0.
            if (infoData != null) {
                avatarUrl = infoData.getAvatar();
                fans = infoData.getFansNum();
                follow = infoData.getFollowNum();
                name = infoData.getName();
                sex = infoData.getSex();
            }

            Resources followResources = textViewSecond.getResources();
            // The count fills the placeholder of a resource format string; a follow count of 12
            // yields that string with 12 in it.
            followString = String.format(followResources.getString(2131755231), follow);

            Resources fansResources = textViewFirst.getResources();
            fansString = (String.format(fansResources.getString(2131755224), fans));

            isMale = (sex == maleFlag);
            if ((daraFlags & 26) != 0) {
                daraFlags |= isMale ? 0x40L : 0x20L;
            }

            Context avatarContext = avatarView.getContext();
            // Any sex value other than the male flag from CommonConstants, including 0 when data
            // is missing, gets the second drawable.
            sexDrawable = AppCompatResources.getDrawable(avatarContext, isMale ? 2131165491 : 2131165490);
        }
        if ((daraFlags & 26) != 0) {
            // The image from the avatar URL goes into imageViewBack, while avatarView receives the
            // sex drawable.
            ImageLoaderKt.loadImage(imageViewBack, avatarUrl, false, null, true, false, false, false, null, null, null);
            ImageViewBindingAdapter.setImageDrawable(avatarView, sexDrawable);
            TextViewBindingAdapter.setText(textViewFirst, fansString);
            TextViewBindingAdapter.setText(textViewSecond, followString);
            TextViewBindingAdapter.setText(textViewFourth, name);
        }
        if ((daraFlags & 0x15) != 0) {
            // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
            menuLayoutThird.setVisibility((cpButtonVisible) ? View.VISIBLE : View.GONE);
            menuLayoutSecond.setVisibility((serviceVisible) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setConfig(DataHandler<CheckVersionUpdateResponse> config) {
        // Moves the slot 0 observation to the new holder so its field changes reach onChangeConfig
        // and the old holder stops reporting.
        updateRegistration(0, config);
        this.config = config;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 30, the same id setVariable routes to setConfig.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setInfo(DataHandler<LoginResponseBean> info) {
        // Slot 1 and variable id 55 play the same roles for info.
        updateRegistration(1, info);
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object object) {
        // Returns false for any id this layout has no variable for, so callers can tell the object
        // was not used.
        boolean variableSet = true;
        if (30 == variableId) {
            setConfig((DataHandler<CheckVersionUpdateResponse>) object);
        } else if (55 == variableId) {
            setInfo((DataHandler<LoginResponseBean>) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

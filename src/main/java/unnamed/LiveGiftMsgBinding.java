/*
 * Binds a live-room gift message to its views: two images, an SVGA animation view and three text
 * views. setMsg stores the message, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock, reads every value it needs from the message and its
 * sender info, then writes all views in one step. invalidateAll uses 0x2 as the full-rebind bit,
 * and each rebind rewrites every view.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.gardanix.im.ConnectorOuterClass;
import com.opensource.svgaplayer.SVGAImageView;

public class LiveGiftMsgBinding extends GiftMessageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Five views are looked up by id into slots 7 to 11 of the 12-slot bindings array that the
        // superclass constructor receives.
        VIEWS_WITH_IDS.put(R.id.barrage_layout, 7);
        VIEWS_WITH_IDS.put(R.id.count_layout, 8);
        VIEWS_WITH_IDS.put(R.id.gift_bg, 9);
        VIEWS_WITH_IDS.put(2131230973, 10);
        VIEWS_WITH_IDS.put(R.id.multiply_text, 11);
    }
    /**
     * This view comes from slot 6 and is kept in this class rather than passed to the superclass
     * constructor; it receives both the visibility and the animation URL.
     */
    private final SVGAImageView giftAnimationView;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1L;

    public LiveGiftMsgBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private LiveGiftMsgBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // With zero observable fields, onFieldChange always returns false, so only setMsg triggers
        // a rebind.
        super(bindingComponent, root, 0
                              , (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[8], (View) bindings[7], (ConstraintLayout) bindings[0], (Guideline) bindings[9], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[2]);
        this.giftLayout.setTag(null);
        this.giftLeftImage.setTag(null);
        this.giftRightImage.setTag(null);
        this.giftAnimationView = (com.opensource.svgaplayer.SVGAImageView) bindings[6];
        this.giftAnimationView.setTag(null);
        this.giftNameText.setTag(null);
        this.sendGiftText.setTag(null);
        this.userNamePrefixText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setMsg call during this pass leaves a bit set for
            // the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String msgMultipleString = null;
        java.lang.String msgGiftMultipleString = null;
        com.gardanix.im.ConnectorOuterClass.LiveRoomGiftMsg msg = this.mMsg;

        java.lang.String msgLeftIconImageUri = null;
        long msgControllerInt = 0;
        java.lang.String msgNicknameString = null;
        int msgControllerAndroidxDatabindingViewDataBindingSafeUnboxInt = 0;
        java.lang.String msgGiftAnimationUrlString = null;
        java.lang.String msgRightIconImageUri = null;
        java.lang.String msgGiftNameString = null;
        boolean msgControllerBoolean = false;
        ConnectorOuterClass.LiveMsgUserInfo msgFromUserInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, every string stays null, the count stays 0 and the boolean
                // stays false.
                if (msg != null) {
                    // read msg.giftUrl
                    msgLeftIconImageUri = msg.getGiftUrl();
                    // read msg.fromUserInfo
                    msgFromUserInfo = msg.getFromUserInfo();
                    // read msg.giftSequenceCount
                    msgControllerInt = msg.getGiftSequenceCount();
                    // read msg.giftName
                    msgGiftNameString = msg.getGiftName();
                    // read msg.giftAnimationUrl
                    msgGiftAnimationUrlString = msg.getGiftAnimationUrl();
                    // read msg.showBarrageAnimation
                    msgControllerBoolean = msg.getShowBarrageAnimation();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // read msg.showBarrageAnimation ? View.VISIBLE : View.GONE
                    dirtyFlags |= msgControllerBoolean ? 0x8L : 0x4L;
                }

                    // read msg.showBarrageAnimation ? View.VISIBLE : View.GONE
                    msgControllerAndroidxDatabindingViewDataBindingSafeUnboxInt = msgControllerBoolean ? android.view.View.VISIBLE
                                                                       : android.view.View.GONE;

                // The count is formatted into a string resource even when msg is null, giving 0; a
                // giftSequenceCount of 3 formats 3.
                msgMultipleString = giftNameText.getResources().getString(2131755469, msgControllerInt);
                // The gift name is passed as the format argument even when it is null.
                msgGiftMultipleString = sendGiftText.getResources().getString(2131755246, msgGiftNameString);


                // The avatar and sender name are read only when fromUserInfo is present; otherwise
                // both stay null.
                if (msgFromUserInfo != null) {
                    // read msg.fromUserInfo.avatar
                    msgRightIconImageUri = msgFromUserInfo.getAvatar();
                    // read msg.fromUserInfo.name
                    msgNicknameString = msgFromUserInfo.getName();
                }
        }
        // Any dirty bit rewrites every view, because there is only one variable.
        if ((dirtyFlags & 0x3L) != 0) {

            // giftLeftImage shows the gift image from giftUrl. giftRightImage shows the sender's avatar.
            ImageLoaderKt.loadImage(this.giftLeftImage, msgLeftIconImageUri, false, null,false,false,false,false,null,null, null);
            // The avatar load passes different options from the gift image load, including 90 and
            // a color read through getColorFromResource.
            ImageLoaderKt.loadImage(this.giftRightImage, msgRightIconImageUri, false, null, true, false,false,false,90,getColorFromResource(this.giftRightImage, 2131034532), null);
            // For example, showBarrageAnimation true gives View.VISIBLE, while false, which
            // includes a null message, gives View.GONE and hides the animation.
            this.giftAnimationView.setVisibility(msgControllerAndroidxDatabindingViewDataBindingSafeUnboxInt);
            // A null message passes a null URL to the SVGA loader.
            ImageLoaderKt.loadSVGAUrl(this.giftAnimationView, msgGiftAnimationUrlString, false, 0, null);
            // giftNameText gets the formatted count, sendGiftText gets the gift-name string and
            // userNamePrefixText gets the sender's name.
            TextViewBindingAdapter.setText(this.giftNameText, msgMultipleString);
            TextViewBindingAdapter.setText(this.sendGiftText, msgGiftMultipleString);
            TextViewBindingAdapter.setText(this.userNamePrefixText, msgNicknameString);
        }
    }

    @Override
    public void setMsg(com.gardanix.im.ConnectorOuterClass.LiveRoomGiftMsg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // 90 is the variable id that setVariable routes to this setter.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setMsg((com.gardanix.im.ConnectorOuterClass.LiveRoomGiftMsg) variable);
        }
        else {
            // Other ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
        flag 2 (0x4L): msg.showBarrageAnimation ? View.VISIBLE : View.GONE
        flag 3 (0x8L): msg.showBarrageAnimation ? View.VISIBLE : View.GONE
    flag mapping end*/
}

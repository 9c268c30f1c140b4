/*
 * Holds typed references to a layout's icon ImageView and its FocusedTextView content, received
 * from a concrete data-binding subclass that finds them; this class has no inflate or bind
 * helpers, so it is reached only through such a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.commonuikit.FocusedTextView;

/**
 * Abstract binding of the gift announcement bar: an icon and a scrolling content text.
 */
public abstract class BaseItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGiftAnnouncementIcon;

    @NonNull
    public final FocusedTextView tvGiftAnnouncementContent;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivGiftAnnouncementIcon
            , FocusedTextView tvGiftAnnouncementContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivGiftAnnouncementIcon = ivGiftAnnouncementIcon;
        this.tvGiftAnnouncementContent = tvGiftAnnouncementContent;
    }
}

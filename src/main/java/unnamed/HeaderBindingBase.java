package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the room background list header binding (RoomBackgroundHeaderBinding): a title, a
 * description and a split line in one ConstraintLayout. It has no variables.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {

    @NonNull
    public final View splitLine;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    protected HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View splitLine, ConstraintLayout headerLayout, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splitLine = splitLine;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.descText = descText;
    }
}

/*
 * A loading dialog with a fixed theme and layout, whose show does nothing while it is already
 * showing, so repeated calls don't stack.
 */
package com.qualanex.gardanix.base.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.Keep;

import com.qualanex.gardanix.R;

@Keep
public class DialogLoad extends Dialog {

    public DialogLoad(Context context) {
        this(context, 2131755555);
        // The layout is set during construction, so its views exist before the first show.
        initialize();
    }

    private void initialize() {
        setContentView(R.layout.by_dialog_loading);
    }

    private DialogLoad(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setWindowTypeSystem() {
        // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY, while older releases use
        // TYPE_SYSTEM_ALERT. Either type needs the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        super.show();
    }
}

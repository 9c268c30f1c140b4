/*
 * Shows a loading dialog built from by_dialog_loading with the dialog_load theme. Calls to show
 * while it is visible are ignored, and setWindowTypeSystem can turn it into an overlay window.
 */
package com.qualanex.gardanix.commonuikit;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.Keep;

@Keep
public class DialogLoad extends Dialog {
    public DialogLoad(Context context) {
        this(context, R.style.dialog_load);
        initialize();
    }

    private DialogLoad(Context context, int theme) {
        super(context, theme);
    }

    private void initialize() {
        setContentView(R.layout.by_dialog_loading);
    }

    /**
     * A system overlay window needs overlay permission. Call this before show().
     */
    public void setWindowTypeSystem() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    @Override
    public void show() {
        // Lets callers call show freely; nothing happens while the dialog is already displayed.
        if (isShowing()) {
            return;
        }
        super.show();
    }
}

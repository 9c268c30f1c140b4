/*
 * Shows a centered, lightly dimmed progress dialog with an animated spinner and an optional
 * message. The static show builds and displays a new instance on each call and records it in a
 * static field. dismiss clears that field only when the dialog being dismissed is the latest one.
 */
package com.qualanex.gardanix.commonuikit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class CommonProgress extends Dialog {

    private static CommonProgress currentInstance;

    public CommonProgress(Context context) {
        super(context);
    }

    public CommonProgress(Context context, int theme) {
        super(context, theme);
    }

    public static CommonProgress show(Context context, CharSequence message,
                                      boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        currentInstance = new CommonProgress(context, R.style.Custom_Progress);
        currentInstance.setTitle("");
        currentInstance.setContentView(R.layout.by_layout_progress_common);
        // A null or empty message hides the text view, leaving only the spinner.
        if (message != null && message.length() != 0) {
            TextView textView = currentInstance.findViewById(R.id.message);
            textView.setText(message);
        } else {
            currentInstance.findViewById(R.id.message).setVisibility(View.GONE);
        }
        currentInstance.setCancelable(cancelable);
        currentInstance.setCanceledOnTouchOutside(false);
        currentInstance.setOnCancelListener(cancelListener);

        WindowManager.LayoutParams lp = currentInstance.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // A dimAmount of 0.2 darkens the screen behind the dialog only slightly.
        lp.dimAmount = 0.2f;
        currentInstance.getWindow().setAttributes(lp);

        currentInstance.show();
        return currentInstance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, whether focus is gained or lost, and restarts the animation
        // each time. It expects the spinner's background to be an AnimationDrawable.
        ImageView imageView = findViewById(R.id.spinnerImageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView
                .getBackground();
        animationDrawable.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This check keeps an older dialog's dismiss from clearing the reference to a newer one.
        if (currentInstance == this) {
            currentInstance = null;
        }
    }

    public void setMessage(CharSequence message) {
        // Null or empty input leaves the current text and visibility unchanged. Non-empty text
        // also reveals a message view that show had hidden.
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

}

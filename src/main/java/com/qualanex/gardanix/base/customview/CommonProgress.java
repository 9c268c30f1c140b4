/*
 * A loading dialog with an animated spinner and an optional message. It is normally created
 * through the static show, which builds, configures and shows a new dialog and remembers it in a
 * static field. The spinner animation is started whenever window focus changes, and dismissing the
 * remembered dialog clears that field. setMessage can reveal or change the text afterward.
 */
package com.qualanex.gardanix.base.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.auth.R;

public class CommonProgress extends Dialog {

    //和DialogLoad区别就是增加了中心文字显示

    private static CommonProgress instance;

    public CommonProgress(Context context) {
        super(context);
    }

    public CommonProgress(Context context, int theme) {
        super(context, theme);
    }

    public static CommonProgress show(Context context, CharSequence message, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        // Each call creates a new dialog and overwrites instance. An earlier dialog stays on
        // screen until it is dismissed through its own reference.
        instance = new CommonProgress(context, 2131755217);
        instance.setTitle("");
        instance.setContentView(R.layout.by_layout_progress_common);
        // A null or empty message hides the text view, leaving only the spinner.
        if (message == null || message.length() == 0) {
            instance.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = instance.findViewById(R.id.message);
            txt.setText(message);
        }
        instance.setCancelable(cancelable);
        instance.setCanceledOnTouchOutside(false);
        instance.setOnCancelListener(cancelListener);
        // Gravity is set on the window's attributes object. The same object then gets dimAmount
        // 0.2, a light dim behind the dialog, and setAttributes applies both.
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        instance.getWindow().setAttributes(lp);
        instance.show();
        return instance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on both gaining and losing focus. The spinner view's background must be an
        // AnimationDrawable for the cast.
        ImageView imageView = findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only the dialog last created by show clears the field, so dismissing an older one keeps
        // the newer reference.
        if (instance == this) {
            instance = null;
        }
    }

    public void setMessage(CharSequence message) {
        // Null or empty input leaves the view as it is, so this never hides a message once it is
        // shown.
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }
}

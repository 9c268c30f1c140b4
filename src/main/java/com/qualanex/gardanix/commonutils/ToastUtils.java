/*
 * Shows centred toasts built from text, resource ids, images or layouts, and keeps the last one in
 * the static currentToast. Each show method cancels that toast before creating and storing a new
 * one, so at most one toast from this class is on screen. The Context comes from AppContextHolder,
 * which must have been given one first. Most methods catch and print any exception instead of
 * throwing it.
 */
package com.qualanex.gardanix.commonutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    /**
     * The last toast shown through this class, or null after cancelToast; every method reads and
     * replaces it.
     */
    public static Toast currentToast;

    public static void cancelToast() {
        try {
            if (currentToast != null) {
                currentToast.cancel();
                // Clearing the field makes a second cancel a no-op.
                currentToast = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(int imgId) {
        try {
            Context context = AppContextHolder.getInstance().getContext();
            // Cancelling before building lets the new toast replace the old one at once. No
            // duration is set here, so the Toast default applies.
            cancelToast();
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(imgId);
            currentToast = new Toast(context);
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.setView(imageView);
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLayout(int layoutId) {
        try {
            Context context = AppContextHolder.getInstance().getContext();
            cancelToast();
            View layout = View.inflate(context, layoutId, null);
            currentToast = new Toast(context);
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.setView(layout);
            currentToast.setDuration(Toast.LENGTH_SHORT);
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLayout(View view) {
        try {
            Context context = AppContextHolder.getInstance().getContext();
            cancelToast();
            currentToast = new Toast(context);
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.setView(view);
            currentToast.setDuration(Toast.LENGTH_SHORT);
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showText(String text) {
        try {
            // Null or empty text returns early and leaves any current toast showing.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Context context = AppContextHolder.getInstance().getContext();
            cancelToast();
            View layout = View.inflate(context, R.layout.by_layout_custom_toast, null);
            TextView textView = layout.findViewById(R.id.customToast_tv_message);
            textView.setText(text);
            currentToast = new Toast(context);
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.setView(layout);
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showText(int textRes) {
        // This lookup sits outside any try block, so a missing context or an unknown resource id
        // throws to the caller instead of being swallowed.
        String text = AppContextHolder.getInstance().getContext().getString(textRes);
        showText(text);
    }

    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(int textRes) {
        showToast(textRes, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    public static void showToastLong(int textRes) {
        showToast(textRes, Toast.LENGTH_LONG);
    }

    /**
     * The duration is passed straight to Toast; the wrappers above supply LENGTH_SHORT or
     * LENGTH_LONG.
     */
    public static void showToast(String text, int duration) {
        try {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Context context = AppContextHolder.getInstance().getContext();
            cancelToast();
            currentToast = Toast.makeText(context, text, duration);
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the String overload, this one has no empty check; Toast.makeText resolves the
     * resource id.
     */
    public static void showToast(int textRes, int duration) {
        try {
            Context context = AppContextHolder.getInstance().getContext();
            cancelToast();
            currentToast = Toast.makeText(context, textRes, duration);
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

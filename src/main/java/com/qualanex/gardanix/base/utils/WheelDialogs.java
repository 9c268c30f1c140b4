/*
 * Builds and shows CustomWheelDialog pickers: a single-wheel variant and a three-wheel variant,
 * plus birthday and sex pickers fed from PickerUtils lists. Each dialog follows the same order:
 * configure the builder, create the Dialog, attach button listeners that close over it, build the
 * content, add a key listener, show it, then stretch its window to full screen. The confirm button
 * hands the selection and the dialog to the caller's listener before dismissing.
 */
package com.qualanex.gardanix.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.qualanex.gardanix.base.R;
import com.qualanex.gardanix.commonuikit.wheeldialog.CustomWheelDialog;
import com.qualanex.gardanix.commonuikit.wheeldialog.wheel.WheelItem;
import com.qualanex.gardanix.commonutils.ResourceUtils;
import com.qualanex.gardanix.commonutils.ScreenUtils;

import java.util.List;

public class WheelDialogs {

    public static void dialog(Context context, String title, List<WheelItem> list, float alphaRate, float margin, OnWheelItemSelectedListener<WheelItem> resultListener) {
        // 1: single wheel
        CustomWheelDialog.Builder<WheelItem> builder = new CustomWheelDialog.Builder<>(context, 1, alphaRate, margin);
        builder.setTitle(title);
        builder.initList(list);
        // The Dialog is created before the buttons are set so their click listeners can capture
        // it.
        final Dialog dialog = builder.create();
        builder.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the dialog while it is still showing and must be non-null,
                // or the click throws.
                resultListener.onItemSelected(builder.getItem(), dialog);
                dialog.dismiss();
            }
        });
        builder.createDialog();
        // Any key event, including back, dismisses the dialog, and returning true consumes it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                dialog.dismiss();
                return true;
            }
        });
        dialog.show();

        // The full-screen size is applied after show().
        setDialogLayoutParams(dialog);
    }

    public static void dialog(Context context, String title, List<WheelItem> itemList1, List<WheelItem> itemList2, List<WheelItem> itemList3, float alphaRate, float margin, OnWheelItemSelectedListener<WheelItem> resultListener) {
        // A zero argument is treated as not given: alpha becomes 0.70 and margin becomes 0.50.
        if (alphaRate == 0) {
            alphaRate = 0.70F;
        }
        if (margin == 0) {
            margin = 0.50F;
        }
        // 2: three linked wheels
        CustomWheelDialog.Builder<WheelItem> builder = new CustomWheelDialog.Builder<>(context, 2, alphaRate, margin);
        builder.setTitle(title);
        builder.initList(itemList1, itemList2, itemList3);
        final Dialog dialog = builder.create();
        builder.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is a new WheelItem whose title and id come from the builder's
                // combined three-wheel getters, not an item taken from one of the lists.
                WheelItem item = new WheelItem();
                item.setItemTitle(builder.getThreeItemTitle());
                item.setItemId(builder.getThreeItemId());
                resultListener.onItemSelected(item, dialog);
                dialog.dismiss();
            }
        });
        builder.createThreeDialog();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                dialog.dismiss();
                return true;
            }
        });
        dialog.show();

        setDialogLayoutParams(dialog);
    }

    private static void setDialogLayoutParams(Dialog dialog) {
        // This relies on getWindow() returning a window for the created dialog.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    private static void setDialogSize(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Integer division runs first: a 1080 px screen gives 1080 / 6 = 180, times 2 = 360 px,
        // which is one third of the width.
        layoutParams.width = ScreenUtils.getScreenWidth(dialog.getContext()) / 6 * 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showDateSelectDialog(Context context, float alphaRate, float margin, int extraVar, OnWheelItemSelectedListener<WheelItem> listener) {
        // extraVar is passed as reducedYear, so the year wheel ends that many years before the
        // current year.
        List<WheelItem> yearList = PickerUtils.yearList(extraVar);
        List<WheelItem> mouthList = PickerUtils.mouthList();
        List<WheelItem> dayList = PickerUtils.dayList();
        WheelDialogs.dialog(context, ResourceUtils.getString(R.string.base_select_birthday), yearList, mouthList, dayList, alphaRate, margin, listener);
    }

    public static void showSexSelectDialog(Context context, float alphaRate, float margin, OnWheelItemSelectedListener<WheelItem> listener) {
        // The sex list has two items and is shown in a single wheel.
        List<WheelItem> wheelItemList = PickerUtils.sexList();
        WheelDialogs.dialog(context, ResourceUtils.getString(R.string.base_select_sex), wheelItemList, alphaRate, margin, listener);
    }

    /**
     * A is the type of the selected item; both dialogs use WheelItem.
     */
    public interface OnWheelItemSelectedListener<A> {
        void onItemSelected(A item, Dialog dialog);
    }
}

/*
 * Builds a themed picker dialog from one of two inflated layouts, holding either one scroll wheel
 * or three. The nested builder collects click listeners, a title and item lists, then wires each
 * wheel so every scroll writes the chosen item into a builder field; callers read those fields
 * back through the getters. initList must run before createDialog or createThreeDialog, button
 * listeners must be set before those calls because they are read then, and create applies the
 * title and content view to the finished dialog.
 */
package com.qualanex.gardanix.base.customview.wheeldialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.customview.wheeldialog.wheel.CustomizeWheel;
import com.qualanex.gardanix.base.customview.wheeldialog.wheel.WheelSelectedListener;
import com.qualanex.gardanix.base.customview.wheeldialog.wheel.WheelItem;

import java.util.List;

/**
 * Adds only constructors; all picker setup and selection state live in WheelDialogBuilder.
 */
public class CustomWheelDialog extends Dialog {

    /**
     * Creates a dialog window that uses the default dialog theme.
     *
     * @param context the context in which the dialog should run
     */
    public CustomWheelDialog(Context context) {
        super(context);
    }

    /**
     * Creates a dialog window that uses a custom dialog style.
     *
     * @param context    the context in which the dialog should run
     * @param themeResId a style resource describing the theme to use for the
     *                   window
     */
    public CustomWheelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * T is bounded by WheelItem so the getters can read each selected item's id and title.
     */
    public static class WheelDialogBuilder<T extends WheelItem> {
        private final CustomWheelDialog dialog;
        /**
         * Stays null when selectionSize is neither 1 nor 2, because the switch inflates a layout
         * only for those two values.
         */
        private View contentView = null;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        private List<T> items;
        /**
         * Mirrors the single wheel's current item; initList seeds it so getItem has a value before
         * any scroll happens.
         */
        private T selectedItem;
        private String title;

        private List<T> firstItems;
        private List<T> secondItems;
        private List<T> thirdItems;

        /**
         * Current item of each of the three wheels, seeded by the three-list initList and then
         * updated by that wheel's listener.
         */
        private T selectedFirst;
        private T selectedSecond;
        private T selectedThird;

        /**
         * selectionSize 1 inflates dialog_wheel and 2 inflates dialog_wheel_two; the two
         * percentages go through changeDialogDimension before the view is attached to the dialog.
         */
        public WheelDialogBuilder(Context context, int selectionSize,float widthPercent,float heightPercent) {
            dialog = new CustomWheelDialog(context, R.style.MagicBoxDialog);
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            switch (selectionSize) {
                case 1:
                    contentView = inflater
                            .inflate(R.layout.dialog_wheel, null);
                    break;
                case 2:
                    contentView = inflater
                            .inflate(R.layout.dialog_wheel_two, null);
                    break;
                default:
                    break;
            }
            changeDialogDimension(contentView,widthPercent,heightPercent);

            dialog.addContentView(contentView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Writes the given percentages into the wheel root's layout params and applies them to the content view
        private void changeDialogDimension(View contentView,float widthPercent,float heightPercent){
            View llWheelRoot = contentView.findViewById(R.id.llWheelRoot);
            // The inflated layout must contain llWheelRoot with ConstraintLayout parameters,
            // otherwise this cast throws ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llWheelRoot.getLayoutParams();
            layoutParams.b0 = heightPercent;
            layoutParams.a0 = widthPercent;
            // The same params instance read from llWheelRoot is assigned to the root content view.
            contentView.setLayoutParams(layoutParams);
        }

        public CustomWheelDialog create() {
            // The title is read at this point, so setTitle has to be called first; a null title
            // leaves the TextView showing empty text.
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            dialog.setContentView(contentView);
            // The back key cancels the dialog, but a tap outside the window does not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        public void createDialog() {
            // The listener fields are read now, so setting new ones after this call does not reach
            // the buttons.
            View btnConfirm = contentView.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(positiveListener);
            View btnCancel = contentView.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(negativeListener);

            CustomizeWheel wvView = contentView.findViewById(R.id.wheel_view);
            // The item count is two more than the list size; for example, five items give a count
            // of seven.
            wvView.setItemCount(2 + items.size());
            // Starting at index 0 matches the selectedItem that initList seeded from the same
            // list.
            wvView.setDataWithSelectedItemIndex(items, 0);

            wvView.setWheelViewSelectedListener(new WheelSelectedListener<T>() {
                @Override
                public void onWheelSelectedChange(CustomizeWheel wheelView, List<T> items, int wheelSelectedIndex) {
                    // A null or empty list is ignored, so selectedItem keeps its previous value.
                    if (items != null && items.size() > 0) {
                        selectedItem = items.get(wheelSelectedIndex);
                    }
                }
            });
        }

        public void createThreeDialog() {
            View btnConfirm = contentView.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(positiveListener);
            View btnCancel = contentView.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(negativeListener);
            CustomizeWheel wvChildren =
                    contentView.findViewById(R.id.wheel_view_children);
            CustomizeWheel wvAge =
                    contentView.findViewById(R.id.wheel_view_age);
            CustomizeWheel wvHeight =
                    contentView.findViewById(R.id.wheel_view_height);
            // Each of the three wheels gets a fixed count of eight, whatever its list length.
            wvChildren.setItemCount(8);
            wvAge.setItemCount(8);
            wvHeight.setItemCount(8);

            // The first wheel starts on its last item, matching the seed chosen by initList; four
            // items start it at index 3.
            wvChildren.setDataWithSelectedItemIndex(firstItems, firstItems.size() - 1);
            wvChildren.setWheelViewSelectedListener(new WheelSelectedListener<T>() {
                @Override
                public void onWheelSelectedChange(CustomizeWheel wheelView, List<T> items, int wheelSelectedIndex) {
                    if (items != null && items.size() > 0) {
                        selectedFirst = items.get(wheelSelectedIndex);
                    }
                }
            });
            // The second and third wheels start at index 0, again matching their seeds from
            // initList.
            wvAge.setDataWithSelectedItemIndex(secondItems, 0);
            wvAge.setWheelViewSelectedListener(new WheelSelectedListener<T>() {
                @Override
                public void onWheelSelectedChange(CustomizeWheel wheelView, List<T> items, int wheelSelectedIndex) {
                    if (items != null && items.size() > 0) {
                        selectedSecond = items.get(wheelSelectedIndex);
                    }
                }
            });
            wvHeight.setDataWithSelectedItemIndex(thirdItems, 0);
            wvHeight.setWheelViewSelectedListener(new WheelSelectedListener<T>() {
                @Override
                public void onWheelSelectedChange(CustomizeWheel wheelView, List<T> items, int wheelSelectedIndex) {
                    if (items != null && items.size() > 0) {
                        selectedThird = items.get(wheelSelectedIndex);
                    }
                }
            });
        }

        /**
         * Returns null until initList receives a non-empty list.
         */
        public T getItem() {
            return selectedItem;
        }

        /**
         * Joins the three ids with + in first, second, third order; a null selection makes this
         * throw NullPointerException.
         */
        public String getThreeItemId() {
            return selectedFirst.getItemId() + selectedSecond.getItemId() + selectedThird.getItemId();
        }

        /**
         * Uses the same order and the same null rule as getThreeItemId, but with titles.
         */
        public String getThreeItemTitle() {
            return selectedFirst.getItemTitle() + selectedSecond.getItemTitle() + selectedThird.getItemTitle();
        }

        /**
         * Stores the list reference itself, so createDialog later works with the caller's list.
         */
        public void initList(List<T> list) {
            items = list;
            if (list != null && list.size() > 0) {
                selectedItem = list.get(0);
            }
        }

        public void setNegativeButton(View.OnClickListener listener) {
            negativeListener = listener;
        }

        public void setPositiveButton(View.OnClickListener listener) {
            positiveListener = listener;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Seeds each selection independently; a null or empty list leaves its own selection
         * unchanged while the others are still set.
         */
        public void initList(List<T> first, List<T> second, List<T> third) {
            this.firstItems = first;
            this.secondItems = second;
            this.thirdItems = third;
            if (first != null && first.size() > 0) {
                selectedFirst = first.get(first.size() - 1);
            }
            if (second != null && second.size() > 0) {
                selectedSecond = second.get(0);
            }
            if (third != null && third.size() > 0) {
                selectedThird = third.get(0);
            }
        }
    }
}

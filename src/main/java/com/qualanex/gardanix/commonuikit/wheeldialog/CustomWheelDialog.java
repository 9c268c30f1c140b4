/*
 * Builds a dialog holding either one wheel picker or three side-by-side wheel pickers, sized as
 * fractions of the screen. The constructor's style argument picks the layout, and the layout is
 * inflated and attached immediately. A caller then sets the title, the button listeners and the
 * data through initList, calls createDialog or createThreeDialog to match the style, and finally
 * calls create. Wheel listeners write each scrolled-to item into Builder fields, which getItem,
 * getThreeItemId and getThreeItemTitle read later. Button listeners are attached during the
 * createDialog step, so they must be set before it.
 */
package com.qualanex.gardanix.commonuikit.wheeldialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualanex.gardanix.commonuikit.R;
import com.qualanex.gardanix.commonuikit.wheeldialog.wheel.CustomizeWheel;
import com.qualanex.gardanix.commonuikit.wheeldialog.wheel.OnWheelSelectedListener;
import com.qualanex.gardanix.commonuikit.wheeldialog.wheel.IWheelItem;

import java.util.List;

public class CustomWheelDialog extends Dialog {
    public CustomWheelDialog(Context context) {
        super(context);
    }

    public CustomWheelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder<T extends IWheelItem> {
        private final CustomWheelDialog dialog;
        private View contentView = null;
        private List<T> items;
        private T selectedItem;
        private List<T> leftItems;
        private List<T> middleItems;
        private List<T> rightItems;
        private T selectedLeftItem;
        private T selectedMiddleItem;
        private T selectedRightItem;
        private String title;
        private View.OnClickListener negativeListener;
        private View.OnClickListener positiveListener;

        public Builder(final Context context, int style, float width, float height) {
            // The style argument selects only the layout; the theme is always R.style.dialog.
            dialog = new CustomWheelDialog(context, R.style.dialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //区分布局
            switch (style) {
                case 1:
                    contentView = inflater.inflate(R.layout.layout_wheel_single, null);
                    break;
                case 2:
                    contentView = inflater.inflate(R.layout.layout_wheel_three, null);
                    break;
                // Only style 1 (single wheel) and style 2 (three wheels) inflate a layout, and
                // every later step reads contentView.
                default:
                    break;
            }
            // 设置自定义Dialog的布局
            changeDialogDimension(contentView, width, height);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * 通过参数,修改dialog的dimension
         *
         * @param contentView 内容View
         * @param width       宽度
         * @param height      高度
         */
        private void changeDialogDimension(View contentView, float width, float height) {
            // width and height are ConstraintLayout percentages, fractions of the parent; 0.8
            // means 80%. They are written into the inner container's own params object, and that
            // same object is then also set on the root view.
            ConstraintLayout clContentContainer = contentView.findViewById(R.id.cl_wheel_content_container);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clContentContainer.getLayoutParams();
            layoutParams.matchConstraintPercentHeight = height;
            layoutParams.matchConstraintPercentWidth = width;
            contentView.setLayoutParams(layoutParams);
        }

        @SuppressLint("SetTextI18n")
        public CustomWheelDialog create() {
            ((TextView) contentView.findViewById(R.id.tv_wheel_title)).setText(title);
            // This attaches the same view again through setContentView, replacing what the
            // constructor added, after the title is filled in; setTitle must be called before
            // create.
            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            // Back still cancels the dialog, but a tap outside it does not.
            dialog.setCanceledOnTouchOutside(false);

            return dialog;
        }


        /**
         * 创建含有单列滚轮的dialog
         */
        public void createDialog() {
            // The listeners are read at this moment, so setPositiveButton and setNegativeButton
            // must run first; the single-list initList must also run first, since items is read
            // below.
            contentView.findViewById(R.id.tv_bottombar_confirm).setOnClickListener(positiveListener);
            contentView.findViewById(R.id.tv_bottombar_cancel).setOnClickListener(negativeListener);

            CustomizeWheel wheelView = contentView.findViewById(R.id.cw_test_wheelview);
            // The visible row count is the item count plus two; five items show seven rows.
            wheelView.setItemCount(items.size() + 2);   //设置滚轮样式
            // Starting at index 0 matches the default that initList stores, so getItem agrees with
            // the wheel before any scroll.
            wheelView.setDataWithSelectedItemIndex(items, 0);
            wheelView.setWheelViewSelectedListener(new OnWheelSelectedListener<T>() {
                @Override
                public void onWheelSelectedChange(CustomizeWheel wheelView, List<T> items, int selectedIndex) {
                    // An empty or null list leaves the previous selection in place instead of
                    // indexing into nothing.
                    if (items != null && items.size() > 0) {
                        selectedItem = items.get(selectedIndex);
                    }
                }
            });
        }

        public T getItem() {
            return selectedItem;
        }

        /**
         * 创建三列滚轮dialog
         */
        public void createThreeDialog() {

            contentView.findViewById(R.id.tv_bottombar_confirm).setOnClickListener(positiveListener);
            contentView.findViewById(R.id.tv_bottombar_cancel).setOnClickListener(negativeListener);

            CustomizeWheel wheelViewLeft = contentView.findViewById(R.id.cw_wheelview_left);
            CustomizeWheel wheelViewMiddle = contentView.findViewById(R.id.cw_wheelview_middle);
            CustomizeWheel wheelViewRight = contentView.findViewById(R.id.cw_wheelview_right);

            // Each of the three wheels shows eight rows, whatever the list sizes.
            wheelViewLeft.setItemCount(8);
            wheelViewMiddle.setItemCount(8);
            wheelViewRight.setItemCount(8);
            // The left wheel starts on its last item, e.g. index 9 of 10, matching the default
            // chosen in the three-list initList; leftItems must be non-null and non-empty here.
            wheelViewLeft.setDataWithSelectedItemIndex(leftItems, leftItems.size() - 1);
            wheelViewLeft.setWheelViewSelectedListener(new OnWheelSelectedListener<T>() {
                @Override
                public void onWheelSelectedChange(CustomizeWheel wheelView, List<T> items, int selectedIndex) {
                    if (items != null && items.size() > 0) {
                        selectedLeftItem = items.get(selectedIndex);
                    }
                }
            });

            wheelViewMiddle.setDataWithSelectedItemIndex(middleItems, 0);
            wheelViewMiddle.setWheelViewSelectedListener(new OnWheelSelectedListener<T>() {
                @Override
                public void onWheelSelectedChange(CustomizeWheel wheelView, List<T> items, int selectedIndex) {
                    if (items != null && items.size() > 0) {
                        selectedMiddleItem = items.get(selectedIndex);
                    }
                }
            });

            wheelViewRight.setDataWithSelectedItemIndex(rightItems, 0);
            wheelViewRight.setWheelViewSelectedListener(new OnWheelSelectedListener<T>() {
                @Override
                public void onWheelSelectedChange(CustomizeWheel wheelView, List<T> items, int selectedIndex) {
                    if (items != null && items.size() > 0) {
                        selectedRightItem = items.get(selectedIndex);
                    }
                }
            });
        }

        public String getThreeItemId() {
            // The three selected ids are combined into one string in left, middle, right order.
            // All three selections must be non-null, which holds once the three-list initList has
            // received non-empty lists.
            return selectedLeftItem.getItemId() + selectedMiddleItem.getItemId() + selectedRightItem.getItemId();
        }

        public String getThreeItemTitle() {
            // Titles are combined in the same left, middle, right order as the ids.
            return selectedLeftItem.getItemTitle() + selectedMiddleItem.getItemTitle() + selectedRightItem.getItemTitle();
        }

        /**
         * 绑定单列滚轮的数据
         * @param items   items
         */
        public void initList(List<T> items) {
            this.items = items;
            //初始化第一个元素为默认值
            if (items != null && items.size() > 0) {
                // Preselecting the first item lets getItem return a value even if the user never
                // scrolls; a null or empty list leaves selectedItem unchanged.
                this.selectedItem = items.get(0);
            }
        }

        public void initList(List<T> leftItems, List<T> middleItems, List<T> rightItems) {
            this.leftItems = leftItems;
            this.middleItems = middleItems;
            this.rightItems = rightItems;
            //初始化 左侧滚轮的最后一项 中间和右侧的第一项为默认值
            if (leftItems != null && leftItems.size() > 0) {
                // Defaults mirror the starting positions used in createThreeDialog: the last left
                // item and the first middle and right items.
                this.selectedLeftItem = leftItems.get(leftItems.size() - 1);
            }
            if (middleItems != null && middleItems.size() > 0) {
                this.selectedMiddleItem = middleItems.get(0);
            }
            if (rightItems != null && rightItems.size() > 0) {
                this.selectedRightItem = rightItems.get(0);
            }
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public void setNegativeButton(View.OnClickListener listener) {
            this.negativeListener = listener;
        }

        public void setPositiveButton(View.OnClickListener listener) {
            this.positiveListener = listener;
        }

    }
}

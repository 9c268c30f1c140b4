/*
 * Shows a centered dialog sized as a fraction of the screen, with a title, a message and three
 * text buttons, and reports button clicks to a listener along with a caller-chosen business id.
 * The Builder collects settings, and build() constructs the dialog. The constructor inflates the
 * binding and sizes the window, and build() then applies the UI model, the texts, the business id,
 * the cancelable flag and the listener. onClick maps each button's view id to one listener
 * callback and passes the dialog itself, since the dialog never dismisses itself on a click.
 */
package com.qualanex.gardanix.commonuikit;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.qualanex.gardanix.commonutils.ScreenUtils;

import unnamed.DialogCommonViewBinding;

public class CommonDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Every callback receives the business id from the Builder, which is 0 if never set. The
     * dialog is left open, so the implementer decides whether to dismiss it.
     */
    public interface CommonDialogListener {
        /**
         * 点击弹框中ok按钮时候的回调
         * @param businessId 业务id
         * @param dialog 当前dialog实例
         */
        void onClickCommonDialogOk(int businessId, final CommonDialog dialog);

        /**
         * 点击弹框中取消按钮时候的回调
         * @param businessId
         * @param dialog
         */
        void onClickCommonDialogCancel(int businessId, final CommonDialog dialog);

        /**
         * 点击弹框中confirm按钮时候的回调
         * @param businessId
         * @param dialog
         */
        void onClickCommonDialogConfirm(int businessId, final CommonDialog dialog);
    }

    /**
     * Only the context and the theme are required, and every other setting has a default. Nothing
     * reaches a dialog until build(), so setters called after build() do not change a dialog that
     * already exists.
     */
    public static class Builder {
        //必要参数
        private Context context;
        private int themeResId;

        /**
         * The default size is 70% of the screen width and 20% of the screen height. For example, a
         * screen width of 1080 gives (int) (1080 * 0.7) = 756.
         */
        private float widthRatio = 0.7f;
        private float heightRatio = 0.2f;
        /**
         * Defaults to false, so the dialog is not cancelable unless setDialogCancelable(true) is
         * called.
         */
        private boolean cancelable;
        /**
         * Only 11 and 12 are accepted. The default 12 hides contentGroup and shows footerGroup, as
         * changeUIModel shows.
         */
        private int uiModel = 12;

        private String title;
        private String content;
        private String okLabel;
        private String cancelLabel;
        private String confirmLabel;
        private int businessId;

        private CommonDialogListener listener;

        /**
         * 必要参数
         * @param context
         * @param themeResId
         */
        public Builder(@NonNull Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        /**
         * 可选参数，设置对话框的标题
         * @param title
         * @return
         */
        public Builder setDialogTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 可选参数， 设置对话框的内容
         * @param content
         * @return
         */
        public Builder setDialogContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 可选参数，设置Ok按钮的名称
         * @param labeleOk
         * @return
         */
        public Builder setDialogOkButtonLabel(String labeleOk) {
            this.okLabel = labeleOk;
            return this;
        }

        /**
         * 可选参数，设置取消按钮的文本
         * @param cancelLabel
         * @return
         */
        public Builder setDialogCancelButtonLabel(String cancelLabel) {
            this.cancelLabel = cancelLabel;
            return this;
        }

        public Builder setDialogConfirmButtonLabel(String confirmLabel) {
            this.confirmLabel = confirmLabel;
            return this;
        }

        /**
         * 可选参数，设置对话框宽度占比
         * @param widthRatio
         * @return
         */
        public Builder setDialogUIWidthRatio(float widthRatio) {
            // A zero or negative ratio is ignored and keeps the previous value. Values above 1
            // pass through unchanged.
            if (widthRatio > 0) {
                this.widthRatio = widthRatio;
            }
            return this;
        }

        /**
         * 可选参数，设置对话框高度占比
         * @param heightRatio
         * @return
         */
        public  Builder setDialogUIHeightRatio(float heightRatio) {
            // This uses the same rule as the width: only positive ratios replace the default 0.2.
            if (heightRatio > 0) {
                this.heightRatio = heightRatio;
            }
            return this;
        }

        /**
         * 设置业务id
         * @param businessId
         * @return
         */
        public Builder setDialogBusinessId(int businessId) {
            this.businessId = businessId;
            return this;
        }

        /**
         * 可选参数， 对话框是否可以取消（点击按钮区域外其他区域可以取消dialog）
         * @param cancelable
         * @return
         */
        public Builder setDialogCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDialogUIModel(int uiModel) {
            // Any other value is ignored without notice and leaves the previous model in place.
            if (uiModel == 11 || uiModel == 12) {
                this.uiModel = uiModel;
            }
            return this;
        }

        /**
         * 可选参数，对话框监听事件
         * @param listener
         * @return
         */
        public Builder setDialogListener(CommonDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonDialog build() {
            // The constructor inflates the layout and sizes the window first, so the binding
            // already exists when the views below are filled.
            CommonDialog targetDialog = new CommonDialog(this.context, this.themeResId, this.widthRatio, this.heightRatio);

            targetDialog.changeUIModel(this.uiModel);

            // A null or empty title hides the title view instead of leaving a blank row, and its
            // text is still reset to empty.
            targetDialog.binding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE:View.VISIBLE);
            targetDialog.binding.titleText.setText(TextUtils.isEmpty(title) ? "" : title);

            // Null labels become empty strings, and no button is hidden here because its label is
            // empty.
            targetDialog.binding.messageText.setText(TextUtils.isEmpty(this.content) ? "" : this.content);

            // The ok label goes on extraText, which onClick routes to onClickCommonDialogOk.
            targetDialog.binding.extraText.setText(TextUtils.isEmpty(this.okLabel) ? "" : this.okLabel);
            targetDialog.binding.cancelText.setText(TextUtils.isEmpty(this.cancelLabel) ? "" : this.cancelLabel);
            targetDialog.binding.confirmText.setText(TextUtils.isEmpty(this.confirmLabel) ? "" : this.confirmLabel);

            // The Builder is nested in the same class, so it can write this private field
            // directly.
            targetDialog.businessId = this.businessId;

            targetDialog.setCancelable(this.cancelable);

            targetDialog.setListener(this.listener);

            return targetDialog;
        }
    }

    /**
     * Created in init() and used by build() and changeUIModel, so it is never null once the
     * constructor returns.
     */
    private DialogCommonViewBinding binding;

    private Context context;
    private float widthRatio;
    private float heightRatio;

    private CommonDialogListener listener;
    private int businessId;
    /**
     * 构造设置好对弹框的属性
     * @param context
     * @param themeResId
     * @param widthRatio
     * @param widthHeight
     */
    private CommonDialog(Context context,
                         int themeResId,
                         float widthRatio,
                         float widthHeight) {
        super(context, themeResId);
        this.context = context;
        this.widthRatio = widthRatio;
        this.heightRatio = widthHeight;

        // init() sets the content view and the click listeners, and setLayout() then overrides the
        // window width and height with the screen fractions.
        init();
        setLayout();
    }
    
    private void init() {
        LayoutInflater inflater = getLayoutInflater();
        // With a null parent, the root's own layout params are not applied, so the window size
        // comes only from setLayout().
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common_view, null, false);

        setContentView(binding.getRoot());

        // All three buttons share this dialog as their click listener, and onClick tells them
        // apart by view id.
        binding.extraText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        this.getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Each side is the screen size from ScreenUtils times the ratio, truncated to int. For
        // example, 1920 * 0.2 gives 384.
        params.width = (int) (ScreenUtils.getScreenWidth(this.context) * widthRatio);
        params.height = (int) (ScreenUtils.getScreenHight(this.context) * heightRatio);

        getWindow().setAttributes(params);
    }

    private void changeUIModel(int uiModel) {
        // Any other value leaves both groups at their layout defaults, but the Builder only ever
        // passes 11 or 12.
        switch (uiModel) {
            case 12:
                binding.contentGroup.setVisibility(View.GONE);
                binding.footerGroup.setVisibility(View.VISIBLE);
                break;
            case 11:
                binding.contentGroup.setVisibility(View.VISIBLE);
                binding.footerGroup.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Each callback is skipped when no listener is set, so a click then does nothing and the
        // dialog stays open.
        int id = v.getId();
        if (id == R.id.extra_text) {
            if (listener != null) {
                listener.onClickCommonDialogOk(this.businessId, this);
            }
        } else if (id == R.id.cancel_text) {
            if (listener != null) {
                listener.onClickCommonDialogCancel(this.businessId, this);
            }
        } else if (id == R.id.confirm_text) {
            if (listener != null) {
                listener.onClickCommonDialogConfirm(this.businessId, this);
            }
        }
    }

    /**
     * Replaces any listener given through the Builder, and passing null makes every button click a
     * no-op.
     */
    public void setListener(CommonDialogListener _listener) {
        listener = _listener;
    }
}

/*
 * A centered dialog that collects a live-room password through a code-entry view and hands it to a
 * listener. The constructor inflates the layout, wires the code view and both buttons to this
 * class, then sizes the window. Confirm is enabled only while the code view reports complete
 * input. setDialogModel picks between a set-password mode and an enter-password mode, and dismiss
 * hides the keyboard and clears the code.
 */
package com.qualanex.gardanix.live.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.commonuikit.VerifyCodeView;
import com.qualanex.gardanix.commonutils.ScreenUtils;

import unnamed.LoginVerifyBindingBase;

/**
 * 直播间密码输入框
 */
public class LivePasswordDialog extends AppCompatDialog implements VerifyCodeView.InputCompleteListener,
        View.OnClickListener {

    private LoginVerifyBindingBase binding;
    /**
     * Used for the input method service, the screen width and the Activity cast in show, so it
     * must be an Activity.
     */
    private Context context;
    private InputMethodManager inputMethodManager;
    private PasswordConfirmListener passwordConfirmListener;
    /**
     * False until setDialogModel runs; it drives title, cancel visibility, cancelability and back
     * handling, and is echoed in the confirm callback.
     */
    private boolean dialogModel;

    /**
     * Confirm receives the typed code and this dialog, because the dialog does not close itself on
     * confirm; the caller must dismiss or clear it.
     */
    public interface PasswordConfirmListener{
        /**
         * 点击确认按钮事件回调
         */
        void onSetLiveRoomPasswordConfirm(String code, boolean dialogModel, LivePasswordDialog passwordDialog);
        /**
         * 点击取消按钮事件回调
         */
        void onSetLiveRoomPasswordCancel();
    }

    /**
     * init must run before setLayout, since it sets the content view and creates the binding and
     * input manager that later methods use.
     */
    public LivePasswordDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
        setLayout();
    }

    private void init() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_set_liveroom_password,null,false);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        setContentView(binding.getRoot());
        // Back dismisses here only when dialogModel is true; returning false still lets default
        // back handling run, and the repeat-count check skips held-key repeats.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
                    if (dialogModel){
                        dismiss();
                    }
                }
                return false;
            }
        });
        binding.verifyCodeView.setInputCompleteListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    private void setLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 60% of screen width and height 80% of that, truncated: a 1080-pixel screen
        // gives 648 by 518.
        params.width = (int)(ScreenUtils.getScreenWidth(context)*0.6);
        params.height = (int)(params.width * 0.8);
        window.setAttributes(params);
        setCancelable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void clearVerifyContent(){
        binding.verifyCodeView.resetVerifyCodeView();
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden and the code reset before super.dismiss, so the next show starts
        // empty.
        inputMethodManager.hideSoftInputFromWindow(binding.verifyCodeView.getWindowToken(),0);
        binding.verifyCodeView.resetVerifyCodeView();
        super.dismiss();
    }

    /**
     * invalidContent below undoes this when input is deleted, keeping confirm tied to a full
     * entry.
     */
    @Override
    public void inputComplete(VerifyCodeView verifyCodeView, String input_content) {
        binding.confirmButton.setEnabled(true);
    }

    @Override
    public void invalidContent(VerifyCodeView verifyCodeView, String deleteContent) {
        binding.confirmButton.setEnabled(false);
    }

    /**
     * The first case reports cancel and dismisses; the second passes code, mode and this dialog
     * and leaves closing to the listener. With no listener set, neither case does anything, not
     * even dismiss.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dialog_base_bottom_action_text:
                if (passwordConfirmListener != null){
                    passwordConfirmListener.onSetLiveRoomPasswordCancel();
                    dismiss();
                }
                break;
            case R.id.dialog_set_liveroom_password_v3:
                if (passwordConfirmListener != null){
                    passwordConfirmListener.onSetLiveRoomPasswordConfirm(binding.verifyCodeView.getInputContent(),dialogModel, this);
                }
                break;
            default:
                break;
        }
    }

    public void setOnPasswordConfirmListener(PasswordConfirmListener passwordConfirmListener) {
        this.passwordConfirmListener = passwordConfirmListener;
    }

    /**
     * super.show comes first so the window exists before focus and keyboard are requested; a
     * non-Activity context makes the cast throw ClassCastException.
     */
    @Override
    public void show() {
        super.show();
        binding.verifyCodeView.requestEditFocusAndShowSoftInput((Activity) context);
    }

    /**
     * True gives the set-password title, hides cancel and makes the dialog cancelable; false gives
     * the enter-password title, shows cancel and stops back from closing it.
     */
    public void setDialogModel(boolean dialogModel) {
        this.dialogModel = dialogModel;
        binding.titleText.setText(dialogModel?R.string.please_set_room_password:R.string.room_password_enter);
        binding.cancelButton.setVisibility(dialogModel?View.GONE:View.VISIBLE);
        setCancelable(dialogModel);
    }
}

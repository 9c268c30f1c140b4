/*
 * Centered prompt for a failed real-name certification, sized from the screen at 70% of its width
 * and 20% of its height. Confirm opens SettingsActivity and then closes, while cancel or the back
 * key just close. Callers set the title with setDialogTitleLabelSuffix, which joins a fixed prefix
 * with a string of their choosing.
 */
package com.qualanex.gardanix.live.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.commonutils.ResourceUtils;
import com.qualanex.gardanix.commonutils.ScreenUtils;
import com.qualanex.gardanix.other.setting.view.SettingsActivity;

import unnamed.DialogTitleBinding;

public class RealNameCertificationDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Kept because setLayout needs a context to read the screen size.
     */
    private Context context;

    private DialogTitleBinding binding;

    public RealNameCertificationDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
        setLayout();
    }

    private void init() {
        // Inflated with no parent. The binding is kept so the buttons and the title text can be
        // reached later.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_realname_certification_failed, null, false);
        setContentView(binding.getRoot());

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });

        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        // 获得窗口实例，获得屏幕参数
        WindowManager wm = getWindow().getWindowManager();
        Display d = wm.getDefaultDisplay();
        // 得到窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The casts truncate, e.g. a 1080 by 1920 pixel screen gives a 756 by 384 pixel window.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.7); // 设置宽度为屏幕的0.7
        lp.height = (int) (ScreenUtils.getScreenHight(context) * 0.2); // 设置高度
        getWindow().setAttributes(lp);
        setCancelable(true);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void toRealNameCertification() {
        Intent i = new Intent(getContext(), SettingsActivity.class);
        getContext().startActivity(i);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelButton:
                dismiss();
                break;
            case R.id.confirmButton:
                toRealNameCertification();
                dismiss();
                break;
        }
    }

    /**
     * Each call replaces the whole title: the prefix string followed by the given resource's text.
     * The binding exists from the constructor onward, so this can be called before show().
     */
    public void setDialogTitleLabelSuffix(int resId) {
        binding.titleText.setText(ResourceUtils.getString(R.string.real_name_certification_prefix) + ResourceUtils.getString(resId));
    }


    @Override
    public void show() {
        super.show();

    }
}

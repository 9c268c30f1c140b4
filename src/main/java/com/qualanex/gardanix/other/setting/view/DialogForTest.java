/*
 * Shows a debug dialog that lists the current backend and h5 server addresses, the app package and
 * the stored user info, and accepts replacement addresses. The constructor sets the content view,
 * then sizes the window, then binds views; init depends on that order because its findViewById
 * calls need the layout already set. The set button normalizes both inputs with supplementUrl and
 * passes them to setUpDomain, which resets ApiUrls for each non-empty one.
 */
package com.qualanex.gardanix.other.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.commonutils.ScreenUtils;
import com.qualanex.gardanix.commonutils.ToastUtils;

import unnamed.ApiUrls;

public class DialogForTest extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Context context;
    private TextView messageView;
    private TextView userInfoView;
    private EditText baseUrlInput;
    private EditText h5UrlInput;

    public DialogForTest(Context context) {
        this(context, R.style.dialog);
    }

    public DialogForTest(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_for_test);
        setLayout();
        init();
    }

    private String getMessage() {
        // Uses the override httpBaseUrl when it is non-empty and otherwise falls back to
        // getBaseUrl. The h5 line always reads getBaseH5Url, unlike the h5 hint in init.
        String currentServerUrl = "后端服务器地址：\n" + ((TextUtils.isEmpty(ApiUrls.httpBaseUrl)) ? ApiUrls.getBaseUrl() : ApiUrls.httpBaseUrl) + "\n\n";
        String currentH5ServerUrl = "h5服务器地址：\n" + ApiUrls.getBaseH5Url() + "\n\n";
        String pkgName = "当前App包名：\ncom.qualanex.gardanix";
        return currentServerUrl + currentH5ServerUrl + pkgName;
    }

    private String getUserInfo() {
        return AppPreferences.getUserInfo().toString() + "\n";
    }

    /**
     * Centers the window at 80% of the screen width with wrap-content height; for example, a
     * 1080-pixel-wide screen gives (int)(1080 * 0.8) = 864 pixels.
     */
    private void setLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();//获取对话框当前的参数值
        p.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);

        // Back press cancels but a tap outside does not, so a stray touch cannot discard typed
        // addresses. The keyboard is requested visible as soon as the dialog shows.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void init() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        messageView = findViewById(R.id.tv_msg);
        messageView.setText(getMessage());
        userInfoView = findViewById(R.id.tv_user_info);
        userInfoView.setText(getUserInfo());
        baseUrlInput = findViewById(R.id.base_server_url_input);
        h5UrlInput = findViewById(R.id.h5_server_url_input);
        // Hints show the address currently in effect, using the same empty-override fallback as
        // getMessage, so an empty input reads as keeping the current value.
        final String baseUrl = TextUtils.isEmpty(ApiUrls.httpBaseUrl) ? ApiUrls.getBaseUrl() : ApiUrls.httpBaseUrl;
        baseUrlInput.setHint(String.format(context.getString(R.string.current_api_url), baseUrl));
        final String h5BaseUrl = TextUtils.isEmpty(ApiUrls.h5BaseUrl) ? ApiUrls.getBaseH5Url() : ApiUrls.h5BaseUrl;
        h5UrlInput.setHint(String.format(context.getString(R.string.current_h5_url), h5BaseUrl));
        findViewById(R.id.btn_set).setOnClickListener(this);
    }

    /**
     * 设置域名
     */
    private void setUpDomain(String baseUrl, String h5Url) {
        // Each address is handled on its own: an empty value skips both the reset and its toast,
        // so one server can be switched while the other stays as it is.
        if (!TextUtils.isEmpty(baseUrl)) {
            baseUrl = baseUrl.trim();
            if (baseUrl.startsWith("http")) {
                ApiUrls.resetHttpBaseUrl(baseUrl);
            } else {
                baseUrl = "http://" + baseUrl;
                ApiUrls.resetHttpBaseUrl(baseUrl);
            }
            ToastUtils.showToast(R.string.api_url_switched);
        }

        if (!TextUtils.isEmpty(h5Url)) {
            h5Url = h5Url.trim();
            if (h5Url.startsWith("http")) {
                ApiUrls.resetH5BaseUrl(h5Url);
            } else {
                h5Url = "http://" + h5Url;
                ApiUrls.resetH5BaseUrl(h5Url);
            }
            ToastUtils.showToast(R.string.h5_url_switched);
        }

    }

    /**
     * 补齐url
     */
    private String supplementUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String target = url.replace("：", ":");
        if (!target.startsWith("http://") && !target.startsWith("https://")) {
            target = "http://" + target;
        }
        if (!target.endsWith("/")) {
            target = target + "/";
        }
        return target;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed on every click before the id is checked.
        dismiss();
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_set:
                setUpDomain(supplementUrl(baseUrlInput.getText().toString().trim()),
                        supplementUrl(h5UrlInput.getText().toString().trim()));
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }
}

/*
 * Performs phone login requests and stores the resulting session. Both login and toOnekeyLogin
 * show the loading indicator, clear network cookies and enqueue a request. The request's callback
 * passes the response to parseLoginResult, toasts the server message on error, and hides the
 * loading indicator on completion. After storing the session, the verification-code path notifies
 * the OnActivityFinishListener set through setOnActivityFinishListener, whereas the one-key path
 * notifies the listener passed to it. Showing and hiding loading only act when the context is a
 * UIBaseActivity.
 */
package com.qualanex.gardanix.registlogin.utils;

import android.content.Context;
import android.text.TextUtils;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.bean.AppConfig;
import com.qualanex.gardanix.base.manager.AppInitManager;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.basestructure.view.UIBaseActivity;
import com.qualanex.gardanix.commonnetwork.response.BYResponse;
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback;
import com.qualanex.gardanix.commonutils.AppContextHolder;
import com.qualanex.gardanix.commonutils.ToastUtils;
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean;

import retrofit2.Call;

import unnamed.AnalyticsTracker;
import unnamed.ApiUrls;
import unnamed.NetworkClient;

public class LoginPhoneUtil {

    /**
     * Only used to reach a UIBaseActivity for the loading indicator; any other context makes
     * showLoading and hideLoading do nothing.
     */
    private Context context;
    /**
     * May stay null, in which case a successful verification-code login notifies nobody.
     */
    private OnActivityFinishListener activityFinishListener;

    public LoginPhoneUtil(Context mContext) {
        context = mContext;
    }

    private void finish() {
        if (activityFinishListener != null) {
            activityFinishListener.onActivityFinish();
        }
    }

    private void hideLoading() {
        if (context instanceof UIBaseActivity) {
            UIBaseActivity baseActivity = (UIBaseActivity) context;
            baseActivity.dismissLoading();
        }
    }

    /**
     * 解析登录回来的数据
     */
    public static void parseLoginResult(LoginResponseBean response) {
        AnalyticsTracker.INSTANCE.setUserUniqueId(response.getUid());
        AnalyticsTracker.INSTANCE.recordLoginEvent(response.isNewUser());
        AppPreferences.saveUserLoginToken(response.getAccessToken());
        AppPreferences.saveUserInfo(response);
        // The auth status is stored as its decimal string.
        AppPreferences.setRealNameCertificationState(response.getAuthStatus() + "");
        // Uses the process-wide context from AppContextHolder instead of an instance context,
        // which lets this method stay static.
        AppInitManager.getInstance().initUserConfig(AppContextHolder.getInstance().getContext(), response.getAccessToken());
    }

    /**
     * 验证码登录
     *
     * @param phoneNumber 手机号
     * @param smsVerCode  验证码
     */
    public void login(String phoneNumber, String smsVerCode, boolean showProgressbar) {

        // TextUtils.isEmpty rejects only null or zero length, so unlike the code check below, a
        // number made of spaces passes and is sent trimmed.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(R.string.login_phone_empty);
            return;
        }
        if (smsVerCode == null || smsVerCode.trim().length() == 0) {
            ToastUtils.showToast(R.string.login_sms_code_empty);
            return;
        }
        toLogin(phoneNumber.trim(), smsVerCode.trim(), showProgressbar);
    }

    /**
     * 获取验证码登录
     */
    private void toLogin(String phoneNumber, String smsVerCode, boolean showProgressbar) {
        showLoading();

        try {
            // Cookie clearing is best-effort: an exception is printed and the login still
            // proceeds.
            NetworkClient.getInstance().cleanCookies();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On success the session is stored before finish() notifies the listener, so the listener
        // runs after the session is saved.
        BusinessCallback callback = new BusinessCallback<LoginResponseBean>(0) {
            @Override
            public void onSuccess(int requestId, LoginResponseBean data, BYResponse<LoginResponseBean> response) {
                parseLoginResult(data);
                finish();
            }

            @Override
            public void onError(int errorCode, int requestCode, String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete(int requestId, Call<?> call) {
                // The base completion handling runs before the loading indicator is dismissed.
                super.onComplete(requestId, call);
                LoginPhoneUtil.this.hideLoading();
            }
        };

        if (!showProgressbar) {
            ApiUrls.instance().loginByVerifyCode(phoneNumber, smsVerCode).enqueue(callback);
        } else {
            ApiUrls.instance().loginByAuto().enqueue(callback);
        }
    }

    private void showLoading() {
        if (context instanceof UIBaseActivity) {
            UIBaseActivity baseActivity = (UIBaseActivity) context;
            baseActivity.showLoading();
        }

    }

    /**
     * Notified by toOnekeyLogin after the one-key login result has been stored.
     */
    public interface OnLoginSuccessListener {
        void onLoginSuccess();
    }

    /**
     * 一键登录
     */
    public void toOnekeyLogin(String phoneNumberAuthToken, OnLoginSuccessListener onLoginSuccessListener) {
        // When one-key login is disabled in the app config, the call returns at once, showing no
        // loading and sending nothing.
        if (!AppConfig.getConfig().isEnableOneKeyLogin()) {
            return;
        }
        showLoading();

        try {
            NetworkClient.getInstance().cleanCookies();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BusinessCallback<LoginResponseBean> loginResponseBeanBusinessCallback = new BusinessCallback<LoginResponseBean>(0) {
            @Override
            public void onSuccess(int requestId, LoginResponseBean data, BYResponse<LoginResponseBean> response) {
                parseLoginResult(data);
                if (onLoginSuccessListener != null) {
                    onLoginSuccessListener.onLoginSuccess();
                }
            }

            @Override
            public void onError(int errorCode, int requestCode, String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete(int requestId, Call<?> call) {
                super.onComplete(requestId, call);
                LoginPhoneUtil.this.hideLoading();
            }
        };

        // The token is sent as given, without the empty check or trimming applied on the
        // verification-code path.
        ApiUrls.instance().loginByOneKeyLogin(phoneNumberAuthToken).enqueue(
                loginResponseBeanBusinessCallback);

    }

    /**
     * Replaces any earlier listener; only the verification-code login uses it.
     */
    public void setOnActivityFinishListener(
            OnActivityFinishListener onActivityFinishListener) {
        this.activityFinishListener = onActivityFinishListener;
    }

}

/*
 * Holds app-wide helpers. fetchConfig makes an asynchronous Retrofit call, copies the response's
 * "secret" field into AppConfig.ONE_KEY_LOGIN_BUSINESS_ID, persists the config, and tells an
 * optional listener from onComplete. getVersionName reads the installed package's version name. An
 * instance can also hold an activity-finish listener through a fluent setter.
 */
package com.qualanex.gardanix.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.qualanex.gardanix.base.bean.AppConfig;
import com.qualanex.gardanix.commonnetwork.response.BYResponse;
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback;
import com.qualanex.gardanix.registlogin.utils.OnActivityFinishListener;

import java.util.Calendar;

import retrofit2.Call;

import unnamed.ApiUrls;

public class AppUtils {
    private OnActivityFinishListener activityFinishListener;

    public static void fetchConfig(OnFetchConfigListener listener) {
        // The request id passed is 0; enqueue runs the call asynchronously, so this method returns
        // before any callback runs.
        ApiUrls.instance().fetchOneKeyBusinessId().enqueue(new BusinessCallback<JSONObject>(0) {
            @Override
            public void onComplete(int reqId, Call<?> call) {
                super.onComplete(reqId, call);
                // The listener may be null. It is called from onComplete rather than onSuccess, so
                // it runs independently of whether the secret was stored.
                if (listener != null) {
                    listener.onFetchConfigFinished();
                }
            }

            @Override
            public void onSuccess(int reqId, JSONObject result, BYResponse<JSONObject> response) {
                // This is a read-modify-write: the current config is loaded, only the business id
                // is replaced, and the whole config is saved so other fields keep their values.
                com.qualanex.gardanix.base.bean.AppConfig appConfig = AppConfig.getConfig();
                appConfig.ONE_KEY_LOGIN_BUSINESS_ID = result.getString("secret");
                AppConfig.saveConfig(appConfig);
            }

            @Override
            public void onError(int reqId, int errorCode, String errorMsg) {

            }
        });
    }

    private Long getLastMonthTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        // This returns null if the package lookup throws NameNotFoundException; the stack trace is
        // printed and nothing is rethrown.
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AppUtils setOnActivityFinishListener(OnActivityFinishListener activityFinishListener) {
        this.activityFinishListener = activityFinishListener;
        return this;
    }

    public interface OnFetchConfigListener {
        void onFetchConfigFinished();
    }
}

/*
 * Exposes native helpers to page script through JavascriptInterface methods. They give the
 * navigation bar height in dp and a 1/0 network flag, open a URL in an external browser after the
 * user confirms, show and hide a shared loading dialog, and show toasts described by a JSON
 * argument. Each method that touches the UI first reports its name and arguments through
 * noticeMethodObserver from JsBridge, then posts the visible work with runOnUiThread. The loading
 * dialog is created once per instance in the constructor and shared by showLoading and
 * hideLoading.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.qualanex.gardanix.basestructure.R;
import com.qualanex.gardanix.basestructure.view.CommonBaseActivity;
import com.qualanex.gardanix.commonuikit.BYDialog;
import com.qualanex.gardanix.commonuikit.DialogLoad;
import com.qualanex.gardanix.commonutils.DeviceUtils;
import com.qualanex.gardanix.commonutils.NetworkUtils;
import com.qualanex.gardanix.commonutils.ScreenUtils;
import com.qualanex.gardanix.commonutils.ToastUtils;

import java.util.HashMap;

@Keep
public class CommonJsToNative extends JsBridge{
    /**
     * Built once in the constructor against mContext; showLoading and hideLoading show and dismiss
     * this same instance.
     */
    public DialogLoad mDialogLoad = null;

    protected Context mContext;
    public static final int LOAD_PAGE_STATUSCODE_NORMAL = 0;
    public static final int LOAD_PAGE_STATUSCODE_EMPTY = -1;
    public static final int LOAD_PAGE_STATUSCODE_ERROR = -2;

    public CommonJsToNative(Context context) {
        super(context);
        mContext = context;
        mDialogLoad = new DialogLoad(mContext);
    }

    @android.webkit.JavascriptInterface
    public int navigationbarHeight() {
        // Status bar height is converted from px to dp, and 56 is added for the toolbar; if px2Dp
        // returns 24, page script gets 80. The int cast truncates rather than rounds.
        float statusHeight = ScreenUtils.px2Dp(DeviceUtils.getStatusBarHeight());
        return (int) (statusHeight + 56.0F);
    }

    @android.webkit.JavascriptInterface
    public int checkNetworkState() {
        // Reported as 1 when a network is available and 0 otherwise, so script receives a plain
        // number.
        return NetworkUtils.isNetworkAvailable(mContext) ? 1 : 0;
    }

    @android.webkit.JavascriptInterface
    public void openBrowser(String data) {
        noticeMethodObserver("openBrowser", new Object[]{data});
        final String httpUrl = data;
        // The confirmation dialog is built on the UI thread, and nothing opens until the user
        // picks an item.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new BYDialog(mContext, R.string.hint, R.string.open_broswer_warning)
                        .setItemStrings(new int[]{R.string.yes, R.string.no})
                        .setOnItemClickListener(new BYDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Position 0 is R.string.yes, the first item; picking no (position
                                // 1) does nothing. Any exception from starting the VIEW intent,
                                // such as no app handling the URL, is printed and swallowed.
                                if (position == 0) {
                                    try {
                                        if (mContext instanceof CommonBaseActivity) {
                                            CommonBaseActivity baseAct = (CommonBaseActivity) mContext;
                                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(httpUrl));
                                            baseAct.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(httpUrl));
                                            mContext.startActivity(intent);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        })
                        .show();
            }
        });

    }

    @android.webkit.JavascriptInterface
    public void showLoading() {
        try {
            noticeMethodObserver("showLoading", null);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mDialogLoad.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @android.webkit.JavascriptInterface
    public void hideLoading() {
        try {
            noticeMethodObserver("hideLoading", null);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The isShowing check makes hideLoading harmless when no dialog is up, for
                    // example when it is called twice.
                    if (mDialogLoad.isShowing()) {
                        mDialogLoad.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @android.webkit.JavascriptInterface
    public void showToast(String jsonParams) {

        try {
            noticeMethodObserver("showToast", new Object[]{jsonParams});
            // Parsing happens on the calling thread inside the try, so malformed JSON is printed
            // and no toast is posted.
            HashMap<String, Object> jsonMap = JSON.parseObject(jsonParams, HashMap.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String text = jsonMap.get("text") == null ? null : jsonMap.get("text").toString();
                    // duration defaults to 0 when the key is absent: {"text":"Saved","duration":1}
                    // shows Saved with 1, and {"text":"Saved"} shows it with 0.
                    int duration = 0;
                    if (jsonMap.containsKey("duration")) {
                        duration = ((Number) jsonMap.get("duration")).intValue();
                    }
                    // Missing or empty text shows nothing.
                    if (!TextUtils.isEmpty(text)) {
                        ToastUtils.showToast(text, duration);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Abstract hybrid page base that sends the user back to the splash screen when the app status is
 * 0. It maps the left button to cancelAndFinish, leaves the right button empty, and makes
 * subclasses implement every web view load and error callback. After a login broadcast it reloads
 * the hybrid fragment when one exists.
 */
package com.qualanex.gardanix.base.hybrid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.qualanex.gardanix.basestructure.hybrid.BaseHybridFragment;
import com.qualanex.gardanix.basestructure.hybrid.CommonHybridActivity;
import com.qualanex.gardanix.other.launch.view.SplashActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import unnamed.AppStatusManager;

public abstract class BaseHybridActivity extends CommonHybridActivity implements BaseHybridFragment.ViewLoadCompleteListener {


    @Override
    protected void onLeftButtonClick() {
        cancelAndFinish();
    }

    @Override
    protected void onRightButtonClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status check comes before super.onCreate.
        if (AppStatusManager.getInstance().getAppStatus() == 0) { //应用状态为 0 时从启动页重新进入
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Each subclass must implement these listener callbacks itself; the boolean results go back to
     * the fragment that reports them.
     */
    @Override
    public abstract boolean onPageStarted(WebView view, String url, Bitmap favicon);

    @Override
    public abstract boolean onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

    @Override
    public abstract boolean onReceivedError(WebView view, final WebResourceRequest request, final WebResourceError error);

    @Override
    public abstract boolean onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    @Override
    public abstract boolean onPageFinished(WebView view, String url);

    @Override
    public void onLoginSuccessFromLocalBroadcast() {
        super.onLoginSuccessFromLocalBroadcast();
        // The fragment may be absent, so the reload is skipped when it is null.
        if (hybridFragment != null) {
            hybridFragment.reload();
        }
    }


}

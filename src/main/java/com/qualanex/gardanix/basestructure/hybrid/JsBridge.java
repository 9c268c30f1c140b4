/*
 * Receives messages that page JavaScript sends through handleMessage. Each non-empty message other
 * than the text "undefined" goes first to the method observer on the calling thread, then to the
 * WebDataListener through a Handler post.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

@Keep
public class JsBridge {

    public Context mContext = null;

    public WebDataListener mOnLoadWebDataListener = null;

    /**
     * Bound to the looper of the thread that builds the bridge, so listener calls land on that
     * thread; build it on the main thread.
     */
    public Handler mHandler = new Handler();

    public MethodInvokeObserver methodObserve = null;

    public JsBridge(Context context) {
        mContext = context;
    }

    public interface WebDataListener {
        public void handleWebData(String data);
    }

    public interface MethodInvokeObserver {
        public void onMethodInvoke(String method, Object[] args);
    }

    /**
     * Exposed to pages by the annotation and may be called off the UI thread, which is why the
     * listener call is posted.
     */
    @JavascriptInterface
    public void handleMessage(final String message) {
        if (TextUtils.isEmpty(message) || message.equals("undefined")) {
            return;
        }

        noticeMethodObserver("handleMessage", new Object[] {message});

        if (mOnLoadWebDataListener != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mOnLoadWebDataListener.handleWebData(message);
                }
            });
        }
    }

    protected final void noticeMethodObserver(String method, Object[] args) {
        if (methodObserve != null) {
            methodObserve.onMethodInvoke(method, args);
        }
    }

    public void runOnUiThread(Runnable runnable) {
        mHandler.post(runnable);
    }

    public JsBridge setOnLoadWebDataListener(WebDataListener mOnLoadWebDataListener) {
        this.mOnLoadWebDataListener = mOnLoadWebDataListener;
        return this;
    }

    public JsBridge setOnMethodInvokeObserve(MethodInvokeObserver methodObserve) {
        this.methodObserve = methodObserve;
        return this;
    }
}

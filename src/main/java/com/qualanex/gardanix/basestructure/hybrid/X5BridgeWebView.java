package com.qualanex.gardanix.basestructure.hybrid;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * X5 web view with the JsBridge message bridge to the page (same protocol as the JsBridge
 * BridgeWebView): native messages go in through WebViewJavascriptBridge._handleMessageFromNative;
 * the page signals "yy://__QUEUE_MESSAGE__/" and hands its queue back as
 * "yy://return/_fetchQueue/<json>". Takes the JsBridge handler and callback types, and so also
 * unnamed.BridgeHandler and unnamed.StringCallback, which extend them.
 */
public class X5BridgeWebView extends WebView {
    private static final String SCHEME = "yy://";
    private static final String RETURN_PREFIX = SCHEME + "return/";
    private static final String FETCH_QUEUE = "_fetchQueue";
    /**
     * The page side of the bridge, set up in every page that does not have one yet.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var queue=[],handlers={},callbacks={},seq=0,frame=document.createElement('iframe');"
            + "frame.style.display='none';document.documentElement.appendChild(frame);"
            + "function post(m,cb){if(cb){m.callbackId='cb_'+(++seq)+'_'+Date.now();callbacks[m.callbackId]=cb;}"
            + "queue.push(m);frame.src='" + SCHEME + "__QUEUE_MESSAGE__/';}"
            + "var bridge=window.WebViewJavascriptBridge={"
            + "init:function(h){bridge.defaultHandler=h;},"
            + "send:function(d,cb){post({data:d},cb);},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){post({handlerName:n,data:d},cb);},"
            + "_fetchQueue:function(){var s=JSON.stringify(queue);queue=[];"
            + "frame.src='" + RETURN_PREFIX + FETCH_QUEUE + "/'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var reply=function(d){if(m.callbackId)post({responseId:m.callbackId,responseData:d});};"
            + "var h=m.handlerName?handlers[m.handlerName]:bridge.defaultHandler;if(h)h(m.data,reply);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=bridge;"
            + "document.dispatchEvent(e);})();";

    /**
     * Handlers the page can call by name; a message with no name goes to defaultHandler instead.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Callbacks waiting for a page reply, keyed by callback id. The queue-fetch callback is kept
     * here too, under the key "_fetchQueue".
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler;
    /**
     * Messages sent before the first page has loaded; null afterwards.
     */
    private List<JSONObject> startupMessages = new ArrayList<>();
    /**
     * The counter keeps ids unique, and uptime is added to it, giving ids such as
     * "JAVA_CB_3_12345".
     */
    private long lastCallbackId;

    public X5BridgeWebView(Context context) {
        super(context);
    }

    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored. A second handler under the same name replaces the first.
        if (handler != null) handlers.put(handlerName, handler);
    }

    /**
     * Handles the page's messages that name no handler.
     */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void send(String data, CallBackFunction responseCallback) {
        // The message carries no handlerName, so the page hands it to the default handler it set
        // through init.
        callHandler(null, data, responseCallback);
    }

    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        // Calls from other threads are posted back to the main thread, which is the only thread
        // that touches the callback map and the counter.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> callHandler(handlerName, data, responseCallback));
            return;
        }
        String callbackId = null;
        if (responseCallback != null) {
            callbackId = "JAVA_CB_" + (++lastCallbackId) + "_" + SystemClock.uptimeMillis();
            responseCallbacks.put(callbackId, responseCallback);
        }
        // newMessage leaves out null values, so a message without a callback has no callbackId and
        // the page sends no reply.
        queueMessage(newMessage("handlerName", handlerName, "data", data, "callbackId", callbackId));
    }

    /**
     * True when the url belongs to the bridge (called by unnamed.BridgeWebViewClient).
     */
    public boolean handleBridgeUrl(String url) {
        // URLs outside the bridge scheme return false and are left to the caller.
        if (!url.startsWith(SCHEME)) return false;
        // Decoding undoes the page's encodeURIComponent on the queue JSON.
        String decoded = Uri.decode(url);
        if (decoded.startsWith(RETURN_PREFIX)) {
            String rest = decoded.substring(RETURN_PREFIX.length());
            int slash = rest.indexOf('/');
            CallBackFunction callback = responseCallbacks.remove(slash < 0 ? rest : rest.substring(0, slash));
            if (callback != null) callback.onCallBack(slash < 0 ? "" : rest.substring(slash + 1));
        } else {
            // Any other bridge URL, such as the queue signal, registers the fetch callback again
            // before asking for the queue, because the remove above used up the previous one.
            responseCallbacks.put(FETCH_QUEUE, this::handlePageMessages);
            loadUrl("javascript:WebViewJavascriptBridge." + FETCH_QUEUE + "();");
        }
        return true;
    }

    /**
     * Sets the bridge up in the loaded page and sends what waited for it.
     */
    public void onPageLoaded() {
        // The script returns early when the page already has the bridge, so later calls do not
        // reset the page's handlers or callbacks.
        loadUrl("javascript:" + BRIDGE_JS);
        List<JSONObject> pending = startupMessages;
        // startupMessages is cleared before the flush, so only the first call sends the pending
        // messages and queueMessage sends directly from then on.
        startupMessages = null;
        if (pending != null) {
            for (JSONObject message : pending) dispatchMessage(message);
        }
    }

    private void handlePageMessages(String json) {
        JSONArray messages;
        try {
            messages = new JSONArray(json);
        } catch (JSONException e) {
            // Malformed queue JSON drops the whole batch without calling anything.
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) continue;
            String responseId = text(message, "responseId");
            // A message with a responseId answers an earlier callHandler. Its callback is removed
            // and given responseData.
            if (!TextUtils.isEmpty(responseId)) {
                CallBackFunction callback = responseCallbacks.remove(responseId);
                if (callback != null) callback.onCallBack(text(message, "responseData"));
                continue;
            }
            String callbackId = text(message, "callbackId");
            // A reply sent back to the page carries the page's callbackId as its responseId.
            // Without a callbackId the reply does nothing.
            CallBackFunction reply = TextUtils.isEmpty(callbackId) ? data -> { }
                    : data -> queueMessage(newMessage("responseId", callbackId, "responseData", data));
            String handlerName = text(message, "handlerName");
            // An unknown handler name finds no handler, so nothing runs and the page's callback
            // gets no reply.
            BridgeHandler handler = TextUtils.isEmpty(handlerName) ? defaultHandler : handlers.get(handlerName);
            if (handler != null) handler.handler(text(message, "data"), reply);
        }
    }

    private void queueMessage(JSONObject message) {
        // Replies from handlers can arrive on any thread, so they are moved to the main thread
        // like callHandler.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> queueMessage(message));
        } else if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        // The JSON goes into a single-quoted JavaScript string.
        String json = message.toString().replace("\\", "\\\\").replace("'", "\\'")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. The page then JSON-parses the string.
        loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('" + json + "');");
    }

    private static String text(JSONObject message, String key) {
        // Both a missing key and a JSON null give null. Other values come back as text; for
        // example {"data":5} gives "5".
        return message.isNull(key) ? null : message.optString(key);
    }

    /**
     * A message of the given key, value pairs; null values are left out.
     */
    private static JSONObject newMessage(String... keysAndValues) {
        JSONObject message = new JSONObject();
        try {
            // Arguments come as key, value pairs, read from the even indices; an odd count reads
            // past the end and throws.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (keysAndValues[i + 1] != null) message.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // The checked JSONException is turned into an unchecked one, so callers need no try.
            throw new IllegalStateException(e);
        }
        return message;
    }
}

/*
 * Routes a URL: http and https go to handleHttpUrl, URLs starting with the protocol name go to
 * openProtocolUrl, and anything else goes to openUnknownUrl. The context passed to filter is
 * stored for the open methods, which launch an ACTION_VIEW intent for result with request code
 * 1024 when that context is an Activity. Each of these methods returns true here, so filter
 * reports every URL as handled, including a null context or an empty URL.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qualanex.gardanix.basestructure.view.CommonBaseActivity;

public class UrlFilter {

    protected LoadUrlListener loadUrlListener;
    protected WhiteList whiteList;


    /**
     * 这个url过滤器如果是http 则认为是web网页 否则都充当其它功能
     * 比如scheme url
     */
    public final boolean filter(Context context, String url){
        this.context = context;
        if(context == null || TextUtils.isEmpty(url)){
            return true;
        }
        boolean isHandle;
        if(url.startsWith("http://") || url.startsWith("https://")){
            isHandle =  handleHttpUrl(url);
        }else if(url.startsWith(protocolName)){
            isHandle = openProtocolUrl(url);
        }else{
            isHandle = openUnknownUrl(url);
        }
        return isHandle;
    }

    protected boolean handleHttpUrl(String url) {
        // Only white-listed URLs reach the listener, so a white list must be set whenever a
        // listener is.
        if(loadUrlListener != null && whiteList.inWhiteList(url)){
            loadUrlListener.onLoadUrl(url);
        }
        return true;
    }

    private Context context;
    protected boolean openProtocolUrl(String url) {
        try {
            // A context that is not an Activity starts nothing.
            if(context instanceof CommonBaseActivity){
                ((CommonBaseActivity)context).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 1024);
            }else if(context instanceof Activity){
                ((Activity)context).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 1024);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    protected boolean openUnknownUrl(String url){
        try {
            if(context instanceof CommonBaseActivity){
                ((CommonBaseActivity)context).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 1024);
            }else if(context instanceof Activity){
                ((Activity)context).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 1024);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    public final void setWhiteList(WhiteList whiteList){
        this.whiteList = whiteList;
    }

    private String protocolName;
    public final void setProtocolName(String protocolName){
        this.protocolName = protocolName;
    }


    public interface LoadUrlListener{
        void onLoadUrl(String url);
    }

    public final void setOnLoadUrlListener(LoadUrlListener listener){
        loadUrlListener = listener;
    }

}

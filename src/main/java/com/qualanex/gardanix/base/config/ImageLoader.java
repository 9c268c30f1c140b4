package com.qualanex.gardanix.base.config;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for image loads: hands out Glide's RequestManager for a context or a view. A view's
 * request follows the lifecycle of the fragment or activity holding it.
 */
public class ImageLoader {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}

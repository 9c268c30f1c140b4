// Stand-in for the SVGA player SDK in this project: where SVGAParser keeps downloaded
// animations; with Type.FILE it keeps them as files in the app's cache folder.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SVGACache {
    public enum Type {
        CACHE,
        FILE
    }

    private static volatile File fileCacheDir;

    public static void onCreate(Context context, Type type) {
        fileCacheDir = type == Type.FILE ? new File(context.getCacheDir(), "svga") : null;
    }

    /**
     * The file that holds the download of this url, or null when no file cache is set up.
     */
    static File fileFor(String url) {
        File dir = fileCacheDir;
        if (dir == null) return null;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

// Stand-in for the SVGA player SDK in this project: reads an animation's bytes from the assets
// or a URL on a background thread and completes on the main thread (onError when unreadable).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.utils.log.SVGALogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        byte[] read() throws IOException;
    }

    private static final SVGAParser shared = new SVGAParser();
    private static final Executor executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "SVGAParser");
        thread.setDaemon(true);
        return thread;
    });
    private volatile Context context;

    public static SVGAParser shareParser() {
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        Context appContext = context;
        decode(name, () -> {
            if (appContext == null) throw new IOException("SVGAParser.init was not called");
            try (InputStream in = appContext.getAssets().open(name)) {
                return readAll(in);
            }
        }, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decode(url.toString(), () -> {
            File cached = SVGACache.fileFor(url.toString());
            if (cached != null && cached.isFile()) {
                try (InputStream in = new FileInputStream(cached)) {
                    return readAll(in);
                }
            }
            byte[] data;
            try (InputStream in = url.openStream()) {
                data = readAll(in);
            }
            if (cached != null && data.length > 0) {
                // A file that can't be written only means no cache next time.
                cached.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(cached)) {
                    out.write(data);
                } catch (IOException e) {
                    cached.delete();
                }
            }
            return data;
        }, callback);
    }

    private void decode(String name, Source source, ParseCompletion callback) {
        executor.execute(() -> {
            SVGAVideoEntity entity = null;
            try {
                byte[] data = source.read();
                // Any non-empty bytes count as an animation and complete with onComplete; the SDK
                // parses the data and calls onError when it is not a valid SVGA file.
                if (data.length > 0) entity = new SVGAVideoEntity(data);
            } catch (IOException | RuntimeException e) {
                SVGALogger.error("SVGAParser", "cannot read " + name, e);
            }
            SVGAVideoEntity result = entity;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null) callback.onComplete(result);
                else callback.onError();
            });
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}

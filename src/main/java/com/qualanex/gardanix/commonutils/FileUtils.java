/*
 * Turns a file or content URI into a filesystem path. getPath sorts the URI by scheme and by
 * document provider. For media-store documents and plain content URIs it hands a query to
 * getDataColumn, which reads the DATA column of the first matching row. Any case it does not
 * recognise yields null rather than throwing.
 */
package com.qualanex.gardanix.commonutils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class FileUtils {

    /**
     * The file path behind a file:// or content:// URI (a picked document included), or null
     * when the provider gives none.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // A document id has the form type:rest, e.g. "primary:DCIM/a.jpg" gives split[0]
            // "primary" and split[1] "DCIM/a.jpg"; an id without a colon cannot be resolved.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length < 2) {
                return null;
            }
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Only the primary volume maps to a path under external storage; any other volume
                // returns null.
                return "primary".equalsIgnoreCase(split[0])
                        ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Any document type other than video or audio is looked up in the images table,
                // matched by the id after the colon.
                Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor; a failed query or a missing DATA column is printed
        // and ends as null, as does an empty result.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

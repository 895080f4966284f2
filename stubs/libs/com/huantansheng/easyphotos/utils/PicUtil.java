/*
 * Stand-in for EasyPhotos' picture helpers (com.huantansheng.easyphotos.utils), which no registry
 * here serves.
 */
package com.huantansheng.easyphotos.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class PicUtil {

    /**
     * The file path behind a content:// or file:// uri (or a bare path).
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}

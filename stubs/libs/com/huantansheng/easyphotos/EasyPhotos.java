/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), a picture picker that no registry here
 * serves. Its "album" is the app's pictures folder (getExternalFilesDir(DIRECTORY_PICTURES)): the
 * newest .jpg/.jpeg/.png files there, up to the count, are handed back as the user's choice.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class EasyPhotos {

    /**
     * The album for one choice. The engine would draw the album's pictures; this album shows none.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    public static class AlbumBuilder {
        /**
         * How many pictures one choice returns; the app never asks for more than one.
         */
        private static final int COUNT = 1;
        private final Activity activity;
        private boolean crop;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * With crop on, each photo's cropPath is its path (the picture is used as it is).
         */
        public AlbumBuilder isCrop(boolean isCrop) {
            this.crop = isCrop;
            return this;
        }

        public AlbumBuilder setFreeStyleCropEnabled(boolean freeStyleCropEnabled) {
            return this;
        }

        public AlbumBuilder enableSingleCheckedBack(boolean singleCheckedBack) {
            return this;
        }

        /**
         * Answers on the main thread: onResult with the chosen pictures, or onCancel when the
         * folder holds none.
         */
        public void start(final SelectCallback callback) {
            final ArrayList<Photo> photos = new ArrayList<>();
            final ArrayList<String> paths = new ArrayList<>();
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File[] files = dir == null ? null : dir.listFiles();
            if (files != null) {
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        return Long.compare(b.lastModified(), a.lastModified());
                    }
                });
                for (File file : files) {
                    String name = file.getName().toLowerCase();
                    if (photos.size() < COUNT && file.isFile()
                            && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                        Photo photo = new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath());
                        if (crop) {
                            photo.cropPath = photo.path;
                        }
                        photos.add(photo);
                        paths.add(photo.path);
                    }
                }
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (photos.isEmpty()) {
                        callback.onCancel();
                    } else {
                        callback.onResult(photos, paths, false);
                    }
                }
            });
        }
    }
}

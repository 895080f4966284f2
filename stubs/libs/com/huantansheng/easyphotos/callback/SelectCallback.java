/*
 * Stand-in for EasyPhotos' selection callback (com.huantansheng.easyphotos.callback), which no
 * registry here serves.
 */
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {

    /**
     * The chosen pictures, their file paths, and whether the originals were asked for.
     */
    public abstract void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal);

    /**
     * Nothing was chosen.
     */
    public void onCancel() {
    }
}

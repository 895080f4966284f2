/*
 * Stand-in for EasyPhotos' photo entry (com.huantansheng.easyphotos.models.album.entity), which no
 * registry here serves: one chosen picture.
 */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    public String path;
    /**
     * The cropped picture's path; set only when the album crops.
     */
    public String cropPath;

    public Photo(String name, Uri uri, String path) {
        this.name = name;
        this.uri = uri;
        this.path = path;
    }

    @Override
    public String toString() {
        return "Photo{name=" + name + ", path=" + path + ", cropPath=" + cropPath + "}";
    }
}

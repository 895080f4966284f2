/*
 * Stand-in for EasyPhotos' image engine (com.huantansheng.easyphotos.engine), which no registry
 * here serves: how the album would draw a picture; the app's GlideEngine implements it.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}

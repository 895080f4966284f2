/*
 * Stand-in for the xw banner library's image loader (com.xw.banner.loader), which no registry here
 * serves: the app's subclass draws each banner image into its page's ImageView.
 */
package com.xw.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

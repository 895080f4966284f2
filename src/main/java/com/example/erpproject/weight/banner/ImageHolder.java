/*
 * Looks up the ImageView with id image and the TextView with id tv_ind once, when the holder is
 * built, so binding code reads them from fields.
 */
package com.example.erpproject.weight.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.R;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public TextView size;

    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view.findViewById(R.id.image);
        size = (TextView)view.findViewById(R.id.tv_ind);
    }
}

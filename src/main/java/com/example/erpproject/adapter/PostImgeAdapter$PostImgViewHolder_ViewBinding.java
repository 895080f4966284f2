/*
 * Looks up the image view and the delete layout of an image tile by id and stores them on a
 * PostImgViewHolder. unbind later drops the holder reference and nulls both fields.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;

public class PostImgeAdapter$PostImgViewHolder_ViewBinding implements Unbinder {
    private PostImgeAdapter.PostImgViewHolder target;

    public PostImgeAdapter$PostImgViewHolder_ViewBinding(PostImgeAdapter.PostImgViewHolder target, View source) {
        this.target = target;

        target.imgPost = Utils.findRequiredViewAsType(source, R.id.img_post, "field 'imgPost'", ImageView.class);
        target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PostImgeAdapter.PostImgViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference before clearing the fields makes any later unbind fail the null
        // check above instead of clearing the fields twice.
        this.target = null;

        target.imgPost = null;
        target.layoutDelete = null;
    }
}

/*
 * Binds the three views of the add-tile layout onto a PostAddViewHolder and clears them again. The
 * constructor looks up each view by id inside the source view and casts it to its field's type.
 * unbind drops the stored holder reference and nulls every bound field, and it may run only once.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;

public class PostImgeAdapter$PostAddViewHolder_ViewBinding implements Unbinder {
    private PostImgeAdapter.PostAddViewHolder target;

    public PostImgeAdapter$PostAddViewHolder_ViewBinding(PostImgeAdapter.PostAddViewHolder target, View source) {
        this.target = target;

        target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PostImgeAdapter.PostAddViewHolder target = this.target;
        // A second unbind call throws here, because the first call already nulled the stored
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAdd = null;
        target.tv_name = null;
        target.rl_img=null;
    }
}

/*
 * Looks up the StandardGSYVideoPlayer with id player and the TextView with id tv_ind once, when
 * the holder is built, just as ImageHolder does for images.
 */
package com.example.erpproject.weight.banner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {

    public StandardGSYVideoPlayer player;

    public TextView size;

    public VideoHolder(View view) {
        super(view);
        player = (StandardGSYVideoPlayer) view.findViewById(R.id.player);
        size = (TextView)view.findViewById(R.id.tv_ind);
    }
}

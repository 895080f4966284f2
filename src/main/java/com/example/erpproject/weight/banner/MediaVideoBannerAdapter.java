package com.example.erpproject.weight.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages for a list of ResourceBean: type 1 becomes an ImageHolder showing the picture,
 * any other type a VideoHolder with the player. Each page shows its place as "n/total".
 */
public class MediaVideoBannerAdapter extends BannerAdapter<ResourceBean, RecyclerView.ViewHolder> {
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private Context context;

    public MediaVideoBannerAdapter(Context context, List<ResourceBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // position counts the banner's extra loop pages; getRealData maps it back to the list.
        return getRealData(position).getType() == 1 ? TYPE_IMAGE : TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image, parent, false);
            return new ImageHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_video, parent, false);
        return new VideoHolder(view);
    }

    /**
     * position is already the place in the list (0 for the first page), size the list's length.
     */
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ResourceBean data, int position, int size) {
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            Glide.with(context).load(data.getUrl()).into(imageHolder.imageView);
            imageHolder.size.setText((position + 1) + "/" + size);
        } else {
            VideoHolder videoHolder = (VideoHolder) holder;
            videoHolder.size.setText((position + 1) + "/" + size);
        }
    }
}

/*
 * Feeds a RecyclerView with tiles for a list of image strings, loaded through Glide, plus one
 * trailing add tile while fewer than nine images are held. getItemCount and getItemViewType work
 * together: positions below the list size are image tiles, and the single extra position is the
 * add tile. Clicks go out through PostImgInterface, and a listener is attached only if the
 * interface was set before the tile was bound. Deleting notifies the callback first, then removes
 * the entry from the adapter's own list and redraws.
 */
package com.example.erpproject.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;

import java.util.ArrayList;
import java.util.List;

public class PostImgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list object is created once and never replaced, so getData hands out the same live list
     * the adapter draws from.
     */
    private List<String> uriList;
    private PostImgInterface postImgInterface;

    private static final int TYPE_IMG = 111;
    private static final int TYPE_ADD2 = 222;
    int type = 0;
    private static final int TYPE_ADD = 0;

    public PostImgeAdapter(Context context) {
        this.context = context;
        uriList = new ArrayList<>();
    }

    public List<String> getData() {
        return uriList;
    }

    /**
     * Copies the elements into the existing list, then redraws everything. Nine is not enforced
     * here: with ten entries getItemCount returns 10 and every position is an image tile.
     */
    public void setData(List<String> data) {
        uriList.clear();
        uriList.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_IMG:
                holder = new PostImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_post_img, parent, false));
                break;
            case TYPE_ADD:
                holder = new PostAddViewHolder(LayoutInflater.from(context).inflate(R.layout.item_post_add, parent, false));
                break;
            case TYPE_ADD2:

                break;
        }
        return holder;
    }

    public void setPostImgInterface(PostImgInterface postImgInterface) {
        this.postImgInterface = postImgInterface;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: on a 1080 px wide screen at density 3.0, dp2px(20) is 60, so the width is (1080
        // - 60) / 3 = 340 px. Only the add tile uses it, as its minimum width.
        int width = (int) getWindowWeidth();
        width = (int) ((width - dp2px(20)) / 3.0F);    //自己计算最合适的宽
        if (holder instanceof PostImgViewHolder) {
            PostImgViewHolder postImgViewHolder = ((PostImgViewHolder) holder);
            Glide.with(context).load(uriList.get(position)).into(postImgViewHolder.imgPost);

            if (postImgInterface != null) {
                postImgViewHolder.layoutDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read before the removal, so the callback receives the
                        // index of the image being removed. After the full redraw, the add tile
                        // reappears if the list has dropped below nine.
                        postImgInterface.deleteImg(holder.getAdapterPosition());
                        uriList.remove(holder.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });

                postImgViewHolder.imgPost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        } else if (holder instanceof PostAddViewHolder) {
            PostAddViewHolder postAddViewHolder = ((PostAddViewHolder) holder);

            // The add tile always shows the same drawable, and both its icon and its surrounding
            // layout trigger addImg.
            Glide.with(context).load(R.drawable.img_add).into(postAddViewHolder.imgAdd);
            postAddViewHolder.rl_img.setMinimumWidth(width);
            if (postImgInterface != null) {
                ((PostAddViewHolder) holder).imgAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postImgInterface.addImg();
                    }
                });
                ((PostAddViewHolder) holder).rl_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postImgInterface.addImg();
                    }
                });
            }
        }

    }

    // 最多9张图，未满时末尾多一个添加按钮
    @Override
    public int getItemCount() {
        if (uriList.size() < 9) {
            return uriList.size() + 1;
        } else {
            return uriList.size();
        }
    }

    // 显示不同的视图
    @Override
    public int getItemViewType(int position) {
        // With nine images there is no add position, so every position is an image tile.
        if (uriList.size() == 9) {
            return TYPE_IMG;
        } else if (position < uriList.size()) {
            return TYPE_IMG;
        } else {
            return TYPE_ADD;
        }
    }


    //继承ViewHolder,该内部类设置了显示item页面的控件
    class PostAddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.rl_img)
        RelativeLayout rl_img;

        public PostAddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PostImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_post)
        ImageView imgPost;
        @BindView(R.id.layout_delete)
        LinearLayout layoutDelete;

        public PostImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads the full width of the default display in pixels through the window manager.
     */
    private float getWindowWeidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    //将dip或dp值转换为px值
    public int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    //按钮点击事件的回调接口
    public interface PostImgInterface {
        void loolBig(Uri image, int position);

        void deleteImg(int position);

        void addImg();
    }

}

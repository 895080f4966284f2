/*
 * Binds per-goods review rows and collects the user's input into goodsevaluateBeans, one bean per
 * row position: comment text, star score, checked tags, and uploaded image URLs with their count.
 * Images are picked through the EasyPhotos album opened on SubPinglunActivity.mSubPinglunActivity
 * and uploaded on a worker thread. The URL comes back through mHandler on the looper of the thread
 * that built the adapter. The row that asked for the image is kept in currentPosition, which all
 * rows share, and per-row image lists and grid adapters are kept in maps keyed by position.
 * setdata must supply at least as many beans as there are rows before binding.
 */
package com.example.erpproject.adapter.order;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.activity.order.SubPinglunActivity;
import com.example.erpproject.adapter.PinglungoodsListAdapter;
import com.example.erpproject.adapter.PostImgeAdapter;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.GoodsevaluateBean;
import com.example.erpproject.returnBean.PingjiaDtailBean;
import com.example.erpproject.util.GlideEngine;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.RatingBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class TuikuanGoodsListAdapter extends BaseQuickAdapter<PingjiaDtailBean.Datax.Listx, BaseViewHolder> {
    RatingBar chanpin;
    EditText etPingjia;
    NoScrollRecyclerview recyImg1    ;
    NoScrollRecyclerview rvList2   ;
    private PostImgeAdapter postImgeAdapter1;

    private PinglungoodsListAdapter pinglungoodsListAdapter;

    /**
     * URLs of uploaded images, one list per row position. Each list is handed to that row's image
     * grid.
     */
    private Map<Integer, List<String>> fileLists=new HashMap<>();
    /**
     * Holds the image grid adapter for each row position, replaced on each bind of that row.
     * mHandler uses it to refresh the grid after an upload.
     */
    private Map<Integer, PostImgeAdapter> imgAdapters=new HashMap<>();

    /**
     * Returns the stored list for a row, creating and storing an empty one on first use. Later
     * calls for the same position therefore share one list object.
     */
    private List<String> getFileList(int position) {
        List<String> list = fileLists.get(position);
        if (list == null) {
            list = new ArrayList<>();
            fileLists.put(position, list);
        }
        return list;
    }

    private void updateImgs(int position, List<String> list) {
        // The count is the size of the row's list. List.toString gives "[a, b]", which becomes
        // "a,b". Any space inside a URL is removed as well.
        goodsevaluateBeans.get(position).setImg_num(""+list.size());
        // For example, a list of "u1" and "u2" gives img_num "2" and imgs "u1,u2".
        goodsevaluateBeans.get(position).setImgs(list.toString().replace(" ","").replace("[","").replace("]",""));
    }
    
    /**
     * Public and indexed by row position. Every listener below writes into the bean at the
     * holder's current position, so this list must cover all rows.
     */
    public List<GoodsevaluateBean>  goodsevaluateBeans=new ArrayList<>();
    
    private OnItemBtnClickListener onItemBtnClickListener;
    public TuikuanGoodsListAdapter(int layoutResId, @Nullable List<PingjiaDtailBean.Datax.Listx> data) {
        super(layoutResId, data);
    }

    /**
     * Shared by all rows, so an upload result goes to whichever row opened the album last.
     */
    private int currentPosition=0;//当前选图的条目
    @Override
    protected void convert(BaseViewHolder helper, PingjiaDtailBean.Datax.Listx item) {
        Glide.with(mContext).load(item.getGoodsPic()).into((ImageView) helper.getView(R.id.iv_good));
        helper.setText(R.id.tv_name,""+item.getGoodsName());
        helper.setGone(R.id.tv_tuikuan,false);
        // This fails with an index error if setdata has not supplied a bean for this position.
        goodsevaluateBeans.get(helper.getPosition()).setOrder_goods_id(""+item.getOrderGoodsId());
        NoScrollRecyclerview imgRecycler    = helper.getView(R.id.recy_img1) ;
        NoScrollRecyclerview tagRecycler   = helper.getView(R.id.rv_list2) ;
        EditText etComment =helper.getView(R.id.et_pingjia);
        RatingBar ratingBar=helper.getView(R.id.chanpin);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The position is read when the text changes, so the text lands in the bean of the
                // row this view currently shows.
                goodsevaluateBeans.get(helper.getPosition()).setContent(""+editable);
            }
        });
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The score is stored as the float's text; for example, 4.0 becomes "4.0".
                goodsevaluateBeans.get(helper.getPosition()).setScores(""+RatingCount);
            }
        });// 评分
        //标签
        tagRecycler.setLayoutManager(new GridLayoutManager(mContext,3));
            pinglungoodsListAdapter = new PinglungoodsListAdapter(R.layout.item_pingjia,item.getTextBeans());
        tagRecycler.setAdapter(pinglungoodsListAdapter);
        pinglungoodsListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View v, int position) {
                // Flips the tapped tag, then rebuilds the whole checked set from the bean list.
                item.getTextBeans().get(position).setCh(!item.getTextBeans().get(position).isCh());
                tagRecycler.getAdapter().notifyDataSetChanged();
                String s="";
                for (int i = 0; i <item.getTextBeans().size() ; i++) {
                    if (item.getTextBeans().get(i).isCh()){
                        // Each checked tag is placed in front, followed by a comma. With tags A, B
                        // and C where A and C are checked, s goes "A," then "C,A,".
                        s=item.getTextBeans().get(i).getText()+","+s;
                    }

                }
                goodsevaluateBeans.get(helper.getPosition()).setBiaoqian(""+s);
            }

            @Override
            public void onItemBtnClick(View v, int position, String url) {

            }

            @Override
            public void onItemBtnClick(View v, int i, int leftTopX3, int leftTopY3) {

            }
        });


        // The same list object serves this row's grid, deletes and uploads, so it survives
        // rebinding.
        final List<String> rowFiles = getFileList(helper.getPosition());
        postImgeAdapter1 = new PostImgeAdapter(mContext);
        imgAdapters.put(helper.getPosition(), postImgeAdapter1);
        imgRecycler.setLayoutManager(new GridLayoutManager(mContext,3));
        imgRecycler.setAdapter(postImgeAdapter1);
        postImgeAdapter1.setData(rowFiles);
        postImgeAdapter1.setPostImgInterface(new PostImgeAdapter.PostImgInterface() {
            @Override
            public void deleteImg(int position) {
                // Drops the image at the grid's position from the shared row list, then refreshes
                // the bean's count and joined URLs.
                rowFiles.remove(position);
                updateImgs(helper.getPosition(), rowFiles);
            }

            @Override
            public void loolBig(Uri uri, int position) {

                // Tapping an existing image opens the same picker as adding one. The row is
                // recorded first so the result lands in this row.
                currentPosition=helper.getPosition();
                EasyPhotos.createAlbum(SubPinglunActivity.mSubPinglunActivity, true, GlideEngine.getInstance())
                        .isCrop(true).setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true).start(callback);
            }

            @Override
            public void addImg() {
                currentPosition=helper.getPosition();
                EasyPhotos.createAlbum(SubPinglunActivity.mSubPinglunActivity, true, GlideEngine.getInstance())
                        .isCrop(true).setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true).start(callback);
            }
        });
    }
    // 选图回调：上传裁剪后的图片，结果交给 mHandler
    private SelectCallback callback = new SelectCallback() {
        // The upload runs off the main thread. Only the first photo's cropped file is sent. On
        // IOException or JSONException code 2 is posted, so the image list stays as it was.
        @Override
        public void onResult(final ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // photos.get(0) needs at least one selected photo, and its cropPath is the
                        // file that gets sent.
                        String headimg=MyUtil.uploadImage(photos.get(0).cropPath, mContext);
                        Bundle  bu=new Bundle();
                        bu.putString("url",headimg);
                        Message message = Message.obtain();
                        // 1 carries the URL. The URL is also put in the bundle
                        // under "url", but the handler reads it from obj.
                        message.what=1;
                        message.obj=headimg;
                        message.setData(bu);
                        mHandler.sendMessage(message);

                    } catch (IOException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(2);
                    }
                }
            }).start();

        }
    };

    /**
     * A Handler built with no Looper argument binds to the thread that creates the adapter, so
     * handleMessage runs there and can touch views.
     */
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                // currentPosition is read now, when the upload finishes, not when the album was
                // opened.
                List<String> rowFiles=getFileList(currentPosition);
                rowFiles.add(msg.obj.toString());
                // Uses the grid adapter stored for that row. It exists because the row was bound
                // before its picker was opened.
                imgAdapters.get(currentPosition).setData(rowFiles);
                updateImgs(currentPosition, rowFiles);
            } else if (msg.what==2){
                // Shows a short toast saying the image upload failed.
                Toast.makeText(mContext,"图片上传失败",Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Replaces the bean list by reference, without refreshing. Rows bound after this call use the
     * new list.
     */
    public void  setdata(List<GoodsevaluateBean>  goodsevaluateBeans){
        this.goodsevaluateBeans=goodsevaluateBeans;

    }
    /**
     * Returns the same list the row listeners write into, which holds all collected input.
     */
    public  List<GoodsevaluateBean>  getdata(){
        return goodsevaluateBeans;
    }
    public void setOnItemBtnClickListener(final OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}

/*
 * Loads one inquiry order by the id passed in the Intent and shows its goods, the supplier and
 * buyer contacts, receiving, invoice and contract details, and a four-step progress line colored
 * by the order's status. onCreate reads the extras, and initview wires the lists and the photo
 * picker and then calls getdata. getdata's callback fills the views and, from the status and the
 * "type" extra, picks which panels and buttons are visible. Clicks and two dialogs set the shared
 * request fields and call caozuo, which posts them and closes the screen when the server returns
 * code 0. Contract photos are cropped, uploaded on a worker thread and handed back through
 * mHandler into fileList1.
 */
package com.example.erpproject.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.ImgAdapter;
import com.example.erpproject.adapter.PostImgeAdapter;
import com.example.erpproject.adapter.XunjiaGoodsDetailAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.model.KaipiaoinfoBean;
import com.example.erpproject.model.ShouhuoinfoBean;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.XunjiaGoodsDetailBean;
import com.example.erpproject.util.GlideEngine;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.llayjun.colorfultext.ColorfulText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShangpinxunjiaDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.nrsv_list1)
    NoScrollRecyclerview nrsvList1;
    @BindView(R.id.recy_img1)
    NoScrollRecyclerview recyImg1;
    @BindView(R.id.tv_weiqianding)
    TextView tvWeiqianding;
    @BindView(R.id.ll_gongyinshangqueren)
    LinearLayout llGongyinshangqueren;
    @BindView(R.id.tv_qiyemingcheng)
    TextView tvQiyemingcheng;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_youxiang)
    TextView tvYouxiang;
    @BindView(R.id.tv_lianxiren2)
    TextView tvLianxiren2;
    @BindView(R.id.tv_dianhua2)
    TextView tvDianhua2;
    @BindView(R.id.tv_youxiang2)
    TextView tvYouxiang2;
    @BindView(R.id.tv_shouhuodizhi)
    TextView tvShouhuodizhi;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.tv_shouhuodianhua)
    TextView tvShouhuodianhua;
    @BindView(R.id.tv_fapiaoleixing)
    TextView tvFapiaoleixing;
    @BindView(R.id.tv_qiyemingcheng3)
    TextView tvQiyemingcheng3;
    @BindView(R.id.tv_shuihao)
    TextView tvShuihao;
    @BindView(R.id.tv_kaihuhang)
    TextView tvKaihuhang;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_dianhua3)
    TextView tvDianhua3;
    /**
     * Rebuilt by getdata on each successful load. It holds four step labels, and each label is
     * colored by whether the order's status has reached that step.
     */
    @BindView(R.id.tv_zhuangtai)
    ColorfulText tvZhuangtai;
    @BindView(R.id.tv_yuanyin)
    TextView tvYuanyin;
    @BindView(R.id.tv_qiyemingcheng2)
    TextView tvQiyemingcheng2;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.et_qiyemingcheng)
    EditText etQiyemingcheng;
    @BindView(R.id.et_lianxidianhua)
    EditText etLianxidianhua;
    @BindView(R.id.et_dianhua)
    EditText etDianhua;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_shuihao)
    EditText etShuihao;
    @BindView(R.id.et_kaihuhang)
    EditText etKaihuhang;
    @BindView(R.id.et_dizhi)
    EditText etDizhi;
    @BindView(R.id.et_shouhuodizhi)
    EditText etShouhuodizhi;
    @BindView(R.id.et_shouhuorenxingming)
    EditText etShouhuorenxingming;
    @BindView(R.id.ll_shouhuoxinxi)
    LinearLayout llShouhuoxinxi;
    @BindView(R.id.ll_kaipiaoxinxi)
    LinearLayout llKaipiaoxinxi;
    @BindView(R.id.ll_kaipiaoxinxisub)
    LinearLayout llKaipiaoxinxisub;
    @BindView(R.id.ll_shouhuoxinxisub)
    LinearLayout llShouhuoxinxisub;
    @BindView(R.id.ll_hetongzhaopian)
    LinearLayout llHetongzhaopian;
    @BindView(R.id.ll_hetongzhaopiansub)
    LinearLayout llHetongzhaopiansub;
    @BindView(R.id.rv_list1)
    NoScrollRecyclerview rvList1;
    @BindView(R.id.ll_hezuoyixiang)
    LinearLayout llHezuoyixiang;
    @BindView(R.id.tv_yuanyinyixiang)
    TextView tvYuanyinyixiang;
    @BindView(R.id.tv_zanbuyixiang)
    TextView tvZanbuyixiang;
    @BindView(R.id.ll_btn1)
    LinearLayout llBtn1;
    @BindView(R.id.tv_zanbuhezuo)
    TextView tvZanbuhezuo;
    @BindView(R.id.tv_querendingdan)
    TextView tvQuerendingdan;
    @BindView(R.id.ll_btn2)
    LinearLayout llBtn2;
    @BindView(R.id.tv_jieguo)
    TextView tvJieguo;
    @BindView(R.id.tv_querenchengjiao)
    TextView tvQuerenchengjiao;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.tv_buhezuo)
    TextView tvBuhezuo;
    /**
     * Order id from the launching Intent's "xunid" extra. It is sent in both the detail request
     * and the update request.
     */
    private String xunid = "";
    /**
     * Value of the Intent's "type" extra. In getdata, "2" selects one table of visible panels per
     * status, and any other value selects the other table.
     */
    private String type = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_shangpinxunjia);
        ButterKnife.bind(this);
        // Both extras must be read before initview, because initview starts the detail request,
        // and that request sends xunid.
        xunid = getIntent().getStringExtra("xunid");
        type = getIntent().getStringExtra("type");
        initview();
        initTitle();
    }

    /**
     * Sets up the title bar. The left button closes the screen, and the right button has an empty
     * handler and an empty label.
     */
    private void initTitle() {
        title.setTitle("商品询价单详情");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
          // Makes the status bar translucent for this screen, with an offset of 0.
          StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

   /**
    * Shows the order's goods rows. It is fed from xunjiaLists.
    */
   private XunjiaGoodsDetailAdapter xunjiaGoodsDetailAdapter;
    /**
     * Kept as a single list instance. getdata clears and refills it, then notifies the adapter it
     * was handed to in initview.
     */
    private List<XunjiaGoodsDetailBean.Data.XunjiaList>xunjiaLists=new ArrayList<>();
   /**
    * Shows the contract photos the user has picked and uploaded for this order.
    */
   private PostImgeAdapter postImgeAdapter1;
    /**
     * Keys of uploaded contract photos. mHandler appends them and deleteImg removes them, and a
     * status-1 confirm joins them into hetong_pic.
     */
    private List<String> fileList1 = new ArrayList<>();
    /**
     * Contract pictures returned by the server, shown read-only in rvList1. getdata clears and
     * refills this list.
     */
    private List<String> imglist = new ArrayList<>();
    private ImgAdapter imgAdapter,imgAdapter2;
    /**
     * Sets up the photo grid, the goods list and the contract-picture grid, starts the detail
     * request, and then builds the invoice-type picker.
     */
    private void initview() {
        postImgeAdapter1 = new PostImgeAdapter(mContext);
        // The upload grid shows three photos per row.
        recyImg1.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyImg1.setAdapter(postImgeAdapter1);
        // The adapter is given the list that mHandler and deleteImg change, so both act on the
        // photos shown here.
        postImgeAdapter1.setData(fileList1);
        postImgeAdapter1.setPostImgInterface(new PostImgeAdapter.PostImgInterface() {
            /**
             * 删除图片
             *
             * @param position 删除的图片位置
             */
            @Override
            public void deleteImg(int position) {
                // Removing the key here keeps the deleted photo out of hetong_pic when the order
                // is next confirmed at status 1.
                fileList1.remove(position);
            }

            /**
             * 点击图片时重新打开相册选择图片
             *
             * @param imgUrl 点击的图片路径
             */
            @Override
            public void loolBig(Uri imgUrl, int position) {
                // Tapping a photo reopens the album with the same settings as addImg. The picked
                // photo goes through the shared callback, so it is appended, and the entry at
                // position stays where it is.
                EasyPhotos.createAlbum(ShangpinxunjiaDetailActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)//使用裁剪功能
                        .setFreeStyleCropEnabled(true) // 裁剪框可拖动
                        .enableSingleCheckedBack(true)//开启单图片选中一张后返回
                        .start(callback);
            }

            /**
             * 添加图片
             */
            @Override
            public void addImg() {
                // Single-check mode returns after one photo, and the callback reads only that
                // photo's crop path.
                EasyPhotos.createAlbum(ShangpinxunjiaDetailActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)//使用裁剪功能
                        .setFreeStyleCropEnabled(true) // 裁剪框可拖动
                        .enableSingleCheckedBack(true)//开启单图片选中一张后返回
                        .start(callback);

            }
        });
        // The goods rows stack vertically. NoScrollRecyclerview lets them size with the page.
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        nrsvList1.setLayoutManager(manager);
        xunjiaGoodsDetailAdapter=new XunjiaGoodsDetailAdapter(R.layout.item_change_good,xunjiaLists);
        nrsvList1.setAdapter(xunjiaGoodsDetailAdapter);

        // The server's contract pictures use the same three-column grid as the upload grid.
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 3);
        imgAdapter2 = new ImgAdapter(R.layout.item_img, imglist);
        rvList1.setLayoutManager(manager2);
        rvList1.setAdapter(imgAdapter2);
        // The request runs before the picker is built. typeOptions1 stays null until
        // initServiceYearPop returns, and the tv_fapiao click handler checks for that.
        getdata();
        initServiceYearPop();
    }

    /**
     * Last successful detail payload, and null until the first one arrives. The dialogs and click
     * handlers read its status to decide which update to send.
     */
    private XunjiaGoodsDetailBean.Data data;

    /**
     * Posts the token and order id as a JSON body. On a code-0 reply it fills every section, then
     * colors the step line and shows the panels for the current status.
     */
    private void getdata() {
        Gson gson = new Gson();
        // The loading dialog is dismissed in onResponse and onFailure, so each request ends with
        // it closed.
        mLoadingDialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());
            json.put("xunid", "" + xunid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is sent as a UTF-8 JSON request body. The token also goes as the call's
        // first argument.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // The API method is passed as a query path string, and the reply is parsed into
        // XunjiaGoodsDetailBean.
        Retorfit.getApiService().my_xunjiadetail(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.my_xunjiadetail",body).enqueue(new Callback<XunjiaGoodsDetailBean>() {
            @Override
            public void onResponse(Call<XunjiaGoodsDetailBean> call, Response<XunjiaGoodsDetailBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

                // Only HTTP 200 replies are read. Any other status shows a generic connection
                // toast and leaves the screen as it was.
                if (response.code() == 200) {
                    // Code -9999 opens the login screen. This activity stays open underneath.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        // Code 0 with a data block fills the screen. Any other code, or a missing
                        // block, shows the server's message instead.
                        if (response.body().getCode()==0&&response.body().getData()!=null) {
                            data=response.body().getData();
                            // Both lists are cleared before refilling, so loading again does not
                            // duplicate rows or pictures.
                            imglist.clear();
                            xunjiaLists.clear();
                            if (data.getXunjiaList()!=null&&data.getXunjiaList().size()!=0) {
                                xunjiaLists.addAll(data.getXunjiaList());
                            }
                            // The adapter is notified even when no rows came back, so rows from an
                            // earlier load disappear.
                            xunjiaGoodsDetailAdapter.notifyDataSetChanged();
                            // The contact, receiving, invoice and contract fields are only filled
                            // when the summary block is present. The status handling further down
                            // reads the summary too, so without one it is skipped.
                            if (data.getSumXunjia()!=null) {
                                // A missing total shows as zero, for example "合计：￥0".
                                tvHeji.setText(data.getSumXunjia().getSumPrice()!=null?"合计：￥"+data.getSumXunjia().getSumPrice():"合计：￥0");
                                // Each label falls back to its bare prefix when the field is null.
                                // For example, a null company name shows just "企业名称：".
                                tvQiyemingcheng.setText(data.getShopinfo().getShopCompanyName()!=null?"企业名称："+data.getShopinfo().getShopCompanyName():"企业名称：");
                                tvLianxiren.setText(data.getShopinfo().getLiveStoreName()!=null?"联系人："+data.getShopinfo().getLiveStoreName():"联系人：");
                                tvDianhua.setText(data.getShopinfo().getLiveStoreTel()!=null?"电话："+data.getShopinfo().getLiveStoreTel():"电话：");
                                tvYouxiang.setText(data.getShopinfo().getShopWw()!=null?"邮箱："+data.getShopinfo().getShopWw():"邮箱：");
                                // The second contact block is filled from userinfo in the same way
                                // the first block uses shopinfo.
                                tvQiyemingcheng2.setText(data.getUserinfo().getBusinessName()!=null?"企业名称："+data.getUserinfo().getBusinessName():"企业名称：");
                                tvLianxiren2.setText(data.getUserinfo().getUserName()!=null?"联系人："+data.getUserinfo().getUserName():"联系人：");
                                tvDianhua2.setText(data.getUserinfo().getUserTel()!=null?"电话："+data.getUserinfo().getUserTel():"电话：");
                                tvYouxiang2.setText(data.getUserinfo().getUserEmail()!=null?"邮箱："+data.getUserinfo().getUserEmail():"邮箱：");
                                // Receiving details are written only when present. Otherwise these
                                // views keep whatever text they had.
                                if (data.getSumXunjia().getShouhuoInfo()!=null) {
                                    tvShouhuodizhi.setText("收货地址："+data.getSumXunjia().getShouhuoInfo().getShouhuoAddr());
                                    tvShouhuoren.setText("收货人："+data.getSumXunjia().getShouhuoInfo().getShouhuoName());
                                    tvShouhuodianhua.setText("联系电话："+data.getSumXunjia().getShouhuoInfo().getShouhuoTel());
                                }
                                if (data.getSumXunjia().getKaipiaoInfo()!=null) {
                                    // Invoice type "1" shows 增值税发票 and "2" shows 普通发票. Any other
                                    // value shows 专业发票. This is the same order as the picker,
                                    // where fapiaotype is the index plus one.
                                    if (data.getSumXunjia().getKaipiaoInfo().getType().equals("1")) {
                                        tvFapiaoleixing.setText("增值税发票");
                                    }else if (data.getSumXunjia().getKaipiaoInfo().getType().equals("2")) {
                                        tvFapiaoleixing.setText("普通发票");
                                    }else {
                                        tvFapiaoleixing.setText("专业发票");
                                    }
                                    tvQiyemingcheng3.setText("企业名称："+data.getSumXunjia().getKaipiaoInfo().getQiyeName());
                                    tvShuihao.setText("税号："+data.getSumXunjia().getKaipiaoInfo().getShuihao());
                                    tvKaihuhang.setText("开户行："+data.getSumXunjia().getKaipiaoInfo().getKaihuhang());
                                    tvDizhi.setText("地址："+data.getSumXunjia().getKaipiaoInfo().getAddr());
                                    tvZhanghao.setText("账号："+data.getSumXunjia().getKaipiaoInfo().getZhanghao());
                                    tvDianhua3.setText("电话："+data.getSumXunjia().getKaipiaoInfo().getTel());
                                }
                                // Contract pictures from the server go into imglist, which rvList1
                                // shows.
                                if (data.getSumXunjia().getHetongPic()!=null&&data.getSumXunjia().getHetongPic().size()!=0) {
                                    imglist.addAll(data.getSumXunjia().getHetongPic());
                                }
                            }
                            // Notified outside the summary check, so a reply without a summary
                            // still clears the old pictures from the grid.
                            imgAdapter2.notifyDataSetChanged();
                            if (data.getSumXunjia() == null) {
                                return;
                            }



                            // The view is emptied first because appendText adds to the existing
                            // text rather than replacing it.
                            tvZhuangtai.setText("");
                            // Status 0 highlights the first step, 1 and -1 the first two, and 2
                            // and -2 the first three. Any other value, including 3 and -3,
                            // highlights all four. For example, status -2 colors three labels
                            // c0384dd and leaves 成交 gray.
                            switch (data.getSumXunjia().getStatus()){
                                case 0:
                                    tvZhuangtai.appendText("选择商品",mContext.getResources().getColor(R.color.c0384dd), 15)
                                            .appendSpace()
                                            .appendText(" - 供应商确认",mContext.getResources().getColor(R.color.txt_six6), 15)
                                            .appendSpace()
                                            .appendText(" - 签订合同",mContext.getResources().getColor(R.color.txt_six6), 15)
                                            .appendSpace()
                                            .appendText(" - 成交",mContext.getResources().getColor(R.color.txt_six6), 15);
                                    break;
                                case 1:
                                case -1:
                                    tvZhuangtai.appendText("选择商品",mContext.getResources().getColor(R.color.c0384dd), 15)
                                            .appendSpace()
                                            .appendText(" - 供应商确认",mContext.getResources().getColor(R.color.c0384dd), 15)
                                            .appendSpace()
                                            .appendText(" - 签订合同",mContext.getResources().getColor(R.color.txt_six6), 15)
                                            .appendSpace()
                                            .appendText(" - 成交",mContext.getResources().getColor(R.color.txt_six6), 15);
                                    break;
                                case 2:
                                case -2:
                                    tvZhuangtai.appendText("选择商品",mContext.getResources().getColor(R.color.c0384dd), 15)
                                            .appendSpace()
                                            .appendText(" - 供应商确认",mContext.getResources().getColor(R.color.c0384dd), 15)
                                            .appendSpace()
                                            .appendText(" - 签订合同",mContext.getResources().getColor(R.color.c0384dd), 15)
                                            .appendSpace()
                                            .appendText(" - 成交",mContext.getResources().getColor(R.color.txt_six6), 15);
                                    break;
                                default:
                                    tvZhuangtai.appendText("选择商品",mContext.getResources().getColor(R.color.c0384dd), 15)
                                            .appendSpace()
                                            .appendText(" - 供应商确认",mContext.getResources().getColor(R.color.c0384dd), 15)
                                            .appendSpace()
                                            .appendText(" - 签订合同",mContext.getResources().getColor(R.color.c0384dd), 15)
                                            .appendSpace()
                                            .appendText(" - 成交",mContext.getResources().getColor(R.color.c0384dd), 15);
                            }
                            // Every panel and button is hidden first, and the switch below shows
                            // only the ones for the current status. A status with no case leaves
                            // them all hidden.
                            llGongyinshangqueren.setVisibility(View.GONE);
                            llHetongzhaopian.setVisibility(View.GONE);
                            llHetongzhaopiansub.setVisibility(View.GONE);
                            llKaipiaoxinxi.setVisibility(View.GONE);
                            llKaipiaoxinxisub.setVisibility(View.GONE);
                            llShouhuoxinxi.setVisibility(View.GONE);
                            llShouhuoxinxisub.setVisibility(View.GONE);
                            llHezuoyixiang.setVisibility(View.GONE);
                            llBtn1.setVisibility(View.GONE);
                            llBtn2.setVisibility(View.GONE);
                            tvJieguo.setVisibility(View.GONE);
                            // With type "2": status 0 shows only llBtn2, and 1 shows the
                            // confirmation panel reading 确认合作. Status 2 adds the receiving,
                            // cooperation, invoice and contract panels plus llBtn1. -1 and -2 show
                            // the refund message, and -3 and 3 show the detail panels, with 3 also
                            // showing tvJieguo.
                            if (type.equals("2")) {
                                switch (data.getSumXunjia().getStatus()){
                                    case 0:
                                        llBtn2.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        // tvBuhezuo is shown only for the rejected statuses -1 and
                                        // -2. In the accepted states tvYuanyin carries 确认合作
                                        // instead.
                                        tvBuhezuo.setVisibility(View.GONE);
                                        tvYuanyin.setText("确认合作");
                                        break;
                                    case 2:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        tvBuhezuo.setVisibility(View.GONE);
                                        tvYuanyin.setText("确认合作");
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        llHezuoyixiang.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llHetongzhaopian.setVisibility(View.VISIBLE);
                                        llBtn1.setVisibility(View.VISIBLE);
                                        break;
                                    case -1:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        tvBuhezuo.setVisibility(View.VISIBLE);
                                        // For rejected orders, tvYuanyin shows the server's reason
                                        // in place of 确认合作.
                                        tvYuanyin.setText(""+data.getSumXunjia().getRefundMes());
                                        break;
                                    case -2:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        tvBuhezuo.setVisibility(View.VISIBLE);
                                        tvYuanyin.setText(""+data.getSumXunjia().getRefundMes());
                                        break;
                                    case -3:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        llHetongzhaopian.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        tvBuhezuo.setVisibility(View.GONE);
                                        tvYuanyin.setText("确认合作");

                                        break;
                                    case 3:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        llHetongzhaopian.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        tvBuhezuo.setVisibility(View.GONE);
                                        tvYuanyin.setText("确认合作");

                                        // Status 3 is the only case in this table that shows
                                        // tvJieguo.
                                        tvJieguo.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }else{
                                // With any other type: -3 shows the detail panels and llBtn2, and
                                // status 1 shows the three input sub-panels and llBtn2. Status 2
                                // and 3 show the detail panels, 3 adds tvJieguo, and -1 and -2
                                // show the refund message.
                                switch (data.getSumXunjia().getStatus()){
                                    case -3:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        llHetongzhaopian.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        llBtn2.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        tvBuhezuo.setVisibility(View.GONE);
                                        tvYuanyin.setText("确认合作");
                                        // At status 1 the tv_querendingdan click reads the input
                                        // fields and fileList1, so these sub-panels are where that
                                        // data is entered.
                                        llShouhuoxinxisub.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxisub.setVisibility(View.VISIBLE);
                                        llHetongzhaopiansub.setVisibility(View.VISIBLE);
                                        llBtn2.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        llHetongzhaopian.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        tvBuhezuo.setVisibility(View.GONE);
                                        tvYuanyin.setText("确认合作");
                                        break;
                                    case -1:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        tvBuhezuo.setVisibility(View.VISIBLE);
                                        tvYuanyin.setText(""+data.getSumXunjia().getRefundMes());
                                        break;
                                    case -2:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        tvBuhezuo.setVisibility(View.VISIBLE);
                                        tvYuanyin.setText(""+data.getSumXunjia().getRefundMes());


                                        // In this table, status -2 also shows the receiving,
                                        // invoice and contract details, while -1 shows only the
                                        // reason.
                                        llHetongzhaopian.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        llGongyinshangqueren.setVisibility(View.VISIBLE);
                                        llHetongzhaopian.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        tvBuhezuo.setVisibility(View.GONE);
                                        tvYuanyin.setText("确认合作");
                                        tvJieguo.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }else {
                            // Shows the server's own message when the code is not 0 or the data
                            // block is missing.
                            showToast(""+response.body().getMessage());
                        }
                    }

                } else {
                    showToast("接口连接异常");
                }
            }
            @Override
            public void onFailure(Call<XunjiaGoodsDetailBean> call, Throwable t) {
                // On a transport failure the dialog is closed and a network toast shown, and the
                // views keep their previous content.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Request fields shared by the dialogs, the click handler and caozuo. They start empty and
     * keep any value set earlier, and caozuo sends all of them on every call.
     */
    private String refund_mes = "";
    private String status = "";
    private String shouhuo_info = "";
    private String kaipiao_info = "";
    private String hetong_pic = "";

    /**
     * Holds whichever dialog opened last. Both dlg and dlg1 assign it, and their buttons dismiss
     * it.
     */
    private AlertDialog mDialog;
    /**
     * 暂不合作
     */
    private void dlg() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_dlg, null);
        //创建对话框
        mDialog = new AlertDialog.Builder(this)
                .create();
        Window window = mDialog.getWindow();
        // The window background is set before the dialog is shown.
        window.setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        // The custom view is set on the window after show(). Setting it earlier would be replaced
        // when AlertDialog installs its own content on creation.
        mDialog.getWindow().setContentView(view);


        TextView dialog_centent_title = view.findViewById(R.id.dialog_centent_title);
        dialog_centent_title.setText("确认要放弃付款吗？");
        // The title is given text but hidden, so only the reason field and the two buttons appear.
        dialog_centent_title.setVisibility(View.GONE);

        final EditText dialog_centent_content = view.findViewById(R.id.dialog_centent_content);
        dialog_centent_content.setVisibility(View.VISIBLE);
        dialog_centent_content.setHint("请输入不想合作的原因");




        TextView dialog_center_cancel = (TextView) view.findViewById(R.id.dialog_center_cancel);
        dialog_center_cancel.setText("取消");
        dialog_center_cancel.setTextColor(Color.parseColor("#666666"));
        dialog_center_cancel.setVisibility(View.VISIBLE);

        TextView dialog_center_ok = (TextView) view.findViewById(R.id.dialog_center_ok);
        dialog_center_ok.setText("提交");
        dialog_center_ok.setTextColor(Color.parseColor("#FF3E53"));
        dialog_center_ok.setVisibility(View.VISIBLE);

        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        dialog_center_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // Status 0 becomes -1 and status 1 becomes -2, and the typed reason is sent as
                // refund_mes, even if empty. At any other status the dialog closes and nothing is
                // sent.
                if (data.getSumXunjia().getStatus()==0) {
                    status="-1";
                    refund_mes=""+dialog_centent_content.getText().toString();
                    caozuo();
                }else if (data.getSumXunjia().getStatus()==1) {
                    status="-2";
                    refund_mes=""+dialog_centent_content.getText().toString();
                    caozuo();
                }

            }
        });
    }
    /**
     * 未签订
     */
    private void dlg1() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        //创建对话框
        mDialog = new AlertDialog.Builder(this)
                .create();
        Window window = mDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(view);

        TextView dialog_centent_title = view.findViewById(R.id.dialog_centent_title);
        dialog_centent_title.setText("确认要放弃付款吗？");
        dialog_centent_title.setVisibility(View.GONE);

        TextView dialog_centent_content = view.findViewById(R.id.dialog_centent_content);
        dialog_centent_content.setVisibility(View.VISIBLE);
        // The body text tells the user to use 合同修改 when no contract has been signed or the
        // uploaded one is wrong.
        dialog_centent_content.setText("如当前并未与采购方签订合同或合同上传有误，请选择“合同修改”让采购方重新上传合同");


        TextView dialog_center_cancel = (TextView) view.findViewById(R.id.dialog_center_cancel);
        dialog_center_cancel.setText("取消");
        dialog_center_cancel.setTextColor(Color.parseColor("#666666"));
        dialog_center_cancel.setVisibility(View.VISIBLE);

        TextView dialog_center_ok = (TextView) view.findViewById(R.id.dialog_center_ok);
        dialog_center_ok.setText("合同修改");
        dialog_center_ok.setTextColor(Color.parseColor("#FF3E53"));
        dialog_center_ok.setVisibility(View.VISIBLE);

        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        dialog_center_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // Only an order at status 2 is moved to -3. The other shared fields keep their
                // earlier values and are sent along with it.
                if (data.getSumXunjia().getStatus()==2) {
                    status="-3";
                    caozuo();
                }
            }
        });
    }


    /**
     * 提交询价单的处理结果（状态、原因、收货、开票与合同图片）
     */
    private void caozuo() {
        // Builds the JSON body from xunid and the five shared fields, then posts it to the
        // shop_chuli method.
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());
            json.put("xunid", "" + xunid);
            // Each value is prefixed with "", so every field is sent as a string, including
            // status.
            json.put("refund_mes", "" + refund_mes);
            json.put("status", "" + status);
            json.put("shouhuo_info", "" + shouhuo_info);
            json.put("kaipiao_info", "" + kaipiao_info);
            json.put("hetong_pic", "" + hetong_pic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Retorfit.getApiService().shop_chuli(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.shop_chuli",body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // The server's message is shown whatever the code. Only code 0 also closes the
                    // screen.
                    showToast(""+response.body().getMessage());
                    if (response.body().getCode()==0) {
                        finish();
                    }
                } else {
                    // A non-200 reply keeps the screen open with a generic connection toast.
                    showToast("接口连接异常");
                }
            }
            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }


    @OnClick({R.id.tv_zanbuhezuo, R.id.tv_weiqianding, R.id.tv_querendingdan, R.id.tv_querenchengjiao, R.id.tv_fapiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zanbuhezuo:
                dlg();
                break;
            case R.id.tv_weiqianding:
                dlg1();
                break;
            case R.id.tv_querendingdan:
                // Status 0 confirms with "1" alone. Status 1 moves to "2" and packs the receiving,
                // invoice and contract data from the input panel.
                if (data.getSumXunjia().getStatus()==0) {
                    status="1";
                    caozuo();
                }else if (data.getSumXunjia().getStatus()==1) {
                    status="2";
                    // The receiving details are serialized to a JSON string, which is then sent as
                    // one string value inside the outer request.
                    ShouhuoinfoBean bean1=new ShouhuoinfoBean();
                    bean1.setShouhuo_addr(""+etShouhuodizhi.getText().toString());
                    bean1.setShouhuo_name(""+etShouhuorenxingming.getText().toString());
                    bean1.setShouhuo_tel(""+etLianxidianhua.getText().toString());
                    shouhuo_info=new Gson().toJson(bean1);

                    KaipiaoinfoBean bean2 = new KaipiaoinfoBean();
                    // fapiaotype is 1, 2 or 3 from the picker and defaults to 1 when the picker
                    // was never used.
                    bean2.setType(""+fapiaotype);
                    bean2.setAddr(""+etDizhi.getText().toString());
                    bean2.setKaihuhang(""+etKaihuhang.getText().toString());
                    bean2.setQiye_name(""+etQiyemingcheng.getText().toString());
                    bean2.setShuihao(""+etShuihao.getText().toString());
                    bean2.setTel(""+etDianhua.getText().toString());
                    bean2.setZhanghao(""+etZhanghao.getText().toString());
                    kaipiao_info = new Gson().toJson(bean2);
                    // The key list becomes a comma-joined string. For example ["a", "b"] prints as
                    // "[a, b]" and becomes "a,b", and an empty list becomes "".
                    hetong_pic = fileList1.toString().replace(" ", "").replace("[", "").replace("]", "");

                    caozuo();
                }
                break;
            case R.id.tv_querenchengjiao:
                // Deal confirmation is sent only when the order is at status 2, which moves it to
                // "3".
                if (data.getSumXunjia().getStatus()==2) {
                    status = "3";
                    caozuo();
                }
                break;
            case R.id.tv_fapiao:
                if (typeOptions1 != null) {
                    // The keyboard is hidden before the picker opens, so it does not cover the
                    // picker.
                    hideKeyboard();
                    typeOptions1.show();
                }
                break;
        }
    }

    /**
     * Receives the album result and uploads the first photo's cropped file on a worker thread. The
     * resulting key is posted to mHandler, so views are changed on the main thread.
     */
    private SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Single-check mode returns one photo, and its cropped file, not the
                        // original, is uploaded.
                        String path = photos.get(0).cropPath;
                        String key=MyUtil.uploadImage(path,mContext);
                        Message msg = Message.obtain();
                        Bundle bundle = new Bundle();
                        // The key is stored both in the bundle and in obj, and mHandler reads obj.
                        bundle.putString("url", key);
                        msg.what = 1;
                        msg.obj = key;
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    };

    /**
     * Created on the main thread during construction, so handleMessage runs there and may touch
     * the adapter.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A failed picture upload brings no URL, so no picture is added.
            if (msg.obj == null) {
                showToast("图片上传失败");
                return;
            }
            // Only what == 1, the upload result, is handled.
            switch (msg.what) {
                case 1:
                    fileList1.add(msg.obj.toString());
                    // The adapter is handed the list again after the append, so the new photo is
                    // shown.
                    postImgeAdapter1.setData(fileList1);
                    break;
            }
        }
    };

    /**
     * Bottom picker for the invoice type. tv_fapiao opens it, and a selection sets fapiaotype and
     * the label.
     */
    private OptionsPickerView typeOptions1;
    private List<String> listlabe1 = new ArrayList<>();
    /**
     * One-based invoice type sent in kaipiao_info. Its default 1 matches the picker's first entry.
     */
    private int fapiaotype=1;
    /**
     * Fills the three invoice labels and builds the picker with a custom layout holding its own
     * confirm and cancel buttons.
     */
    private void initServiceYearPop() {
        // Cleared first so that building the picker again does not duplicate the labels.
        listlabe1.clear();
        listlabe1.add("增值税发票");
        listlabe1.add("普通发票");
        listlabe1.add("专业发票");

        typeOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Converts the zero-based index to the server's code. For example, picking 普通发票
                // (index 1) sets fapiaotype to 2, which getdata shows as 普通发票.
                fapiaotype=options1+1;
                tvFapiao.setText(listlabe1.get(options1));
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_finish = v.findViewById(R.id.tv_finish);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the current wheel position to the select listener
                        // above, then the picker is closed. Cancel only closes it and keeps the
                        // previous choice.
                        typeOptions1.returnData();
                        typeOptions1.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        typeOptions1.dismiss();
                    }
                });
            }
        }).isDialog(false).build();
        // The single-column picker is filled with the three labels in the order that fapiaotype
        // relies on.
        typeOptions1.setPicker(listlabe1);
    }

    @OnClick(R.id.tv_fapiao)
    public void onViewClicked() {
    }
}

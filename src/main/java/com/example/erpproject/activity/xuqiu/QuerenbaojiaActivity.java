/*
 * Shows one offer made against a need, picked by the need_id and offer_id intent extras, and lets
 * the buyer or seller take the next step on it. Each onResume calls getdata, which reloads the
 * detail, fills the read-only sections and the four-stage progress line, then shows or hides
 * sections and button rows by current user role and numeric status. Taps reach onViewClicked,
 * which calls one of the submit methods directly or through dlg1 or dlg2. Each submit method posts
 * the stored token and offer_id as JSON and finishes the activity when the server answers code 0.
 * The address picker, the invoice-type picker and the image upload (a worker thread handing URLs
 * to mHandler) fill the fields that the no-argument submitNoCoop sends.
 */
package com.example.erpproject.activity.xuqiu;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.model.JsonBean;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.NeedOfferDetailBean;
import com.example.erpproject.util.GlideEngine;
import com.example.erpproject.util.JsonFileReader;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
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

/**
 * 确认报价
 */
public class QuerenbaojiaActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_xuqiumingcheng)
    TextView tvXuqiumingcheng;
    /**
     * Progress line; getdata clears it and appends the four stages again on every load, coloured
     * by status.
     */
    @BindView(R.id.tv_zhuangtai)
    ColorfulText tvZhuangtai;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    @BindView(R.id.tv_xuqiushijian)
    TextView tvXuqiushijian;
    @BindView(R.id.xuqiu_address)
    TextView xuqiuAddress;
    @BindView(R.id.tv_youxiaoqi)
    TextView tvYouxiaoqi;
    @BindView(R.id.tv_qiyemingcheng)
    TextView tvQiyemingcheng;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_youxiang)
    TextView tvYouxiang;
    @BindView(R.id.tv_gysqiyemingcheng)
    TextView tvGysqiyemingcheng;
    @BindView(R.id.tv_gyslianxiren)
    TextView tvGyslianxiren;
    @BindView(R.id.tv_gysdianhua)
    TextView tvGysdianhua;
    @BindView(R.id.tv_gysyouxiang)
    TextView tvGysyouxiang;
    @BindView(R.id.tv_shuifei)
    TextView tvShuifei;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_shifoufapiao)
    TextView tvShifoufapiao;
    @BindView(R.id.tv_chanpindanwei)
    TextView tvChanpindanwei;
    @BindView(R.id.tv_chanpinshuliang)
    TextView tvChanpinshuliang;
    @BindView(R.id.tv_danjia)
    TextView tvDanjia;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_baojiashuoming)
    TextView tvBaojiashuoming;
    @BindView(R.id.tv_shouhuodizhi)
    TextView tvShouhuodizhi;
    @BindView(R.id.tv_xiangxidizhi)
    TextView tvXiangxidizhi;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.tv_shouhuodianhua)
    TextView tvShouhuodianhua;
    @BindView(R.id.tv_kaipiaofapiao)
    TextView tvKaipiaofapiao;
    @BindView(R.id.tv_kaipiaoqiye)
    TextView tvKaipiaoqiye;
    @BindView(R.id.tv_kaipiaoshuihao)
    TextView tvKaipiaoshuihao;
    @BindView(R.id.tv_kaipiaokaihuhang)
    TextView tvKaipiaokaihuhang;
    @BindView(R.id.tv_kaipiaodizhi)
    TextView tvKaipiaodizhi;
    @BindView(R.id.tv_kaipiaodianhua)
    TextView tvKaipiaodianhua;
    @BindView(R.id.tv_kaipiaozhanghao)
    TextView tvKaipiaozhanghao;
    @BindView(R.id.tv_weiqianding)
    TextView tvWeiqianding;
    /**
     * Its label decides the branch in onViewClicked: only the text 确认合作 leads to a submit call,
     * and buyer status 6 relabels it 修改合同 so the tap opens dlg1 instead.
     */
    @BindView(R.id.tv_querenhezuo)
    TextView tvQuerenhezuo;
    @BindView(R.id.tv_zanbuhezuo)
    TextView tvZanbuhezuo;
    @BindView(R.id.tv_querenchengjiao)
    TextView tvQuerenchengjiao;
    /**
     * getdata hides both button rows at the start of each load; in the role switch llBtn1 comes
     * back only for seller status 4, llBtn2 for buyer statuses -1, 1, 3 and 6.
     */
    @BindView(R.id.ll_btn1)
    LinearLayout llBtn1;
    @BindView(R.id.ll_btn2)
    LinearLayout llBtn2;
    /**
     * tvHezuo1 and tvHezuo2 are toggled per status inside the confirmation section; in several
     * seller cases tvHezuo2 is overwritten with the refusal remark.
     */
    @BindView(R.id.tv_hezuo1)
    TextView tvHezuo1;
    @BindView(R.id.tv_hezuo2)
    TextView tvHezuo2;
    @BindView(R.id.ll_tianxiehezuoxinxi)
    LinearLayout llTianxiehezuoxinxi;
    @BindView(R.id.ll_shouhuodizhi)
    LinearLayout llShouhuodizhi;
    @BindView(R.id.ll_hetongtijiao)
    LinearLayout llHetongtijiao;
    @BindView(R.id.ll_shouhuoxinxi)
    LinearLayout llShouhuoxinxi;
    @BindView(R.id.ll_kaipiaoxinxi)
    LinearLayout llKaipiaoxinxi;
    @BindView(R.id.ll_hetongchakan)
    LinearLayout llHetongchakan;
    @BindView(R.id.ll_querenbaojia)
    LinearLayout llQuerenbaojia;
    /**
     * A layout group, hidden on every load and shown together with llQuerenbaojia in most cases,
     * and alone in seller status 5.
     */
    @BindView(R.id.tv_hezuoyixiang)
    LinearLayout tvHezuoyixiang;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Read-only grid, three columns, of contract images returned by the server.
     */
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    /**
     * Built over the imgs list itself, so getdata refills that same list in place and calls
     * notifyDataSetChanged rather than creating a new adapter.
     */
    private ImgAdapter imgAdapter;


    /**
     * Editable three-column grid of contract images the user uploads here; its URLs are what
     * submitNoCoop() sends.
     */
    @BindView(R.id.recy_img1)
    NoScrollRecyclerview recyImg1;
    private PostImgeAdapter postImgeAdapter1;

    /**
     * Uploaded image URLs in display order: mHandler appends, deleteImg removes by position, and
     * submitNoCoop() joins them. Example: [u1, u2] becomes "u1,u2" once the brackets and spaces
     * are stripped.
     */
    private List<String> fileList1 = new ArrayList<>();
    //发票类型//VAT 增值税发票 GNR 普通发票 PFN 专业发票
    private String invoice_type = "";

    /**
     * Built in initServiceYearPop during onCreate, before any click can arrive; onViewClicked
     * still checks it for null before showing it.
     */
    private OptionsPickerView typeOptions1;

    private String flag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_querenbaojia);
        // Binding has to come before initTitle and initView, which use the bound views, or they
        // would still be null.
        ButterKnife.bind(this);
        // The ids are only stored here; they are first sent by getdata from onResume. A missing
        // extra gives null, which "" + null turns into the text null in the JSON.
        need_id = getIntent().getStringExtra("need_id");
        offer_id = getIntent().getStringExtra("offer_id");
        initTitle();
        initView();
        initAdressPicker();
    }

    /**
     * Loads province.json through JsonFileReader and parses it with MyUtil.parseData, then builds
     * index-aligned lists for a linked three-wheel picker: options2Items[i] holds the city names
     * of province i, and options3Items[i][c] holds the areas of city c in that province. Example:
     * a province with city A (areas x, y) and city B (no areas) adds [A, B] and [[x, y], [""]].
     */
    private void initAdressPicker() {
        ArrayList<JsonBean> jsonBean = new ArrayList<>();
        JsonFileReader tools = new JsonFileReader();
        //读取省市区json数据
        String address = tools.getJson(mContext, "province.json");
        jsonBean = MyUtil.parseData(address);
        // The beans themselves feed the first wheel; getPickerViewText supplies each province
        // label.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

    }

    /**
     * Parallel picker data: the same province index i is valid in all three lists, and the city
     * index c is valid in options2Items[i] and options3Items[i].
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * Builds a new picker on each tap. On confirm it joins the three selected names with no
     * separator into tvXuanzedizhi and keeps each level in province, city and district for
     * submitNoCoop(). Example: positions (0, 1, 0) give options1Items[0] text +
     * options2Items[0][1] + options3Items[0][1][0]; for a city with no areas that last part is "",
     * so the label ends at the city.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                String address = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                tvXuanzedizhi.setText(address);
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(option2);
                district = options3Items.get(options1).get(option2).get(options3);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Passing all three lists makes the wheels linked: the second and third wheels show the
        // lists for whatever the earlier wheels have selected.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        //三级选择器
        pvOptions.show();
    }


    /**
     * Back arrow closes the screen; the right-hand title items are hidden.
     */
    private void initTitle() {
        title.setTitle("确认报价");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setLightStatusBar(this, true);
    }

    /**
     * initServiceYearPop runs first so typeOptions1 exists before any click. Two grids follow:
     * rvList shows server contract images from imgs, and recyImg1 shows the user's uploads from
     * fileList1.
     */
    private void initView() {
        initServiceYearPop();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        imgAdapter = new ImgAdapter(R.layout.item_img, imgs);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setAdapter(imgAdapter);


        postImgeAdapter1 = new PostImgeAdapter(mContext);
        recyImg1.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyImg1.setAdapter(postImgeAdapter1);
        // The adapter is given fileList1 itself; the callbacks below and mHandler change that list
        // and hand it back through setData.
        postImgeAdapter1.setData(fileList1);
        postImgeAdapter1.setPostImgInterface(new PostImgeAdapter.PostImgInterface() {
            @Override
            public void deleteImg(int type) {
                // type is the tapped position, so List.remove(int) drops the URL at that index
                // from what submitNoCoop() will send.
                fileList1.remove(type);
            }

            // Opens the same single-pick, free-crop album as addImg, so tapping an image starts a
            // new pick whose result callback uploads and appends.
            @Override
            public void loolBig(Uri img, int type) {
                EasyPhotos.createAlbum(QuerenbaojiaActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }

            @Override
            public void addImg() {
                // Single-pick album with free-style cropping; callback uploads the cropped file of
                // the one chosen photo.
                EasyPhotos.createAlbum(QuerenbaojiaActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }
        });


    }

    /**
     * Reloading on every resume means coming back from LoginActivity or the album picker shows
     * current status; it also re-runs the visibility switch each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getdata();
    }

    private String need_id = "";
    private String offer_id = "";
    /**
     * Last loaded detail, read again by onViewClicked and dlg2 to check the status; null until the
     * first successful load.
     */
    private NeedOfferDetailBean.Datax datax;
    /**
     * Backs imgAdapter; getdata clears and refills it.
     */
    private List<String> imgs = new ArrayList<>();

    /**
     * Shows the loading dialog and posts token, need_id and offer_id for
     * System.Needs.needOfferInfo. HTTP 200 with code -9999 opens LoginActivity; code 0 with data
     * fills the page; any other code shows the server message; a non-200 status or a failed call
     * shows a fixed toast.
     */
    private void getdata() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("need_id", "" + need_id);
            jsonObject.put("offer_id", "" + offer_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // JSON body sent as UTF-8; every submit method below builds its request the same way.
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The token goes both as the first call argument and inside the JSON body, and the
        // endpoint is chosen by the method query string.
        Retorfit.getApiService().getneedofferdetail(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Needs.needOfferInfo", body).enqueue(new Callback<NeedOfferDetailBean>() {
            @Override
            public void onResponse(Call<NeedOfferDetailBean> call, Response<NeedOfferDetailBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Login is started without finish(), so this screen stays underneath and
                    // reloads through onResume when the user comes back.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {

                        // Stored so the click handlers and dlg2 can branch on the status of what
                        // is on screen.
                        datax = response.body().getData();

                        // Both rows are hidden first; the role and status switch further down
                        // turns on only the ones that case needs.
                        llBtn1.setVisibility(View.GONE);
                        llBtn2.setVisibility(View.GONE);

                        //需求信息
                        if (datax.getNeedInfo() != null) {
                            tvXuqiumingcheng.setText(datax.getNeedInfo().getTitle() != null ? datax.getNeedInfo().getTitle() : "");
                            tvShuliang.setText(datax.getNeedInfo().getAmount() != null ? "数量：" + datax.getNeedInfo().getAmount() : "数量：");
                            // The value is appended with a 天 suffix; example: 3 shows 需求时间：3天.
                            tvXuqiushijian.setText("需求时间：" + datax.getNeedInfo().getNeedStartTime() + "天");
                            // An is_changqi of "1" shows 长期有效 in place of an expiry time; any
                            // other value shows the expiry time, or the bare label when it is
                            // null.
                            if (datax.getNeedInfo().getIs_changqi().equals("1")) {
                                tvYouxiaoqi.setText("有效期：" + "长期有效");
                            } else {
                                tvYouxiaoqi.setText(datax.getNeedInfo().getExpireTime() != null ? "有效期：" + datax.getNeedInfo().getExpireTime() : "有效期：");
                            }
                            // Province and city joined by " - ".
                            xuqiuAddress.setText(datax.getNeedInfo().getProvince() + " - " + datax.getNeedInfo().getCity());
                        }
                        //买方信息
                        if (datax.getBuyerInfo() != null) {
                            // Each line keeps its label and drops only the value when the field is
                            // null; the same pattern repeats for the seller and invoice fields.
                            tvQiyemingcheng.setText(datax.getBuyerInfo().getBusinessName() != null ? "企业名称：" + datax.getBuyerInfo().getBusinessName() : "企业名称：");
                            tvLianxiren.setText(datax.getBuyerInfo().getRealName() != null ? "联系人：" + datax.getBuyerInfo().getRealName() : "联系人：");
                            tvDianhua.setText(datax.getBuyerInfo().getUserTel() != null ? "电话：" + datax.getBuyerInfo().getUserTel() : "电话：");
                            tvYouxiang.setText(datax.getBuyerInfo().getUserEmail() != null ? "邮箱：" + datax.getBuyerInfo().getUserEmail() : "邮箱：");
                        }

                        // Offer, address and invoice parts are each optional; a missing part
                        // leaves its views holding whatever an earlier load put there.
                        if (datax.getProgressInfo() != null) {
                            //报价信息
                            if (datax.getProgressInfo().getOfferInfo() != null) {
                                tvShuifei.setText(datax.getProgressInfo().getOfferInfo().getTaxation() != null ? "税费：" + datax.getProgressInfo().getOfferInfo().getTaxation() : "税费：");
                                tvChanpindanwei.setText(datax.getProgressInfo().getOfferInfo().getUnit() != null ? "产品单位：" + datax.getProgressInfo().getOfferInfo().getUnit() : "产品单位 ：");
                                tvChanpinshuliang.setText(datax.getProgressInfo().getOfferInfo().getAmount() != null ? "数量：" + datax.getProgressInfo().getOfferInfo().getAmount() : "数量：");
                                tvDanjia.setText(datax.getProgressInfo().getOfferInfo().getUnitPrice() != null ? "单价：" + datax.getProgressInfo().getOfferInfo().getUnitPrice() : "单价：");
                                // Total shown with a ¥： prefix, or blank when null.
                                tvHeji.setText(datax.getProgressInfo().getOfferInfo().getZmoney() != null ? "¥：" + datax.getProgressInfo().getOfferInfo().getZmoney() : "");
                                tvBaojiashuoming.setText(datax.getProgressInfo().getOfferInfo().getBaojia_desc() != null ? "报价说明：" + datax.getProgressInfo().getOfferInfo().getBaojia_desc() : "");
                                // Only 1 counts as invoicing; every other value shows 否.
                                if (datax.getProgressInfo().getOfferInfo().getIsOpenInvoice() == 1) {
                                    tvShifoufapiao.setText("是否开具发票：是");
                                } else {
                                    tvShifoufapiao.setText("是否开具发票：" + "否");
                                }
                                tvYunfei.setText("运费：" + datax.getProgressInfo().getOfferInfo().getFreight());
                            }
                            //地址信息
                            if (datax.getProgressInfo().getAddressInfo() != null) {
                                // Province, city and district run together without separators,
                                // matching how showPickerView builds its label.
                                tvShouhuodizhi.setText("收货地址：" + datax.getProgressInfo().getAddressInfo().getProvince() + datax.getProgressInfo().getAddressInfo().getCity() + datax.getProgressInfo().getAddressInfo().getDistrict());
                                tvXiangxidizhi.setText(datax.getProgressInfo().getAddressInfo().getAddress() != null ? "详细地址：" + datax.getProgressInfo().getAddressInfo().getAddress() : "详细地址 ：");
                                tvShouhuoren.setText(datax.getProgressInfo().getAddressInfo().getLiaison() != null ? "收货人：" + datax.getProgressInfo().getAddressInfo().getLiaison() : "收货人 ：");
                                tvShouhuodianhua.setText(datax.getProgressInfo().getAddressInfo().getMobile() != null ? "联系电话：" + datax.getProgressInfo().getAddressInfo().getMobile() : "联系电话 ：");
                            }
                            //发票信息
                            if (datax.getProgressInfo().getInvoiceInfo() != null) {

                                // Contract images refill imgs, the list the adapter was built with,
                                // so the list is changed in place and the adapter is then notified.
                                // It is cleared first, as every resume loads the page again.
                                imgs.clear();
                                if (datax.getProgressInfo().getInvoiceInfo().getContractImgs() != null && datax.getProgressInfo().getInvoiceInfo().getContractImgs().size() != 0) {
                                    imgs.addAll(datax.getProgressInfo().getInvoiceInfo().getContractImgs());
                                }
                                imgAdapter.notifyDataSetChanged();
                                // Maps the invoice code to its label: VAT, GNR and PFN; any other
                                // code leaves tvKaipiaofapiao as it was.
                                switch (datax.getProgressInfo().getInvoiceInfo().getInvoiceType()) {
                                    case "VAT":
                                        tvKaipiaofapiao.setText("发票类型：增值税发票");
                                        break;
                                    case "GNR":
                                        tvKaipiaofapiao.setText("发票类型：普通发票");
                                        break;
                                    case "PFN":
                                        tvKaipiaofapiao.setText("发票类型：专业发票");
                                        break;
                                }

                                tvKaipiaoqiye.setText(datax.getProgressInfo().getInvoiceInfo().getBusinessName() != null ? "企业名称：" + datax.getProgressInfo().getInvoiceInfo().getBusinessName() : "企业名称 ：");
                                tvKaipiaoshuihao.setText(datax.getProgressInfo().getInvoiceInfo().getTaxCode() != null ? "税号：" + datax.getProgressInfo().getInvoiceInfo().getTaxCode() : "税号 ：");
                                tvKaipiaokaihuhang.setText(datax.getProgressInfo().getInvoiceInfo().getOpenBank() != null ? "开户行：" + datax.getProgressInfo().getInvoiceInfo().getOpenBank() : "开户行 ：");
                                tvKaipiaodizhi.setText(datax.getProgressInfo().getInvoiceInfo().getOpenBankAddr() != null ? "地址：" + datax.getProgressInfo().getInvoiceInfo().getOpenBankAddr() : "地址 ：");
                                tvKaipiaodianhua.setText(datax.getProgressInfo().getInvoiceInfo().getBankMobile() != null ? "电话：" + datax.getProgressInfo().getInvoiceInfo().getBankMobile() : "电话 ：");
                                tvKaipiaozhanghao.setText(datax.getProgressInfo().getInvoiceInfo().getBank_code() != null ? "账号：" + datax.getProgressInfo().getInvoiceInfo().getBank_code() : "账号 ：");
                            }
                        }
                        //供应商信息
                        if (datax.getSellerInfo() != null) {
                            tvGysqiyemingcheng.setText(datax.getSellerInfo().getBusinessName() != null ? "企业名称：" + datax.getSellerInfo().getBusinessName() : "企业名称：");
                            tvGyslianxiren.setText(datax.getSellerInfo().getRealName() != null ? "联系人：" + datax.getSellerInfo().getRealName() : "联系人：");
                            tvGysdianhua.setText(datax.getSellerInfo().getUserTel() != null ? "电话：" + datax.getSellerInfo().getUserTel() : "电话：");
                            tvGysyouxiang.setText(datax.getSellerInfo().getUserEmail() != null ? "邮箱：" + datax.getSellerInfo().getUserEmail() : "邮箱：");
                        }
                        // Emptied first so the stages appended below start from a blank label on
                        // each reload.
                        tvZhuangtai.setText("");

                        // Status picks how many of the four stages take colour c0384dd, the rest
                        // txt_six6. 1 colours one, 2 or 3 colour two, 4 to 6 colour three, and 7
                        // colours all four. Any other value, such as a negative one, appends
                        // nothing and leaves the line empty.
                        switch (datax.getStatus()) {
                            case 1:
                                tvZhuangtai.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15)
                                        .appendSpace()
                                        .appendText(" - 确认报价", mContext.getResources().getColor(R.color.txt_six6), 15)
                                        .appendSpace()
                                        .appendText(" - 签订合同", mContext.getResources().getColor(R.color.txt_six6), 15)
                                        .appendSpace()
                                        .appendText(" - 成交", mContext.getResources().getColor(R.color.txt_six6), 15);
                                break;
                            case 2:
                            case 3:
                                tvZhuangtai.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15)
                                        .appendSpace()
                                        .appendText(" - 确认报价", mContext.getResources().getColor(R.color.c0384dd), 15)
                                        .appendSpace()
                                        .appendText(" - 签订合同", mContext.getResources().getColor(R.color.txt_six6), 15)
                                        .appendSpace()
                                        .appendText(" - 成交", mContext.getResources().getColor(R.color.txt_six6), 15);
                                break;
                            case 4:
                            case 5:
                            case 6:
                                tvZhuangtai.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15)
                                        .appendSpace()
                                        .appendText(" - 确认报价", mContext.getResources().getColor(R.color.c0384dd), 15)
                                        .appendSpace()
                                        .appendText(" - 签订合同", mContext.getResources().getColor(R.color.c0384dd), 15)
                                        .appendSpace()
                                        .appendText(" - 成交", mContext.getResources().getColor(R.color.txt_six6), 15);
                                break;
                            case 7:
                                tvZhuangtai.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15)
                                        .appendSpace()
                                        .appendText(" - 确认报价", mContext.getResources().getColor(R.color.c0384dd), 15)
                                        .appendSpace()
                                        .appendText(" - 签订合同", mContext.getResources().getColor(R.color.c0384dd), 15)
                                        .appendSpace()
                                        .appendText(" - 成交", mContext.getResources().getColor(R.color.c0384dd), 15);
                                break;
                        }


                        // Every optional section starts hidden, so a role or status not matched
                        // below shows only the read-only information.
                        llShouhuodizhi.setVisibility(View.GONE);
                        llQuerenbaojia.setVisibility(View.GONE);
                        tvHezuoyixiang.setVisibility(View.GONE);
                        llTianxiehezuoxinxi.setVisibility(View.GONE);
                        llShouhuoxinxi.setVisibility(View.GONE);
                        llKaipiaoxinxi.setVisibility(View.GONE);
                        llHetongchakan.setVisibility(View.GONE);
                        llHetongtijiao.setVisibility(View.GONE);
                        tvJieguo.setVisibility(View.GONE);
                        // With no current user, or a value other than buyer or seller, none of the
                        // sections below is shown.
                        if (datax.getCurrentUser() != null) {
                            //判断当前人
                            if (datax.getCurrentUser().equals("buyer")) {//采购方
                                // Buyer: -1 and 1 show only the llBtn2 row; 2 shows the
                                // confirmation block with tvHezuo1.
                                switch (datax.getStatus().intValue()) {
                                    case -1:
                                        llBtn2.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        llBtn2.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        llQuerenbaojia.setVisibility(View.VISIBLE);
                                        tvHezuoyixiang.setVisibility(View.VISIBLE);
                                        tvHezuo1.setVisibility(View.VISIBLE);
                                        tvHezuo2.setVisibility(View.GONE);

                                        llBtn2.setVisibility(View.GONE);
                                        break;
                                    // Buyer status 3 is the only case that opens the input
                                    // sections (cooperation info, contract upload, shipping
                                    // address) together with llBtn2. There onViewClicked routes
                                    // 确认合作 to submitNoCoop() and dlg2's reason to
                                    // submitNoCoop(remark).
                                    case 3:
                                        llQuerenbaojia.setVisibility(View.VISIBLE);
                                        tvHezuoyixiang.setVisibility(View.VISIBLE);
                                        tvHezuo1.setVisibility(View.GONE);
                                        tvHezuo2.setVisibility(View.VISIBLE);

                                        llTianxiehezuoxinxi.setVisibility(View.VISIBLE);
                                        llHetongtijiao.setVisibility(View.VISIBLE);
                                        llShouhuodizhi.setVisibility(View.VISIBLE);
                                        llBtn2.setVisibility(View.VISIBLE);
                                        break;
                                    // Statuses 4 and 5 show the shipping, invoice and contract
                                    // sections read-only with no buyer buttons.
                                    case 4:
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llHetongchakan.setVisibility(View.VISIBLE);

                                        llBtn2.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llHetongchakan.setVisibility(View.VISIBLE);

                                        llBtn2.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llHetongchakan.setVisibility(View.VISIBLE);

                                        llBtn2.setVisibility(View.VISIBLE);
                                        // The new label stays for the rest of this activity's
                                        // life, since nothing here sets it back; from then on the
                                        // button opens dlg1.
                                        tvQuerenhezuo.setText("修改合同");
                                        break;
                                    // Final state: confirmation block, read-only sections and the
                                    // result view tvJieguo are shown, with no buttons.
                                    case 7:
                                        llQuerenbaojia.setVisibility(View.VISIBLE);
                                        tvHezuoyixiang.setVisibility(View.VISIBLE);
                                        tvHezuo1.setVisibility(View.GONE);
                                        tvHezuo2.setVisibility(View.VISIBLE);
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llHetongchakan.setVisibility(View.VISIBLE);
                                        llBtn2.setVisibility(View.GONE);
                                        tvJieguo.setVisibility(View.VISIBLE);
                                        break;
                                }

                            } else if (datax.getCurrentUser().equals("seller")) {//卖方
                                // Seller: -5, -2 and 2 show the confirmation block with both
                                // lines, the second carrying the buyer's refusal remark from
                                // cooperationIntention.
                                switch (datax.getStatus().intValue()) {
                                    case -5:
                                        llQuerenbaojia.setVisibility(View.VISIBLE);
                                        tvHezuoyixiang.setVisibility(View.VISIBLE);
                                        tvHezuo1.setVisibility(View.VISIBLE);
                                        tvHezuo2.setVisibility(View.VISIBLE);
                                        tvHezuo2.setText("拒绝原因：" + datax.getProgressInfo().getCooperationIntention().getRemark());
                                        break;
                                    case -2:
                                        llQuerenbaojia.setVisibility(View.VISIBLE);
                                        tvHezuoyixiang.setVisibility(View.VISIBLE);
                                        tvHezuo1.setVisibility(View.VISIBLE);
                                        tvHezuo2.setVisibility(View.VISIBLE);
                                        tvHezuo2.setText("拒绝原因：" + datax.getProgressInfo().getCooperationIntention().getRemark());
                                        break;
                                    case 2:
                                        llQuerenbaojia.setVisibility(View.VISIBLE);
                                        tvHezuoyixiang.setVisibility(View.VISIBLE);
                                        tvHezuo1.setVisibility(View.VISIBLE);
                                        tvHezuo2.setVisibility(View.VISIBLE);
                                        tvHezuo2.setText("拒绝原因：" + datax.getProgressInfo().getCooperationIntention().getRemark());
                                        break;
                                    // Status 3 shows only tvHezuo2, without setting its text here.
                                    case 3:
                                        llQuerenbaojia.setVisibility(View.VISIBLE);
                                        tvHezuoyixiang.setVisibility(View.VISIBLE);
                                        tvHezuo1.setVisibility(View.GONE);
                                        tvHezuo2.setVisibility(View.VISIBLE);
                                        break;
                                    // Only seller status 4 brings back llBtn1, next to the
                                    // read-only sections.
                                    case 4:
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llHetongchakan.setVisibility(View.VISIBLE);

                                        llBtn1.setVisibility(View.VISIBLE);
                                        break;
                                    // Like status 4 but with no llBtn1; the refusal remark is
                                    // shown, and llQuerenbaojia stays hidden while its lines are
                                    // visible.
                                    case 5:
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llHetongchakan.setVisibility(View.VISIBLE);


                                        tvHezuoyixiang.setVisibility(View.VISIBLE);
                                        tvHezuo1.setVisibility(View.VISIBLE);
                                        tvHezuo2.setVisibility(View.VISIBLE);
                                        tvHezuo2.setText("拒绝原因：" + datax.getProgressInfo().getCooperationIntention().getRemark());
                                        break;
                                    case 6:
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llHetongchakan.setVisibility(View.VISIBLE);
                                        break;
                                    case 7:
                                        llQuerenbaojia.setVisibility(View.VISIBLE);
                                        tvHezuoyixiang.setVisibility(View.VISIBLE);
                                        tvHezuo1.setVisibility(View.GONE);
                                        tvHezuo2.setVisibility(View.VISIBLE);
                                        llShouhuoxinxi.setVisibility(View.VISIBLE);
                                        llKaipiaoxinxi.setVisibility(View.VISIBLE);
                                        llHetongchakan.setVisibility(View.VISIBLE);
                                        tvJieguo.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                    } else {
                        // Any other business code shows the server's own message.
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    // Reached when the HTTP status is not 200.
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<NeedOfferDetailBean> call, Throwable t) {
                // Network or parsing failure; the loading dialog is closed and a fixed message
                // shown.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Routes all six bound buttons. For tv_querenhezuo the label comes first, then the status.
     * Example: label 确认合作 with status 3 calls submitNoCoop(); with status 1 it calls buyer("1",
     * ""); label 修改合同 opens dlg1. tv_querenchengjiao calls sellerok with no confirm dialog.
     */
    @OnClick({R.id.tv_zanbuhezuo, R.id.tv_querenhezuo, R.id.tv_weiqianding, R.id.tv_querenchengjiao, R.id.tv_xuanzedizhi, R.id.tv_xianzefapiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xuanzedizhi:
                showPickerView();
                break;
            case R.id.tv_querenhezuo:
                if (tvQuerenhezuo.getText().toString().equals("确认合作")) {
                    if (datax.getStatus().intValue() == 3) {
                        submitNoCoop();
                    } else {
                        //buyer
                        buyer("1", "");
                    }
                } else {
                    dlg1();
                }
                break;
            case R.id.tv_zanbuhezuo:
                dlg2();
                break;
            case R.id.tv_weiqianding:
                dlg1();
                break;
            case R.id.tv_querenchengjiao:
                sellerok();
                break;
            case R.id.tv_xianzefapiao:
                if (typeOptions1 != null) {
                    // The keyboard is hidden first so it does not stay over the bottom picker.
                    hideKeyboard();
                    typeOptions1.show();
                }
                break;
        }
    }


    /**
     * Shared by dlg1 and dlg2; each call replaces it with a new dialog, and the button handlers
     * dismiss it only when it is showing.
     */
    private AlertDialog mDialog;

    /**
     * Message dialog: its title is filled but hidden, and the body text is shown. Cancel only
     * dismisses, while 合同修改 dismisses and then calls sellerno.
     */
    private void dlg1() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(QuerenbaojiaActivity.this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        // The custom layout is set on the window after show(), because the AlertDialog puts its
        // own content in place when first shown and would otherwise cover the inflated view.
        mDialog.show();
        mDialog.getWindow().setContentView(inflate);
        TextView centent_title = (TextView) inflate.findViewById(R.id.dialog_centent_title);
        centent_title.setText("确认要放弃付款吗？");
        centent_title.setVisibility(View.GONE);
        TextView centent_content = (TextView) inflate.findViewById(R.id.dialog_centent_content);
        centent_content.setVisibility(View.VISIBLE);
        centent_content.setText("如当前并未与采购方签订合同或合同上传有误，请选择“合同修改”让采购方重新上传合同");

        TextView dialog_cancel = (TextView) inflate.findViewById(R.id.dialog_center_cancel);
        dialog_cancel.setText("取消");
        dialog_cancel.setTextColor(Color.parseColor("#666666"));
        dialog_cancel.setVisibility(View.VISIBLE);
        TextView dialog_determine = (TextView) inflate.findViewById(R.id.dialog_center_ok);
        dialog_determine.setText("合同修改");
        dialog_determine.setTextColor(Color.parseColor("#FF3E53"));
        dialog_determine.setVisibility(View.VISIBLE);

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        dialog_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                sellerno();
            }
        });
    }

    /**
     * Input dialog for a refusal reason, on the same shared mDialog. Submit sends whatever was
     * typed, including an empty string, since nothing checks it.
     */
    private void dlg2() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_dlg, null);
        mDialog = new AlertDialog.Builder(QuerenbaojiaActivity.this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(inflate);
        TextView centent_title = (TextView) inflate.findViewById(R.id.dialog_centent_title);
        centent_title.setText("确认要放弃付款吗？");
        centent_title.setVisibility(View.GONE);
        EditText centent_content = (EditText) inflate.findViewById(R.id.dialog_centent_content);
        centent_content.setVisibility(View.VISIBLE);
        centent_content.setHint("请输入不想合作的原因");
        TextView dialog_cancel = (TextView) inflate.findViewById(R.id.dialog_center_cancel);
        dialog_cancel.setText("取消");
        dialog_cancel.setTextColor(Color.parseColor("#666666"));
        dialog_cancel.setVisibility(View.VISIBLE);
        TextView dialog_determine = (TextView) inflate.findViewById(R.id.dialog_center_ok);
        dialog_determine.setText("提交");
        dialog_determine.setTextColor(Color.parseColor("#FF3E53"));
        dialog_determine.setVisibility(View.VISIBLE);

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        dialog_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // Status 3 sends the text as the remark of submitNoCoop(String); any other status
                // sends it as refuse_txt with is_cooperate "0".
                if (datax.getStatus().intValue() == 3) {
                    submitNoCoop(centent_content.getText().toString());
                } else {
                    buyer("0", centent_content.getText().toString());
                }

            }
        });
    }


    /**
     * Builds the invoice-type picker once. Label order in listlabe1 must match the switch below,
     * since the wheel position is mapped to the code. Example: position 1 sets invoice_type to GNR
     * and shows 普通发票. The list is cleared first so a second call would not repeat labels.
     */
    private void initServiceYearPop() {
        //发票类型选择器
        listlabe1.clear();
        listlabe1.add("增值税发票");
        listlabe1.add("普通发票");
        listlabe1.add("专业发票");
        typeOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (options1) {
                    case 0:
                        invoice_type = "VAT";
                        break;
                    case 1:
                        invoice_type = "GNR";
                        break;
                    case 2:
                        invoice_type = "PFN";
                        break;
                }
                tvXianzefapiao.setText(listlabe1.get(options1));
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Custom layout buttons: finish hands the current position to the select listener
                // above through returnData and closes; cancel closes and leaves invoice_type
                // unchanged.
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // typeOptions1 is read only when a button is tapped, after build() has
                        // returned and the field is set.
                        typeOptions1.returnData();
                        typeOptions1.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions1.dismiss();
                    }
                });
            }
        }).isDialog(false).build();
        typeOptions1.setPicker(listlabe1);// 添加数据
    }

    /**
     * 提交交易信息（收货地址、发票信息、合同图片）
     */
    private void submitNoCoop() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("offer_id", "" + offer_id);
            // Until the address picker has been confirmed, province, city and district are null,
            // and "" + null puts the text null into the JSON.
            jsonObject.put("province", "" + province);
            jsonObject.put("city", "" + city);
            jsonObject.put("district", "" + district);
            jsonObject.put("address", "" + etDetailaddress.getText().toString().trim());
            jsonObject.put("liaison", "" + etLianxiren.getText().toString().trim());
            jsonObject.put("mobile", "" + etLianxidianhua.getText().toString().trim());


            jsonObject.put("invoice_type", "" + invoice_type);
            jsonObject.put("business_name", "" + etQiyemingcheng.getText().toString().trim());
            jsonObject.put("tax_code", "" + etShuihao.getText().toString().trim());
            jsonObject.put("open_bank", "" + etKaihuhang.getText().toString().trim());
            jsonObject.put("open_bank_addr", "" + etAddress.getText().toString().trim());
            jsonObject.put("bank_code", "" + etZhanghao.getText().toString().trim());
            jsonObject.put("bank_mobile", "" + etDianhua.getText().toString().trim());


            // fileList1.toString() gives "[u1, u2]"; removing spaces and brackets leaves "u1,u2",
            // and an empty list gives "".
            jsonObject.put("contract_imgs", "" + fileList1.toString().replace(" ", "").replace("[", "").replace("]", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Retorfit.getApiService().submitTransInfo(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Needs.submitTransInfo", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // The same reply handling as getdata, except that code 0 closes the screen instead
                // of updating it.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0) {
                        if (response.body() != null) {
                            finish();
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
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

    /**
     * 提交不合作原因
     */
    private void submitNoCoop(String remark) {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("offer_id", "" + offer_id);
            jsonObject.put("remark", "" + remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Retorfit.getApiService().submitNoCoop(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Needs.submitNoCoop", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0) {
                        if (response.body() != null) {
                            finish();
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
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


    /**
     * 采购方确认报价
     *
     * @param is_cooperate 0 无意向  1确认有意向
     */
    private void buyer(String is_cooperate, String refuse_txt) {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("offer_id", "" + offer_id);
            jsonObject.put("is_cooperate", "" + is_cooperate);
            jsonObject.put("refuse_txt", "" + refuse_txt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Retorfit.getApiService().buyerConfirmOffer(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Needs.buyerConfirmOffer", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0) {
                        if (response.body() != null) {
                            finish();
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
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

    /**
     * 卖方未签订合同（合同修改）
     */
    private void sellerno() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("offer_id", "" + offer_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Retorfit.getApiService().sellerNoConfirm(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Needs.sellerNoConfirm", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0) {
                        if (response.body() != null) {
                            finish();
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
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

    /**
     * 卖方确认成交
     */
    private void sellerok() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("offer_id", "" + offer_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Retorfit.getApiService().sellerConfirmdDeal(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Needs.sellerConfirmdDeal", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0) {
                        if (response.body() != null) {
                            finish();
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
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

    /**
     * Result view, shown only for status 7 for either role.
     */
    @BindView(R.id.tv_jieguo)
    TextView tvJieguo;
    /**
     * Invoice and shipping inputs, read and trimmed only by submitNoCoop().
     */
    @BindView(R.id.et_qiyemingcheng)
    EditText etQiyemingcheng;
    @BindView(R.id.et_shuihao)
    EditText etShuihao;
    @BindView(R.id.et_kaihuhang)
    EditText etKaihuhang;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_dianhua)
    EditText etDianhua;

    @BindView(R.id.et_detailaddress)
    EditText etDetailaddress;
    @BindView(R.id.et_lianxiren)
    EditText etLianxiren;
    @BindView(R.id.et_lianxidianhua)
    EditText etLianxidianhua;
    /**
     * Shows the joined address picked in showPickerView; tvXianzefapiao shows the picked invoice
     * label.
     */
    @BindView(R.id.tv_xuanzedizhi)
    TextView tvXuanzedizhi;
    @BindView(R.id.tv_xianzefapiao)
    TextView tvXianzefapiao;

    /**
     * Filled by showPickerView's listener and read by submitNoCoop(); null until a pick is
     * confirmed.
     */
    private String province;
    private String city;
    private String district;
    //发票类型
    List<String> listlabe1 = new ArrayList<>();


    //图片选择回调，上传裁剪后的图片
    SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only the first photo's cropped file is used, matching the single-pick
                        // album. If an IOException or JSONException is thrown, no message is sent,
                        // so nothing is added and no toast appears.
                        String upload1 = MyUtil.uploadImage(photos.get(0).cropPath, mContext);
                        Bundle data1 = new Bundle();
                        data1.putString("url", upload1);
                        Message message1 = Message.obtain();
                        // what 1 is the only code handleMessage acts on, and it reads the URL from
                        // obj; the bundle copy under url is not read there.
                        message1.what = 1;
                        message1.obj = upload1;
                        message1.setData(data1);
                        mHandler.sendMessage(message1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).start();


        }


    };
    //handler添加上传后的图片地址
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A failed picture upload brings no URL, so no picture is added.
            if (msg.obj == null) {
                showToast("图片上传失败");
                return;
            }
            if (msg.what == 1) {
                // Appends the new URL and hands the list back to the adapter so recyImg1 shows the
                // added image.
                fileList1.add(msg.obj.toString());
                postImgeAdapter1.setData(fileList1);
            }
        }
    };

}

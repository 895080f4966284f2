/*
 * Shows a refund request form for one order item and submits it. onCreate reads order_goods_id and
 * type from the Intent, binds the views, then initview wires the description counter and the image
 * grid and calls getdata. getdata posts those ids with the stored access token and fills the goods
 * details, refund amount and reason picker from the reply, keeping the reply in datax. Photos
 * picked in the album are uploaded on a worker thread and their returned URLs reach fileList1
 * through mHandler on the main thread. sub reads datax, the chosen reason, the description and
 * fileList1, so it relies on getdata having filled datax first.
 */
package com.example.erpproject.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.PostImgeAdapter;
import com.example.erpproject.adapter.order.TuikuanGoodsListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.TuikuanSubBean;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SubTuikuanActivity extends BaseActivity {


    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.et_miaoshu)
    EditText etMiaoshu;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recy_img1)
    NoScrollRecyclerview recyImg1;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_xnum)
    TextView tvXnum;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_tuikuanjine)
    TextView tvTuikuanjine;
    @BindView(R.id.tv_tuikuanjine2)
    TextView tvTuikuanjine2;
    @BindView(R.id.tv_tuikuanyuanyin)
    TextView tvTuikuanyuanyin;


    /**
     * Grid adapter for the uploaded images; it is given fileList1 again after each upload so the
     * new image appears.
     */
    private PostImgeAdapter postImgeAdapter1;
    /**
     * Uploaded image URLs in the order their uploads finished; sub joins them with commas into
     * refund_pic.
     */
    private List<String> fileList1 = new ArrayList<>();

    private TuikuanGoodsListAdapter tuikuanGoodsListAdapter;
    private OptionsPickerView typeOptions1;
    private String goodsid = "";
    private String order_goods_id = "";
    private String type = "";
    /**
     * Detail from the last reply with code 0 and non-null data; sub takes the order ids, refund
     * type and amount from here rather than from the Intent.
     */
    private TuikuanSubBean.Datax datax;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtuikuan);
        // Fills the @BindView fields and click handlers through SubTuikuanActivity_ViewBinding;
        // initview and initTitle use those fields, so this has to run before them.
        ButterKnife.bind(this);
        order_goods_id = getIntent().getStringExtra("order_goods_id");
        type = getIntent().getStringExtra("type");
        // initview ends by calling getdata, so the detail request starts as soon as the screen is
        // created.
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("申请退款");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(SubTuikuanActivity.this, 0, null);

    }


    private void initview() {

        etMiaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over a fixed 200, so typing 15 characters gives
                // "15/200"; this only displays the count.
                tvNum.setText(s.toString().length() + "/" + 200);
            }
        });

        postImgeAdapter1 = new PostImgeAdapter(mContext);
        // Three images per row.
        recyImg1.setLayoutManager(new GridLayoutManager(mContext,
                3));
        recyImg1.setAdapter(postImgeAdapter1);
        postImgeAdapter1.setData(fileList1);
        postImgeAdapter1.setPostImgInterface(new PostImgeAdapter.PostImgInterface() {
            @Override
            public void deleteImg(int position) {
                // Dropping the URL here means the next submission leaves that image out of
                // refund_pic.
                fileList1.remove(position);
            }

            @Override
            public void loolBig(Uri uri, int position) {
                // Opens the same single-pick crop album as addImg, and its result also goes
                // through callback, so the picked photo is uploaded and appended as a new image.
                EasyPhotos.createAlbum(SubTuikuanActivity.this, true,
                        GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);

            }

            @Override
            public void addImg() {
                EasyPhotos.createAlbum(SubTuikuanActivity.this, true,
                        GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);


            }
        });


        getdata();


    }

    /**
     * Refund reasons from the last reply; the picker is built on this list and onOptionsSelect
     * turns the chosen index back into its text.
     */
    private List<String> listlabe1 = new ArrayList<>();

    /**
     * Builds the reason picker over listlabe1 with a custom layout. Its finish button calls
     * returnData, which fires onOptionsSelect with the current index, and its cancel button only
     * dismisses. getdata calls this only when the reply has at least one reason, so otherwise
     * typeOptions1 stays null and tapping the reason label does nothing.
     */
    private void initServiceYearPop() {

        typeOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For example, picking the third row gives options1 == 2 and the label shows
                // listlabe1.get(2).
                tvTuikuanyuanyin.setText(listlabe1.get(options1));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData runs before dismiss so the selection is delivered to
                                // onOptionsSelect.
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
                })
                .isDialog(false)
                .build();

        typeOptions1.setPicker(listlabe1);
    }

    /**
     * Requests the refund detail for order_goods_id and type and fills the form from it. The
     * loading dialog shown here is closed in both callbacks.
     */
    public void getdata() {

        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();

        try {
            // The token goes both into the JSON body and, as the first argument, into the API call
            // below.
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("order_goods_id", "" + order_goods_id);
            jsonObject.put("type", "" + type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        Retorfit.getApiService().getTuikuanSubBean(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.nrefundDetail", body).enqueue(new retrofit2.Callback<TuikuanSubBean>() {
            @Override
            public void onResponse(Call<TuikuanSubBean> call, Response<TuikuanSubBean> response) {
                // Dismissed only while still showing, because the dialog may already have been
                // closed.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // A reply code of -9999 opens LoginActivity instead of filling the form.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                        datax = response.body().getData();
                        Glide.with(mContext).load(datax.getRefundDetail().getPic()).into(ivGood);
                        tvName.setText("" + datax.getRefundDetail().getGoodsName());
                        tvGoodPrice.setText("￥" + datax.getRefundDetail().getPrice());
                        tvGuige.setText("规格：" + datax.getRefundDetail().getSkuName());
                        tvTuikuanjine.setText("￥" + datax.getRefundMoney());
                        // Both labels show the same refund money, which sub sends back unchanged
                        // as refund_require_money.
                        tvTuikuanjine2.setText("不可修改，最多可退￥" + datax.getRefundMoney());

                        // Cleared before refilling so a repeated load does not duplicate reasons.
                        listlabe1.clear();
                        if (datax.getYuanyin() != null && datax.getYuanyin().size() != 0) {
                            listlabe1.addAll(datax.getYuanyin());
                            // A fresh picker is built on each successful load so it reflects the
                            // current list.
                            initServiceYearPop();
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<TuikuanSubBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Both ids reach this method through the listeners set in SubTuikuanActivity_ViewBinding.
     */
    @OnClick({R.id.btn_sub, R.id.tv_tuikuanyuanyin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                // Submission is refused while the reason label still reads the placeholder text,
                // which stays until a reason is picked in the picker.
                if (tvTuikuanyuanyin.getText().toString().equals("请选择")) {
                    showToast("请选择退款原因");
                } else {
                    sub();

                }
                break;
            case R.id.tv_tuikuanyuanyin:
                // Null when the last reply had no reasons, so there is nothing to show.
                if (typeOptions1 != null) {
                    // Hides the keyboard first so it does not stay open over the picker.
                    hideKeyboard();
                    typeOptions1.show();
                }
                break;
            default:

        }
    }

    /**
     * Posts the refund request built from datax, the chosen reason, the description and the
     * uploaded image URLs. On a reply with code 0 the screen closes.
     */
    private void sub() {

        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("order_id", "" + datax.getRefundDetail().getOrderId());
            jsonObject.put("order_goods_id", "" + datax.getRefundDetail().getOrderGoodsId());
            jsonObject.put("refund_type", "" + datax.getType());
            jsonObject.put("refund_reason", tvTuikuanyuanyin.getText().toString());
            jsonObject.put("refund_require_money", "" + datax.getRefundMoney());
            // List.toString gives "[a, b]"; removing spaces and brackets turns it into "a,b", and
            // an empty list into an empty string.
            jsonObject.put("refund_pic", "" + fileList1.toString().replace(" ", "").replace("[", "").replace("]", ""));
            jsonObject.put("refund_desc", etMiaoshu.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        Retorfit.getApiService().orderGoodsRefundAskfor(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.orderGoodsRefundAskfor", body).enqueue(new retrofit2.Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Any HTTP 200 reply shows the server message, but only code 0 also closes the
                    // screen.
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        finish();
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
     * Handles an album result by uploading only the first photo's cropped file on a new thread,
     * keeping the upload off the main thread. The returned URL is posted to mHandler with what set
     * to 1; on IOException or JSONException the error is only printed and no image is added.
     */
    private SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginalImage) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // cropPath is used because the album is opened with cropping enabled.
                        String urlImg = MyUtil.uploadImage(photos.get(0).cropPath, mContext);
                        Bundle data = new Bundle();
                        data.putString("url", urlImg);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = urlImg;
                        msg.setData(data);
                        // Hands the URL to the main thread, where mHandler may change the list and
                        // the adapter.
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
     * Created together with the activity on the main thread without an explicit Looper, so
     * handleMessage runs on the main thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Appends the uploaded URL and passes the list to the adapter again so the
                    // grid shows it.
                    fileList1.add("" + msg.obj.toString());
                    postImgeAdapter1.setData(fileList1);
                    break;
            }
        }
    };


}

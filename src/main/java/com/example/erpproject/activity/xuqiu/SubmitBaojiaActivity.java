/*
 * Shows the demand record passed in the Intent, collects an offer for it (quantity, unit price,
 * freight, tax percent, unit, note, invoice choice) and posts it to the server. onCreate binds the
 * views, reads datax, then initView fills the read-only labels and wires the listeners. Every edit
 * in the four numeric fields runs price(), which keeps tvHeji, zmoney and freight in step. The
 * submit tap calls getuser(), which checks the member's VIP flag over the network and only then
 * calls sub() to post the offer built from the current field values; a successful post closes the
 * screen.
 */
package com.example.erpproject.activity.xuqiu;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.adapter.XuqiuBaoJiaAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.returnBean.XuqiuDetailBean;
import com.example.erpproject.returnBean.YunfeuBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitBaojiaActivity extends BaseActivity {


    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.nrsv_list)
    NoScrollRecyclerview nrsvList;
    @BindView(R.id.tv41)
    TextView tv41;
    @BindView(R.id.tv_caigouren)
    TextView tvCaigouren;
    @BindView(R.id.tv_caigourendianhua)
    TextView tvCaigourendianhua;
    @BindView(R.id.tv_qiyemingcheng)
    TextView tvQiyemingcheng;
    @BindView(R.id.radio_one)
    RadioButton radioOne;
    @BindView(R.id.radio_two)
    RadioButton radioTwo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Backed by yunfeuBeans itself, so adding to or removing from that list changes what the
     * adapter shows once it is notified.
     */
    private XuqiuBaoJiaAdapter adapter;
    private List<String> dbList = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_xuqiushijian)
    TextView tvXuqiushijian;
    @BindView(R.id.tv_youxiaoqi)
    TextView tvYouxiaoqi;

    @BindView(R.id.tv_youxiang)
    TextView tvYouxiang;
    @BindView(R.id.iv_addyunfei)
    RelativeLayout ivAddyunfei;
    /**
     * Last computed total as text, sent as "zmoney"; empty whenever price() could not compute a
     * total.
     */
    private String zmoney = "";
    /**
     * Sent as "is_open_invoice": "1" after radioOne is checked, "0" after radioTwo is checked, and
     * "0" if neither has been touched.
     */
    private String is_open_invoice = "0";
    @BindView(R.id.et_shuliang)
    EditText etShuliang;
    @BindView(R.id.et_danjia)
    EditText etDanjia;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.et_shuifei)
    EditText etShuifei;
    @BindView(R.id.et_chanpindanwei)
    EditText etChanpindanwei;
    @BindView(R.id.et_baojiashuoming)
    EditText etBaojiashuoming;

    @BindView(R.id.tv_chanpin)
    TextView tvChanpin;
    @BindView(R.id.et_yunfei)
    EditText etYunfei;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    /**
     * Rows shown in nrsvList; the add button appends blank rows and an item button removes rows.
     */
    private List<YunfeuBean> yunfeuBeans = new ArrayList<>();
    /**
     * Demand record read from the "datax" Intent extra; it can be null, and initView then leaves
     * every label unset.
     */
    private XuqiuDetailBean.Datax datax;
    /**
     * Freight from the last successful price() run. Unlike zmoney, it is not reset when the total
     * is cleared, so it can hold an earlier value.
     */
    private String freight = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_baojia);
        // Must follow setContentView so the bound views exist, and must precede
        // initTitle/initView, which use them.
        ButterKnife.bind(this);
        // Read before initView, which fills the labels from it.
        datax = (XuqiuDetailBean.Datax) getIntent().getSerializableExtra("datax");
        initTitle();
        initView();
    }


    private void initTitle() {
        title.setTitle("报价");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Status bar with dark icons to suit the title bar, whose background has been removed.
        setLightStatusBar(SubmitBaojiaActivity.this, true);
    }

    private void initView() {
        if (datax != null) {
            tvTitle.setText(datax.getTitle() != null ? datax.getTitle() : "");
            tvAddress.setText(datax.getProvince() + "-" + datax.getCity() + "-" + datax.getDistrict());
            tvShuliang.setText(datax.getAmount() != null ? "数量：" + datax.getAmount() : "数量：");
            // An is_changqi of 0 shows the expiry time; any other value shows the fixed long-term
            // label instead.
            if (datax.getIs_changqi()==0){
                tvYouxiaoqi.setText(datax.getExpireTime() != null ? "报价截止时间：" + datax.getExpireTime() : "报价截止时间：");
            }else {
                tvYouxiaoqi.setText("报价截止时间：长期有效");

            }

            tvChanpin.setText(datax.getCateStr1() + "-" + datax.getCateStr2());
            tvXuqiushijian.setText("需求工期：" + datax.getNeedStartTime() + "天");
            // Buyer contact labels stay at their layout text when buyer info is missing; with info
            // present, each label still gets its prefix even when the value is null.
            if (datax.getBuyerInfo() != null) {
                tvCaigouren.setText(datax.getBuyerInfo().getRealName() != null ? "联系人：" + datax.getBuyerInfo().getRealName() : "联系人：");
                tvCaigourendianhua.setText(datax.getBuyerInfo().getUserTel() != null ? "联系电话：" + datax.getBuyerInfo().getUserTel() : "联系电话：");
                tvQiyemingcheng.setText(datax.getBuyerInfo().getBusinessName() != null ? "企业名称：" + datax.getBuyerInfo().getBusinessName() : "企业名称：");
                tvYouxiang.setText(datax.getBuyerInfo().getUserEmail() != null ? "邮箱：" + datax.getBuyerInfo().getUserEmail() : "邮箱：");
            }
        }


        radioOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the check event counts: when radioTwo is checked and radioOne unchecks,
                // this listener ignores the false call, so the value is set by whichever button
                // became checked.
                if (b) {
                    is_open_invoice = "1";
                }

            }
        });
        radioTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    is_open_invoice = "0";

                }
            }
        });



        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        nrsvList.setLayoutManager(manager);

        adapter = new XuqiuBaoJiaAdapter(R.layout.item_xuqiubaojia, yunfeuBeans);
        adapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // The position comes from the adapter; removing it shifts later rows up, and a
                // full refresh redraws them with their new positions.
                yunfeuBeans.remove(position);
                adapter.notifyDataSetChanged();


            }

            @Override
            public void onItemBtnClick(View view, int position, int p, int q) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String fr) {

            }
        });
        nrsvList.setAdapter(adapter);


        // All four numeric fields run price() after every change, so the total follows each
        // keystroke in any of them.
        etShuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                price();

            }
        });
        etYunfei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                price();

            }
        });
        etDanjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                price();

            }
        });
        etShuifei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                price();

            }
        });

    }

    //计算金额
    private void price() {
        // All four fields must be non-empty, otherwise the total and zmoney are blanked.
        if (!etDanjia.getText().toString().isEmpty() && !etShuliang.getText().toString().isEmpty()
                && !etYunfei.getText().toString().isEmpty() && !etShuifei.getText().toString().isEmpty()
        ) {

            try {
            BigDecimal b1 = new BigDecimal(etShuliang.getText().toString().trim());
            BigDecimal b2 = new BigDecimal(etDanjia.getText().toString().trim());
            BigDecimal b3 = new BigDecimal(etYunfei.getText().toString().trim());
            // The tax field is a percentage: 6 becomes 0.06.
            BigDecimal b4 = new BigDecimal(etShuifei.getText().toString().trim()).multiply(new BigDecimal("0.01"));
            // freight keeps the plain string form of the freight input, e.g. "5".
            freight = b3.toString();
            BigDecimal b5 = b1.multiply(b2);
            // Total = q·p·(1 + tax) + freight, rounded to one decimal with ties going down.
            // Example: q 10, p 2.5, tax 6, freight 5 gives 25.0 + 1.500 + 5 = 31.500, shown as
            // 31.5. Example of a tie: q 3, p 1.15, tax 0, freight 0 gives 3.4500, which becomes
            // 3.4, not 3.5.
            BigDecimal b6 = b5.add(b5.multiply(b4)).add(b3).setScale(1, BigDecimal.ROUND_HALF_DOWN);
            tvHeji.setText("合计：￥" + b6);

            zmoney = b6 + "";
            } catch (NumberFormatException e) {
                tvHeji.setText("合计：￥");
                zmoney = "";
            }
        } else {
            tvHeji.setText("合计：￥");
            zmoney = "";
        }

    }



    /**
     * The binding routes clicks on both views here; the view id picks the action.
     */
    @OnClick({R.id.tv_submit, R.id.iv_addyunfei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Submitting goes through the membership check first; sub() runs only from its
                // success path.
                getuser();
                break;
            case R.id.iv_addyunfei:
                // A new row starts with empty min, max and price, for the user to fill in inside
                // the list item.
                YunfeuBean yunfeuBean = new YunfeuBean();
                yunfeuBean.setMax_num("");
                yunfeuBean.setMin_num("");
                yunfeuBean.setPrice("");
                yunfeuBeans.add(yunfeuBean);
                // The list handed over is the one the adapter already holds, so this mainly
                // refreshes the display.
                adapter.setData(yunfeuBeans);

                break;
        }
    }










    /**
     * Fetches the current user's profile and branches on it. A body code of -9999 opens the login
     * screen. Code 0 with data and isVip 1 goes on to sub(); with any other isVip, the recharge
     * screen opens with the business flag and type "vip". Other codes show the server message, and
     * a non-200 status or a failed call shows an error toast. The loading dialog is dismissed on
     * every path before sub() shows it again.
     */
    private void getuser() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The token goes both as a separate argument and inside the JSON body. The method name is
        // passed as the endpoint path.
        Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userPersonalInfo", requestBody).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // -9999 is the session code this screen treats as "log in again"; it returns
                    // without a toast.
                    if (response.body().getCode()==-9999){
                        startActivity(new Intent(mContext,LoginActivity.class));
                        return;}
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        if (response.body().getData().getIsVip() == 1){
                            sub();
                        }else {
                            // The flag is sent as a string; the receiving screen reads the
                            // "IsBusiness" and "type" extras.
                            startActivity(new Intent(mContext, VipCZActivity.class).putExtra("IsBusiness", "" + response.body().getData().getIsBusiness()).putExtra("type","vip"));
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    //提交报价
    private void sub() {

        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // need_id comes from datax, so this path relies on the Intent having supplied it.
            jsonObject.put("need_id", datax.getNeedId());
            jsonObject.put("taxation", etShuifei.getText().toString().trim());
            jsonObject.put("freight", "" + freight);
            jsonObject.put("unit", etChanpindanwei.getText().toString().trim());
            jsonObject.put("amount", etShuliang.getText().toString().trim());
            jsonObject.put("unit_price", etDanjia.getText().toString().trim());
            jsonObject.put("zmoney", "" + zmoney);
            jsonObject.put("is_open_invoice", is_open_invoice);
            jsonObject.put("baojia_desc", etBaojiashuoming.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().subbaojia(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Needs.submitOffer", requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode()==-9999){
                        startActivity(new Intent(mContext,LoginActivity.class));
                        return;}
                    // Only code 0 counts as accepted; the screen then closes and the user returns
                    // to the previous activity.
                    if (response.body().getCode() == 0 && response.body() != null) {
                        finish();
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                // Network failure leaves the form filled in, so the user can submit again.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}

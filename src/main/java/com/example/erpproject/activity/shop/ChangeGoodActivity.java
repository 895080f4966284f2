/*
 * Loads the inquiry rows for one goods_id and shop_id pair, lets the user enter a quantity and
 * pick one of two options for each row, keeps a running sum of the row amounts, and submits
 * everything in one request. onCreate reads both ids from the Intent, and initView wires the
 * adapter and then calls getdata, which fills inquiryList and the shop info views. The adapter
 * callbacks write quantity, amount and the flag back into the row objects, which sub() later
 * flattens into parallel comma-separated strings, packs into an XunjiaInfoBean and sends as a
 * Gson-serialized string.
 */
package com.example.erpproject.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.adapter.ChangeGoodsAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.XunjiaInfoBean;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.XunjiaSubListBean;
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

/******
 * 更换商品
 */
public class ChangeGoodActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rl_foot)
    RelativeLayout rlFoot;
    @BindView(R.id.nrsv_list1)
    NoScrollRecyclerview nrsvList1;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_qiyemingcheng)
    TextView tvQiyemingcheng;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_youxiang)
    TextView tvYouxiang;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    List<String> dbList = new ArrayList<>();
    private String goods_id = "";
    private String shop_id = "";
    private ChangeGoodsAdapter adapter;
    /**
     * The list given to the adapter and the only source for the sum and the submission; getdata
     * clears and refills it in place, so the reference handed to the adapter's constructor is
     * never replaced.
     */
    List<XunjiaSubListBean.Data.Inquiry> inquiryList = new ArrayList<>();
    private XunjiaSubListBean.Data data;
    /**
     * Recomputed from zero on every quantity change and again in sub(), never updated
     * incrementally.
     */
    private BigDecimal heji;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_good);
        ButterKnife.bind(this);
        // Read before initView, because getdata at the end of initView sends both ids.
        goods_id = getIntent().getStringExtra("goods_id");
        shop_id = getIntent().getStringExtra("shop_id");
        initTitle();
        initView();
    }

    private void initTitle() {
        title.setTitle("选择商品");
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
        setLightStatusBar(this, true);
    }

    private void initView() {
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sub();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        nrsvList1.setLayoutManager(layoutManager);
        adapter = new ChangeGoodsAdapter(R.layout.item_change_good, inquiryList);
        nrsvList1.setAdapter(adapter);
        adapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int pos) {
                // radio_one sets the row's flag and radio_two clears it; other view ids leave the
                // row as is, but every row is redrawn either way.
                switch (view.getId()) {
                    case R.id.radio_one:
                        inquiryList.get(pos).setIsfapiao(true);
                        break;
                    case R.id.radio_two:
                        inquiryList.get(pos).setIsfapiao(false);
                        break;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View view, int pos, String s) {
                // The raw text is stored even when empty or not a number; sub() later sends 0 for
                // an empty quantity.
                inquiryList.get(pos).setNum("" + s);

                if (s == null || s.isEmpty()) {
                    inquiryList.get(pos).setMoney("0");
                } else {
                    try {
                        // Amount is quantity times the row's getXunjiak value, computed with
                        // BigDecimal so decimals stay exact: "3" times "12.5" is stored as "37.5".
                        // If either string is not a valid number, the amount becomes "0".
                        BigDecimal multiply = new BigDecimal(s).multiply(new BigDecimal("" + inquiryList.get(pos).getXunjiak()));
                        inquiryList.get(pos).setMoney("" + multiply);
                    } catch (NumberFormatException e) {
                        inquiryList.get(pos).setMoney("0");
                    }

                }

                // The sum restarts at 0.0 and adds every row's amount, so editing one row never
                // counts it twice: rows of 37.5 and 10 give 47.5. Rows with a null or empty amount
                // are skipped.
                heji = new BigDecimal("0.0");

                for (int i = 0; i < inquiryList.size(); i++) {
                    if (inquiryList.get(i).getMoney() != null && !inquiryList.get(i).getMoney().isEmpty()) {
                        heji = heji.add(new BigDecimal(inquiryList.get(i).getMoney()));
                    }
                }
                tvHeji.setText("合计：￥" + String.valueOf(heji));


            }

            // The four-argument click does nothing on this screen.
            @Override
            public void onItemBtnClick(View view, int pos, int pos2, int pos3) {

            }
        });
        // Called after the adapter is attached, so the response can refresh it with
        // notifyDataSetChanged.
        getdata();
    }


    /**
     * Each value is prepended, so the last row comes first and every string ends with a comma.
     * Rows with ids 5 and 7 and quantities "2" and empty give xunjia_ids "7,5," and nums "0,2,".
     * All four strings use the same order, so position i refers to the same row in each.
     */
    private void sub() {
        String isfapiaos = "";
        String nums = "";
        String moneys = "";
        String xunjia_ids = "";
        // The submitted total is rebuilt from the stored amounts rather than read from the
        // on-screen text.
        heji = new BigDecimal("0.0");
        for (int i = 0; i < inquiryList.size(); i++) {
            xunjia_ids = inquiryList.get(i).getId() + "," + xunjia_ids;
            if (inquiryList.get(i).getNum() == null || inquiryList.get(i).getNum().isEmpty()) {
                nums = "0" + "," + nums;
            } else {
                nums = inquiryList.get(i).getNum() + "," + nums;
            }
            // A true flag is sent as 1 and a false one as 0.
            if (inquiryList.get(i).isIsfapiao()) {
                isfapiaos = "1" + "," + isfapiaos;
            } else {
                isfapiaos = "0" + "," + isfapiaos;
            }
            if (inquiryList.get(i).getMoney() != null && !inquiryList.get(i).getMoney().isEmpty()) {
                moneys = inquiryList.get(i).getMoney() + "," + moneys;
                heji = heji.add(new BigDecimal(inquiryList.get(i).getMoney()));
            } else {
                moneys = "0" + "," + moneys;
            }
        }

        XunjiaInfoBean bean = new XunjiaInfoBean();
        bean.setShop_id(shop_id);
        bean.setGoods_id(goods_id);
        bean.setSum_price(heji + "");
        bean.setFapiaos(isfapiaos);
        bean.setNums(nums);
        bean.setPrices(moneys);
        bean.setXunjia_ids(xunjia_ids);
        Gson gson = new Gson();


        mLoadingDialog.show();

        JSONObject map = new JSONObject();
        try {
            map.put("token", SPUtils.getInstance(mContext).getAccessToken());
            map.put("shop_id", "" + shop_id);
            map.put("goods_id", "" + goods_id);
            // The bean is serialized to a JSON string and stored as a string value, so the body
            // carries JSON nested inside the xunjia_info field.
            map.put("xunjia_info", "" + gson.toJson(bean));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map.toString());

        // The token is sent both as a call argument and inside the body.
        Retorfit.getApiService().tijiao_xunjiadan(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.tijiao_xunjiadan", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast(response.body().getMessage() + "");
                    // Only code 0 closes the screen; other codes show the server message and keep
                    // the entered quantities.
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

    private void getdata() {

        mLoadingDialog.show();

        JSONObject map = new JSONObject();
        try {
            map.put("token", SPUtils.getInstance(mContext).getAccessToken());
            map.put("goods_id", "" + goods_id);
            map.put("shop_id", "" + shop_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map.toString());

        Retorfit.getApiService().Productxunjia_dan(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.xunjia_dan", body).enqueue(new Callback<XunjiaSubListBean>() {
            @Override
            public void onResponse(Call<XunjiaSubListBean> call, Response<XunjiaSubListBean> response) {
                mLoadingDialog.dismiss();
                // Retrofit gives a null body for non-2xx responses, and this check turns that into
                // a connection-error toast.
                if (response.body() == null) {
                    showToast("接口连接异常");
                    return;
                }
                if (response.body().getCode() == 0 && response.body().getData() != null) {
                    // The list is cleared only on a successful reply, so a failed reload keeps the
                    // rows already shown.
                    inquiryList.clear();
                    data = response.body().getData();
                    if (response.body().getData().getInquiry() != null && response.body().getData().getInquiry().size() != 0) {
                        inquiryList.addAll(response.body().getData().getInquiry());
                    }
                    adapter.notifyDataSetChanged();
                    // Shop info is optional; without it the four text views keep their previous
                    // text.
                    if (data.getShopinfo() != null) {
                        tvQiyemingcheng.setText("" + data.getShopinfo().getShopCompanyName());
                        tvLianxiren.setText("" + data.getShopinfo().getLiveStoreName());
                        tvDianhua.setText("" + data.getShopinfo().getLiveStoreTel());
                        tvYouxiang.setText("" + data.getShopinfo().getShopEmail());

                    }


                } else {
                    showToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<XunjiaSubListBean> call, Throwable t) {
                // On transport failure the list and the shop views are left untouched.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }


}

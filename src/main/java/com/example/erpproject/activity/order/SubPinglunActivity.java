/*
 * Lets the user review the goods of one order: it loads the order's evaluation details, shows one
 * list row per item, collects two star ratings and posts the result. onCreate reads order_id from
 * the intent and binds views. initview then wires the rating bars and the adapter, and getdata
 * asynchronously fills listxes and goodsevaluateBeans and hands the latter to the adapter.
 * Pressing btn_sub pulls the adapter's list back, stamps both ratings onto every entry, and sub
 * posts it; a success code closes the screen. Both requests show mLoadingDialog and dismiss it in
 * either callback.
 */
package com.example.erpproject.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.adapter.order.TuikuanGoodsListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.model.GoodsevaluateBean;
import com.example.erpproject.model.TextBean;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.PingjiaDtailBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.RatingBar;
import com.example.erpproject.weight.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubPinglunActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.wuliu)
    RatingBar wuliu;
    @BindView(R.id.fuwu)
    RatingBar fuwu;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Built in initview over listxes; getdata later passes goodsevaluateBeans to it through
     * setdata, and onViewClicked reads the entries back with getdata.
     */
    private TuikuanGoodsListAdapter tuikuanGoodsListAdapter;
    /**
     * Set to the live instance in onCreate and cleared in onDestroy.
     */
    public static SubPinglunActivity mSubPinglunActivity;
    /**
     * Tag choices built from the response's biaoqian strings, each starting with ch set to false;
     * this one list instance is handed to every listxes row.
     */
    private List<TextBean> TextBean = new ArrayList<>();
    /**
     * Read from the intent in onCreate; if the extra is absent it is null, and the requests then
     * send the text "null" because of the "" + concatenation.
     */
    private String order_id = "";
    /**
     * Rows returned by nevaluationDetail; cleared and refilled on each successful response, and
     * given to the adapter when it is constructed.
     */
    private List<PingjiaDtailBean.Datax.Listx> listxes = new ArrayList<>();
    /**
     * One submission entry per listxes row, appended in getdata with every string field empty,
     * then replaced by the adapter's list before submitting.
     */
    private List<GoodsevaluateBean> goodsevaluateBeans = new ArrayList<>();
    /**
     * Last values reported by the wuliu and fuwu rating bars; they stay 0 if the user never
     * touches a bar, so the submission then carries "0.0".
     */
    private float f1 = 0,f2=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subpinglun);

        // Binding must run before initview and initTitle, which dereference the bound views.
        ButterKnife.bind(this);
        order_id = getIntent().getStringExtra("order_id");

        mSubPinglunActivity = this;
        // initview creates the adapter before getdata starts the request, so the response callback
        // finds it in place.
        initview();
        initTitle();
        getdata();
    }

    @Override
    protected void onDestroy() {
        // Only clear the static reference if it still points here, so destroying an older instance
        // does not wipe a newer one.
        if (mSubPinglunActivity == this) {
            mSubPinglunActivity = null;
        }
        super.onDestroy();
    }

    /**
     * The left button closes the screen; the right side is made visible with empty text and a
     * click handler that does nothing.
     */
    private void initTitle() {
        title.setTitle("评论");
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

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }


    /**
     * Posts token and order_id as a JSON body to nevaluationDetail; the token is also passed as
     * the call's first argument.
     */
    private void getdata() {
        Gson gson = new Gson();

        mLoadingDialog.show();

        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonobj.put("order_id", "" + order_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonobj.toString());

        Call<PingjiaDtailBean> call = Retorfit.getApiService().nevaluationDetail(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Order.nevaluationDetail",body);
        call.enqueue(new Callback<PingjiaDtailBean>() {
            @Override
            public void onResponse(Call<PingjiaDtailBean> call, Response<PingjiaDtailBean> response) {
                if(mLoadingDialog !=null&& mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Any HTTP status other than 200 only shows a generic toast; the server message is
                // toasted for every 200 reply, whether it succeeded or not.
                if (response.code() == 200) {
                    showToast("" + response.body().getMessage());
                    // Code 0 marks success; with any other code the lists and adapter are left as
                    // they were.
                    if (response.body().getCode() == 0) {
                        if (response.body().getData() != null) {
                            listxes.clear();
                            // A null or empty list leaves listxes empty, so no rows and no
                            // submission entries are created.
                            if(response.body().getData().getList()!=null&&response.body().getData().getList().size()!=0){
                                listxes.addAll(response.body().getData().getList());
                            }
                            TextBean.clear();
                            if(response.body().getData().getBiaoqian()!=null) {
                                for (int i = 0; i < response.body().getData().getBiaoqian().size(); i++) {
                                    com.example.erpproject.model.TextBean textBean1 = new com.example.erpproject.model.TextBean();
                                    textBean1.setText(response.body().getData().getBiaoqian().get(i));
                                    textBean1.setCh(false);
                                    TextBean.add(textBean1);
                                }
                            }
                            // Pairs each row with a blank GoodsevaluateBean; for example, three
                            // returned goods give three entries whose fields all start as empty
                            // strings.
                            if(listxes!=null&&listxes.size()!=0){
                                for(int i=0;i<listxes.size();i++){
                                    listxes.get(i).setTextBeans(TextBean);
                                    GoodsevaluateBean goodsevaluateBean = new GoodsevaluateBean();
                                    goodsevaluateBean.setBiaoqian("");
                                    goodsevaluateBean.setContent("");
                                    goodsevaluateBean.setFuwu("");
                                    goodsevaluateBean.setImg_num("");
                                    goodsevaluateBean.setImgs("");
                                    goodsevaluateBean.setOrder_goods_id("");
                                    goodsevaluateBean.setWuliu("");
                                    goodsevaluateBean.setScores("");
                                    goodsevaluateBeans.add(goodsevaluateBean);
                                }
                            }
                            // From here the adapter holds goodsevaluateBeans, which onViewClicked
                            // later reads back.
                            tuikuanGoodsListAdapter.setdata(goodsevaluateBeans);
                            tuikuanGoodsListAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    showToast("接口连接异常");
                }

            }

            @Override
            public void onFailure(Call<PingjiaDtailBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }


    /**
     * The rating listeners only record values; nothing is sent until btn_sub is pressed.
     */
    private void initview() {
        wuliu.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                f1 = ratingCount;
            }
        });

        fuwu.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                f2 = ratingCount;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(manager);

        tuikuanGoodsListAdapter = new TuikuanGoodsListAdapter(R.layout.item_pingjia_goods, listxes);
        rvList.setAdapter(tuikuanGoodsListAdapter);
    }

    /**
     * Reads the adapter's current entries and writes the same two ratings into each as text: a
     * four-star wuliu rating gives "4.0".
     */
    @OnClick({R.id.btn_sub})
    public void onViewClicked() {
        goodsevaluateBeans = tuikuanGoodsListAdapter.getdata();
        for(int i=0;i<goodsevaluateBeans.size();i++){
            goodsevaluateBeans.get(i).setWuliu(""+f1);
            goodsevaluateBeans.get(i).setFuwu(""+f2);
        }
       sub();
    }

    /**
     * Sends token, order_id and goods_evaluate, where goods_evaluate is the Gson JSON of
     * goodsevaluateBeans embedded as a string rather than a nested array.
     */
    private void sub() {
        Gson gson = new Gson();

        mLoadingDialog.show();

        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonobj.put("order_id", ""+order_id);
            jsonobj.put("goods_evaluate",""+gson.toJson(goodsevaluateBeans));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonobj.toString());

        Call<DataBean> call = Retorfit.getApiService().subpingjia(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Order.naddGoodsEvaluate",body);
        call.enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if(mLoadingDialog !=null&& mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast("" + response.body().getMessage());
                    // Only code 0 closes the screen; otherwise the user stays here with the
                    // message toast and can submit again.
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
}

/*
 * Shows a shop's list of files in one of two modes, chosen by the "type" intent extra. Mode "1"
 * titles the screen 产品样本 and hides the submit button; any other value titles it 询价单 and shows the
 * button. onCreate reads the type and shop_id extras, then initTitle and initview set up the
 * screen. onResume calls getshop, which posts the mode and shop_id to the shop_xunjia endpoint and
 * refills the xunjialistxes list that the adapter displays. Tapping a row either opens
 * JiesuanxinxiActivity or opens the file itself, depending on the row's isXiazai value.
 */
package com.example.erpproject.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.file.FileDisplayActivity;
import com.example.erpproject.adapter.XunjiaAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.ShopchanpinlistBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChanpinyangbenActivity extends BaseActivity {
    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_liucheng)
    TextView tvLiucheng;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private XunjiaAdapter xunjiaAdapter;
    /**
     * Mode from the "type" intent extra. initTitle, initview and the item click handler compare it
     * against "1", and getshop sends it as wenjian_type.
     */
    private String type = "";
    /**
     * Backing list shared with xunjiaAdapter. getshop clears and refills it, and the click handler
     * indexes into it by the row position the adapter reports.
     */
    private List<ShopchanpinlistBean.Datax.Xunjialistx> xunjialistxes = new ArrayList<>();
    /**
     * Shop id from the intent. It is sent with each list request and passed on to
     * XunjiadanSubActivity.
     */
    private String shop_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chanpinyangben);
        ButterKnife.bind(this);
        // Both extras are read before initTitle and initview, because both methods branch on type.
        type = getIntent().getStringExtra("type");
        shop_id = getIntent().getStringExtra("shop_id");
        initTitle();
        initview();
    }

    private void initview() {

        if (type.equals("1")) {
            tvSubmit.setVisibility(View.GONE);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
        }
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Both pull gestures only close their indicators and trigger no reload here. The list is
        // fetched again each time the activity resumes.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
        // A one-column grid, so rows stack as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        rvList.setLayoutManager(layoutManager);
        xunjiaAdapter = new XunjiaAdapter(mContext);
        rvList.setAdapter(xunjiaAdapter);
        // The adapter gets the same list instance that getshop later fills in place.
        xunjiaAdapter.setData(xunjialistxes);
        xunjiaAdapter.setOnItemClickListener(new XunjiaAdapter.OnItemClickListener() {
            @Override
            public void onClick(int id, String type) {
                // Rows with isXiazai 0 go to JiesuanxinxiActivity, with the row id as techno_id
                // and its wenjianPrice as price. Any other value opens the wenjianXiazai URL
                // directly.
                if (xunjialistxes.get(id).getIsXiazai() == 0) {
                    // The type extra passed on is "yangbenfile" in mode "1" and "xunjiafile" in
                    // any other mode.
                    if (ChanpinyangbenActivity.this.type.equals("1")) {
                        startActivity(new Intent(mContext, JiesuanxinxiActivity.class).putExtra("techno_id", "" + xunjialistxes.get(id).getId()).putExtra("price", "" + xunjialistxes.get(id).getWenjianPrice()).putExtra("type", "yangbenfile"));
                    } else {
                        startActivity(new Intent(mContext, JiesuanxinxiActivity.class).putExtra("techno_id", "" + xunjialistxes.get(id).getId()).putExtra("price", "" + xunjialistxes.get(id).getWenjianPrice()).putExtra("type", "xunjiafile"));
                    }

                } else {
                    String url = xunjialistxes.get(id).getWenjianXiazai();
                    // The display name runs from the URL's last slash to the end, slash included:
                    // for .../docs/a.pdf it is "/a.pdf".
                    String str_url = url.substring(url.lastIndexOf("/"));
                    FileDisplayActivity.actionStart(mContext, url, str_url);
                }
            }
        });
    }

    private void initTitle() {
        if (type.equals("1")) {
            title.setTitle("产品样本");
        } else {
            title.setTitle("询价单");
        }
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
        // The right action does nothing, and its text is set to empty above.
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        setLightStatusBar(this, true);
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate reloads the list every time the screen comes back
        // into view, for example after JiesuanxinxiActivity or XunjiadanSubActivity closes.
        super.onResume();
        getshop();
    }

    public void getshop() {
        // Both callbacks dismiss this dialog.
        mLoadingDialog.show();
        JSONObject json = new JSONObject();
        try {
            // The access token goes both into the JSON body and into the separate first argument
            // of getShopchanpinlist.
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());
            json.put("wenjian_type", "" + type);
            json.put("shop_id", "" + shop_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Call<ShopchanpinlistBean> call = Retorfit.getApiService().getShopchanpinlist(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Dianpu.shop_xunjia", requestBody);
        call.enqueue(new Callback<ShopchanpinlistBean>() {
            @Override
            public void onResponse(Call<ShopchanpinlistBean> call, Response<ShopchanpinlistBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // The screen updates only on HTTP 200 with body code 0 and non-null data. A
                // non-zero code shows the server's message, and any other HTTP status shows a
                // generic toast.
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        tvLiucheng.setText(""+response.body().getData().getLiucheng());
                        // Clearing before adding makes each response replace the rows instead of
                        // appending to them.
                        xunjialistxes.clear();
                        if (response.body().getData() != null && response.body().getData().getXunjialist().size() != 0) {
                            xunjialistxes.addAll(response.body().getData().getXunjialist());
                        }
                        // setData gets the same list object again, after it has been updated in
                        // place.
                        xunjiaAdapter.setData(xunjialistxes);
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<ShopchanpinlistBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Forwards shop_id together with the danwei and lianxiren extras this activity was started
        // with. Concatenating with "" turns a missing extra into the text "null".
        startActivity(new Intent(mContext,XunjiadanSubActivity.class).putExtra("shop_id",""+shop_id).putExtra("danwei",""+getIntent().getStringExtra("danwei")).putExtra("lianxiren",""+getIntent().getStringExtra("lianxiren")));
    }
}

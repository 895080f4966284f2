/*
 * Shows the signed-in member's saved delivery addresses in a pull-to-refresh list and lets the
 * user pick, edit, delete or add one. Both onResume and pull-to-refresh clear the shared dataxes
 * list and call getdata, which posts the access token and refills the list the adapter draws from.
 * Row button clicks arrive through the adapter's OnItemBtnClickListener. A row tap returns that
 * address with result code 1 only when a createOrderBean extra was passed in. Delete goes through
 * a confirmation dialog and then delete, which reloads the list when the server reports code 0.
 */
package com.example.erpproject.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.AddressListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.AddressListBean;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.OrderDataBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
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
 * 收货地址列表
 * */
public class AddressListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Order passed in under createOrderBean; the code only checks it for null, which decides
     * whether tapping a row selects that address and closes the screen.
     */
    private OrderDataBean.Datax datax;
    private AddressListAdapter addressListAdapter;
    /**
     * Backing list handed by reference to the adapter in initview, so every clear or addAll here
     * must be followed by notifyDataSetChanged for the rows to match.
     */
    private List<AddressListBean.Data.Datax> dataxes=new ArrayList<>();
    /**
     * Holds the latest delete-confirmation dialog so its button listeners can dismiss it.
     */
    private AlertDialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslist);
        // Must follow setContentView so the @BindView fields are filled before initTitle and
        // initview touch them.
        ButterKnife.bind(this);
        // Null when the caller did not send createOrderBean, which puts the screen in manage-only
        // mode where row taps do nothing.
        datax = (OrderDataBean.Datax) getIntent().getSerializableExtra("createOrderBean");
        initTitle();
        initview();
    }
    private void initview() {
        // Load-more is off because getdata fetches the whole list in one request; the load-more
        // listener below only stops the animation.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation is stopped at once, and the loading dialog shown by
                // getdata serves as the progress indicator instead.
                refreshlayout.finishLoadMore();
                refreshlayout.finishRefresh();
                dataxes.clear();
                addressListAdapter.notifyDataSetChanged();
                getdata();
            }
        });
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager1);
        // Created here in onCreate, which Android runs before onResume, so onResume can safely
        // call notifyDataSetChanged on it.
        addressListAdapter = new AddressListAdapter(R.layout.item_address, dataxes);
        rvList.setAdapter(addressListAdapter);
        addressListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View v, int posi) {
                switch (v.getId()) {
                    case R.id.ll_click:
                        if(datax!=null){
                            Intent intent = new Intent();
                            // The row bean is cast to Serializable for the extra, and the caller
                            // receives it under the key address with result code 1.
                            intent.putExtra("address", (Serializable) dataxes.get(posi));
                            setResult(1, intent);
                            finish();
                        }
                        break;
                    case R.id.iv_moren:
                        // Opens NewAddressActivity with type "2" and the row id as text, for
                        // example id 15 becomes "15"; the iv_xiugai case below sends the same
                        // extras.
                        startActivity(new Intent(mContext,NewAddressActivity.class).putExtra("type","2").putExtra("id",""+dataxes.get(posi).getId()+""));
                        break;
                    case R.id.iv_xiugai:
                        startActivity(new Intent(mContext,NewAddressActivity.class).putExtra("type","2").putExtra("id",""+dataxes.get(posi).getId()+""));
                        break;
                    case R.id.iv_shanchu:
                       // Deleting is not immediate; findlg asks for confirmation and only its
                       // confirm button calls delete with this id.
                       findlg(""+dataxes.get(posi).getId()+"");
                        break;
                }
            }

            // Other callback shapes of the listener interface; this screen only reacts to the
            // two-argument one above.
            @Override
            public void onItemBtnClick(View v, int posi, String info) {

            }

            @Override
            public void onItemBtnClick(View view, int groupPosition, int childPosition, int forPositions) {

            }
        });
    }

    /**
     * Builds a centred dialog from dialog_center_sex with the title hidden, a delete prompt, and
     * cancel and delete buttons.
     */
    private void findlg(String id) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        // show() comes before setContentView on the window because AlertDialog installs its own
        // layout when first shown, and setting the view afterwards replaces it.
        mDialog.show();
        mDialog.getWindow().setContentView(view);
        TextView title = view.findViewById(R.id.dialog_centent_title);
        title.setVisibility(View.GONE);
        TextView content = view.findViewById(R.id.dialog_centent_content);
        content.setVisibility(View.VISIBLE);
        content.setText("确认删除这个地址吗");
        TextView cancel = view.findViewById(R.id.dialog_center_cancel);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setVisibility(View.VISIBLE);

        TextView confirm = view.findViewById(R.id.dialog_center_ok);
        confirm.setText("删除");
        confirm.setTextColor(Color.parseColor("#ED1216"));
        confirm.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // The dialog is dismissed before the request starts; the id is the one captured
                // when the row's delete button was tapped.
                delete(id);
            }
        });
    }

    /**
     * Posts the token and add_id as JSON to System.Member.addressDel, with the token also passed
     * as its own argument to the API call.
     */
    private void delete(String id) {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("add_id", "" + id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Retorfit.getApiService().deleteaddress(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.addressDel", requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // With HTTP 200 the server's message is always shown, but only code 0 counts as
                // success and triggers a reload; any other HTTP status gets the generic connection
                // error.
                if (response.code() == 200) {
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode().intValue() == 0) {
                        // No clear is needed first, because getdata clears dataxes itself when a
                        // valid list comes back.
                        getdata();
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


    private void initTitle() {
        title.setTitle("收货地址");
        // 消除背景色
        title.setBackground(null);
        // 修改title的文本字体大小
        title.setTitleSize(19);
        // 修改右侧View的文本内容
        title.setRightText("");
        // The right text is empty and its click listener does nothing, so the right side carries
        // no action.
        title.setRightTextVisibility(View.VISIBLE);
        // 修改右侧View文本的字体颜色
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));

        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);

        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty "address" result is set only when no addresses remain, so the caller
                // can tell they are gone; otherwise the screen finishes without setting a result.
                if(dataxes==null||dataxes.size()==0){
                    Intent intent = new Intent();
                    intent.putExtra("address", "");
                    setResult(1, intent);

                }
                finish();
            }
        });

        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //修改系统状态栏背景色
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }


    /**
     * Mirrors the left title button for the back key. It returns false for every key, so only the
     * back key gets any handling here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(dataxes==null||dataxes.size()==0){
                Intent intent = new Intent();
                intent.putExtra("address", "");
                setResult(1, intent);

            }
            finish();
        }
        return false;
    }
    /**
     * Reloads every time the screen comes to the front, so addresses added or edited in
     * NewAddressActivity appear on return; the list stays empty until the response arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dataxes.clear();
        addressListAdapter.notifyDataSetChanged();
        getdata();
    }

    /**
     * Fetches the member's addresses from System.Member.memberAddressList and, on success,
     * replaces the contents of dataxes.
     */
    private void getdata() {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Retorfit.getApiService().getAddressListBean(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.memberAddressList", requestBody).enqueue(new Callback<AddressListBean>() {
            @Override
            public void onResponse(Call<AddressListBean> call, Response<AddressListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Code -9999 opens LoginActivity and stops, leaving the list as it was, which
                    // is empty when called from onResume.
                    if (response.body().getCode().intValue() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    // Code 0 with a data object replaces the rows; a null inner list leaves the
                    // screen empty rather than failing. Any other code shows the server message.
                    if (response.body().getCode().intValue() == 0 && response.body().getData() != null) {
                        dataxes.clear();
                        if(response.body().getData().getData()!=null){
                            dataxes.addAll(response.body().getData().getData());
                        }

                        addressListAdapter.notifyDataSetChanged();
                    } else {
                        showToast(""+response.body().getMessage());

                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<AddressListBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Opens NewAddressActivity with type "1" and no id, unlike the row buttons, which send type
     * "2" with an id.
     */
    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        startActivity(new Intent(mContext,NewAddressActivity.class).putExtra("type","1"));
    }

}

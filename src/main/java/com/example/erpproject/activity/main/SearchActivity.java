/*
 * Lets the user enter a search term, keeps a local history of terms, and shows up to ten hot terms
 * fetched from the server. onCreate binds the views, reads the "type" extra, sets up the editor
 * listeners and requests the hot list. onResume reloads the history on a worker thread and hands
 * it to the main-thread handler, which rebuilds the history chips. The two buttons, the keyboard
 * search action and the history chips all go through checkSearch, which records the term and opens
 * a result screen chosen by the "flag" extra. Hot chips open the same screens but write no
 * history.
 */
package com.example.erpproject.activity.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.xuqiu.XuqiuListActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.db.SearchHistoryDao;
import com.example.erpproject.model.SearchHistoryBean;
import com.example.erpproject.returnBean.SousuolishiBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.util.TimeUtil;
import com.example.erpproject.weight.SearchFlowLayout;
import com.example.erpproject.weight.WriteTitleBar;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {

    protected Activity ctx;

    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.search_car_edt)
    EditText searchCarEdt;
    @BindView(R.id.tv_clear)
    ImageView tvClear;
    @BindView(R.id.flowLayout_search_history)
    SearchFlowLayout flowLayoutSearchHistory;
    @BindView(R.id.flowLayout_search_hot)
    SearchFlowLayout flowLayoutSearchHot;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Set in initView. Read by fillData, and written by checkSearch and by the confirm button of
     * the clear dialog.
     */
    private SearchHistoryDao searchdao;
    /**
     * Written by the worker thread in fillData and read by the handler once FLUSH_UI arrives. The
     * handler walks it from last to first, so entries are shown in reverse list order.
     */
    private List<SearchHistoryBean> searchNums;
    /**
     * Neither paging field changes in this class, so fillData always asks for page 0 with 10 rows.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private int count_printf = 0, count_printt = 0;
    private LayoutInflater mInflater;

    /**
     * The handler only acts on this message code and ignores any other what value.
     */
    private final int FLUSH_UI = 100;
    /**
     * A new dialog replaces this one on every showInvoiceInfo call. Its buttons check that it is
     * still showing before dismissing it.
     */
    private AlertDialog mDialog;

    private int totalPage;

    /**
     * Overwritten in onCreate from the "type" extra, which may be null. getHotSearch concatenates
     * it with an empty string, so a missing extra is sent as the text "null".
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        initTitle();
        // initView has to assign mInflater and searchdao before anything uses them: the hot-search
        // callback inflates chips with mInflater, and onResume reads history through searchdao.
        initView();
        getHotSearch();
    }




    @Override
    protected void onResume() {
        super.onResume();

        // History is reloaded on every resume, so a term that checkSearch saved before opening a
        // result screen shows up when the user comes back.
        fillData();
    }

    private void initTitle() {
        title.setTitle("搜索");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.VISIBLE);

        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.this.finish();
            }
        });

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }


    /**
     * Posts the token and the type as a JSON body to the search_record method and fills the
     * hot-term layout from the remen list. The token is sent both in the body and as a separate
     * call argument. Both callbacks dismiss the loading dialog. A null body or a transport failure
     * shows a fixed toast. A non-zero code or null data shows the server message.
     */
    private void getHotSearch(){
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("type", ""+type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Retorfit.getApiService().getsousuolishi(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Shouye.search_record",body).enqueue(new Callback<SousuolishiBean>() {
            @Override
            public void onResponse(Call<SousuolishiBean> call, Response<SousuolishiBean> response) {
                mLoadingDialog.dismiss();
                if (response.body() == null) {
                    showToast("网络连接异常");
                    return;
                }

                if (response.body().getCode().intValue()==0&&response.body().getData()!=null){
                    if (response.body().getData().getRemen()!=null&&response.body().getData().getRemen().size()>0){
                        // The layout is cleared only when a non-empty list arrives, so a reload
                        // replaces the old chips instead of adding to them.
                        flowLayoutSearchHot.removeAllViews();
                        int num = 0;
                        if (response.body().getData().getRemen().size() == 0) {
                            return;
                        }
                        // The limit check comes after inflation and before adding, so at most ten
                        // chips are added. For example, with 15 terms num reaches 11 at i = 10 and
                        // the loop breaks.
                        for (int i = 0; i < response.body().getData().getRemen().size(); i++) {
                            final TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, flowLayoutSearchHot, false);
                            num++;
                            if (num > 10) break;//只添加部分内容
                            count_printt++;
                            tv.setText(response.body().getData().getRemen().get(i).getSearchName() + "");
                            flowLayoutSearchHot.addView(tv);
                            // The text is captured as a final value so the listener can refill the
                            // editor with exactly this chip's text.
                            final String str = tv.getText().toString();
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    searchCarEdt.setText(str);
                                    // Puts the caret after the inserted term.
                                    searchCarEdt.setSelection(tv.getText().toString().length());
                                    // A "flag" extra equal to "xuqiu" routes to XuqiuListActivity,
                                    // with the term as "search" and an empty "cate_id1". Any other
                                    // or absent flag opens GoodslistActivity with the term as
                                    // "keyword". This path skips checkSearch, so tapping a hot
                                    // term records no history.
                                    if(getIntent().getStringExtra("flag")!=null&&getIntent().getStringExtra("flag").equals("xuqiu")){
                                        startActivity(new Intent(mContext, XuqiuListActivity.class).putExtra("search",searchCarEdt.getText().toString().trim()).putExtra("cate_id1",""));
                                    }else {
                                        startActivity(new Intent(mContext, GoodslistActivity.class).putExtra("keyword", searchCarEdt.getText().toString().trim()).putExtra("name", "搜索"));
                                    }
                                }
                            });
                        }
                    }
                }else {
                    // Reached both for a non-zero code and for code 0 with null data.
                    showToast(response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<SousuolishiBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }


    /**
     * Gets the history DAO and the inflater, then wires a text watcher and the keyboard search
     * action to the editor.
     */
    private void initView() {
        searchdao = SearchHistoryDao.getInstance(this);
        mInflater = LayoutInflater.from(this);
        searchCarEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //监听文字输入前的事件
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //监听文字输入改变的事件
            }
            // The delayed runnable only logs the text, so typing alone never starts a search. A
            // search starts only through checkSearch.
            @Override
            public void afterTextChanged(final Editable s) {
                //监听文字输入完成后的事件
                if (runnable != null) {//每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(runnable);
                    Log.i("tag", "---" + s.toString());
                }
                //延迟1000ms，如果不再输入字符，则执行该线程的run方法
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        Log.i("tag", "跳转======" + s.toString());
                    }
                };
                Log.v("tag", "(((((" + s.toString());
                handler.postDelayed(runnable, 1000);//在Handler中发送一个延迟的Runnable
            }
        });

        searchCarEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // checkSearch makes the same empty-input check here as for the buttons.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    checkSearch();
                    //点击搜索要进行的操作
                }
                // Returning false leaves the event unconsumed, so the default editor action
                // handling still runs after checkSearch.
                return false;
            }
        });
    }
    /**
     * Holds the last posted runnable so the next text change can remove it. It stays null until
     * the first change.
     */
    Runnable runnable;
    /**
     * The handler is built while the activity is constructed on the main thread. FLUSH_UI, sent
     * from the worker thread in fillData, is therefore handled on the UI thread, where the views
     * may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //在handler中更新UI
                case FLUSH_UI:
                // An empty history only clears the layout and adds nothing.
                if(searchNums.size()==0){
                    flowLayoutSearchHistory.removeAllViews();
                    return;
                }else {
                    flowLayoutSearchHistory.removeAllViews();
                    int num = 0;
                    // Walks backward from the last entry and adds at most ten chips. With 12
                    // entries, indexes 11 down to 2 are shown and index 1 triggers the break.
                    for (int i = searchNums.size() - 1; i >= 0; i--) {
                        //流式布局中添加textView view
                        final TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, flowLayoutSearchHistory, false);
                        num++;
                        if (num > 10) break;//只添加部分内容
                        count_printf++;
                        tv.setText(searchNums.get(i).name);
                        flowLayoutSearchHistory.addView(tv);
                        final String str = tv.getText().toString();
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                searchCarEdt.setText(str);
                                searchCarEdt.setSelection(tv.getText().toString().length());
                                // The chip text goes through checkSearch, so the term is written
                                // to history again and the same result routing applies.
                                checkSearch();
                            }
                        });
                    }
                    break;
                }
            }
        }
    };

    /**
     * Reads one page of history off the main thread, then signals the handler to redraw. Called
     * from onResume and after the history is cleared.
     */
    private void fillData() {
        new Thread() {
            @Override
            public void run() {
                //这里是加载本地搜索历史数据
                searchNums = searchdao.getSearchHistoryByPage(pageIndex, pageSize);
                // The list is assigned before the message is sent, so the handler sees the freshly
                // loaded data.
                handler.sendEmptyMessage(FLUSH_UI);
            }
        }.start();
    }


    /**
     * tv_search and rl_search both run checkSearch. tv_clear asks for confirmation before anything
     * is deleted.
     */
    @OnClick({R.id.tv_search, R.id.rl_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                //搜索
                checkSearch();
                break;
            case R.id.rl_search:
                checkSearch();
                break;
            case R.id.tv_clear:
                showInvoiceInfo("确定要清空历史搜索吗?");
                break;
        }
    }

    /**
     * Shows a confirmation dialog with the given message. Confirm dismisses it, deletes all stored
     * history and calls fillData, so the history layout is emptied. Cancel only dismisses it.
     */
    private void showInvoiceInfo(String str) {
        final View conentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_search, null);
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.service_8_shap);
        mDialog.show();
        // The custom view is set after show so it replaces the content the dialog installs when it
        // is first shown.
        mDialog.getWindow().setContentView(conentView);

        //中间提示信息
        TextView dialog_centent_title = (TextView) conentView.findViewById(R.id.dialog_centent_title);
        TextView tv_content = (TextView) conentView.findViewById(R.id.tv_content);
        dialog_centent_title.setText("提示");
        tv_content.setText(str);

        TextView tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) conentView.findViewById(R.id.tv_confirm);
        dialog_centent_title.setVisibility(View.VISIBLE);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                searchdao.deleteAllSearchHistory();
                fillData();
            }
        });

    }

    /**
     * A getMOdeByName result of 0 is treated as a new term and inserted. Any other result only
     * refreshes the timestamp, so repeating a term creates no duplicate. The input is trimmed
     * before every use. Blank input only shows a toast.
     */
    private void checkSearch(){
        if(TextUtils.isEmpty(searchCarEdt.getText().toString().trim())){
            showToast("请输入需要搜索的内容");
            return;
        }
        if(searchdao.getMOdeByName(searchCarEdt.getText().toString().trim()) == 0){
            searchdao.addSearchHistory(searchCarEdt.getText().toString().trim(), TimeUtil.timeStamp());
        }else {
            searchdao.updateSearchHistoryMode(searchCarEdt.getText().toString().trim(),TimeUtil.timeStamp());
        }
        // Uses the same routing as the hot-chip listener, after the history write above.
        if(getIntent().getStringExtra("flag")!=null&&getIntent().getStringExtra("flag").equals("xuqiu")){
            startActivity(new Intent(mContext, XuqiuListActivity.class).putExtra("search",searchCarEdt.getText().toString().trim()).putExtra("cate_id1",""));
        }else {
            startActivity(new Intent(mContext, GoodslistActivity.class).putExtra("keyword", searchCarEdt.getText().toString().trim()).putExtra("name", "搜索"));
        }
    }
}

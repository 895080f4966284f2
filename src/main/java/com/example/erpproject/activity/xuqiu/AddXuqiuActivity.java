/*
 * Activity screen for publishing a need. Its form collects a title, a quantity, two category
 * levels, province and city, dates, contacts, a description, uploaded pictures and attached files,
 * and posts them all as one JSON body to the needs submit endpoint. On creation it starts three
 * requests at once (categories, the user's collected suppliers and the fee rule), reads a bundled
 * province file for the region picker, and wires the switches, radio buttons and pickers. Pictures
 * and files are uploaded on worker threads, and their URLs come back through mHandler into list
 * fields that sub() later joins. A running fee total in zongjia starts at the publish fee and
 * grows or shrinks as the two ranking switches change, and posting to the hall and sending to
 * chosen suppliers exclude each other. Submit checks the rules checkbox, then the user's VIP
 * status, and a successful hall post leads through a notice dialog to the payment screen.
 */
package com.example.erpproject.activity.xuqiu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.adapter.FileAdapter;
import com.example.erpproject.adapter.PostImgeAdapter;
import com.example.erpproject.adapter.XunzegongyingshangListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.JsonBean;
import com.example.erpproject.returnBean.JiageguizeBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.returnBean.ShopClassBean;
import com.example.erpproject.returnBean.ShopCollListBean;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.util.GlideEngine;
import com.example.erpproject.util.JsonFileReader;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.PickUtils;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.webview.MyWebviewActivity;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.time.CustomDatePicker;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields shared by the network callbacks, the click handlers and the upload
 * threads. Everything runs on the main thread except the two upload Runnables, which read path or
 * from and hand their results back through mHandler.
 */
public class AddXuqiuActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_change1)
    TextView tvChange1;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_gongyi2)
    TextView tvGongyi2;
    @BindView(R.id.tv_line1)
    TextView tvLine1;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_xuqiugongqi)
    EditText etXuqiugongqi;
    @BindView(R.id.tv_change3)
    TextView tvChange3;
    @BindView(R.id.tv_line2)
    TextView tvLine2;
    @BindView(R.id.tv_qu)
    TextView tvQu;
    @BindView(R.id.tv_change5)
    TextView tvChange5;
    @BindView(R.id.tv_line3)
    TextView tvLine3;
    @BindView(R.id.tv_change6)
    TextView tvChange6;
    @BindView(R.id.et_lianxiren)
    EditText etLianxiren;
    @BindView(R.id.et_lianxidianhua)
    EditText etLianxidianhua;
    @BindView(R.id.tv_jiezhishijian)
    TextView tvJiezhishijian;
    @BindView(R.id.tv_xuqiushijian2)
    TextView tvXuqiushijian2;
    @BindView(R.id.tv_changqi)
    TextView tvChangqi;
    @BindView(R.id.radio_changqi1)
    RadioButton radioChangqi1;
    @BindView(R.id.radio_changqi2)
    RadioButton radioChangqi2;
    @BindView(R.id.tv_youxianqi)
    TextView tvYouxianqi;
    @BindView(R.id.et_xuqiumiaoshu)
    EditText etXuqiumiaoshu;
    @BindView(R.id.tv42)
    TextView tv42;
    @BindView(R.id.recy_img)
    NoScrollRecyclerview recyImg;
    @BindView(R.id.tv41)
    TextView tv41;
    @BindView(R.id.recy_img2)
    NoScrollRecyclerview recyImg2;
    @BindView(R.id.recy_img3)
    NoScrollRecyclerview recyImg3;
    @BindView(R.id.tv_subfile)
    TextView tvSubfile;
    @BindView(R.id.filerecyclerView)
    RecyclerView filerecyclerView;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
    @BindView(R.id.tv_shouye)
    TextView tvShouye;
    @BindView(R.id.tv_xing2)
    TextView tvXing2;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.tv_fufeiqian)
    TextView tvFufeiqian;
    @BindView(R.id.tv_fufeitianshu)
    TextView tvFufeitianshu;
    @BindView(R.id.tv_shouyetian)
    TextView tvShouyetian;
    @BindView(R.id.tv_shouyeqian)
    TextView tvShouyeqian;
    @BindView(R.id.switch_shouyefufei)
    Switch switchShouyefufei;
    @BindView(R.id.tv_xing1)
    TextView tvXing1;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.tv_paiming)
    TextView tvPaiming;
    @BindView(R.id.switch_collect)
    Switch switchCollect;
    @BindView(R.id.tv_xuanzegongyingshang)
    TextView tvXuanzegongyingshang;
    @BindView(R.id.tv_xing3)
    TextView tvXing3;
    @BindView(R.id.radio_one)
    RadioButton radioOne;
    @BindView(R.id.radio_two)
    RadioButton radioTwo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.cb_)
    CheckBox cb;
    /**
     * Second inflation of the same layout, separate from the one set by setContentView; it is used
     * only as the anchor view when the supplier popup is shown.
     */
    private View parentView;
    /**
     * URLs of uploaded need pictures, appended by mHandler for what 1 and shown by
     * postImgeAdapter; sub() sends them comma-joined as need_imgs.
     */
    private List<String> fileList = new ArrayList<>();
    /**
     * Cover picture URLs, appended by mHandler for what 2 and shown by postImgeAdapter1; sub()
     * sends them as cover_img.
     */
    private List<String> fileList1 = new ArrayList<>();
    /**
     * Backs the third grid, whose add and view actions only show a toast, so this screen never
     * adds to it; its delete still removes by index.
     */
    private List<String> fileList2 = new ArrayList<>();

    private FileAdapter fileAdapter;//文件列表
    private PostImgeAdapter postImgeAdapter;//图片列表
    private PostImgeAdapter postImgeAdapter1;
    private PostImgeAdapter postImgeAdapter2;
    /**
     * Which picture grid opened the album: 0 for recyImg, 1 for recyImg2. The shared callback
     * reads it on its upload thread to choose the message what, so each album start sets it first.
     */
    int from = 0;//0   1  2
    private List<String> filelist = new ArrayList<>();
    private List<String> filelisturl = new ArrayList<>();//url

    /**
     * Local path of the last picked attachment. The upload thread reads this field rather than a
     * copy, and the loading dialog keeps the form blocked until that upload reports back.
     */
    private String path = "";
    private String upfilename = "";
    private CustomDatePicker customDatePicker1;
    private String timeflag = "";//1发布时间  2结束时间  3有效期
    private OptionsPickerView typeOptions1, typeOptions2;
    /**
     * Region picker data built by initAdressPicker and index-aligned: options2Items.get(i) holds
     * the city names of province i, and options3Items.get(i).get(c) holds the areas of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String province, city, district;
    private String is_show_hall = "1";//0否，1是
    private String is_rank = "0";//首页置顶显示0否 1是
    private String is_index = "0";//付费排名 0否 1是
    /**
     * Display names for the two category pickers, index-aligned with fenleilist and fenleilist2 so
     * a picked position maps straight back to a category object.
     */
    private List<String> listlabe1 = new ArrayList<>();
    private List<String> listlabe2 = new ArrayList<>();
    /**
     * Holds only the latest notice dialog; each dlg call replaces it with a new one.
     */
    private AlertDialog mDialog;
    /**
     * Running fee total kept as a decimal string. getguize and radioOne reset it to the publish
     * fee, the two ranking switches add or subtract their fees through BigDecimal so the sums stay
     * exact, and sub() sends it as pay_money.
     */
    private String zongjia = "0.0";
    /**
     * Data from the last successful submit; the confirm button of dlg reads its pay_money and
     * need_id when flag is "sub".
     */
    private SendCodeBean.Datax datax;
    /**
     * Supplier rows for the popup. After each supplier response, index 0 holds the synthetic clear
     * row with shop id -9999 and the server rows follow it.
     */
    private List<ShopCollListBean.Datax> gongyingshang = new ArrayList<>();
    private String supplier_ids = "";//供应商id，逗号分隔
    /**
     * First-level categories from getfenlei; fenleilist2 holds the children of the latest
     * first-level pick and backs the second picker.
     */
    private List<ShopClassBean.Datax> fenleilist = new ArrayList<>();
    private List<ShopClassBean.Datax.ChildListx> fenleilist2 = new ArrayList<>();
    private String cate_id1 = "", cate_id2 = "";
    /**
     * Set to "sub" by sub() so that the next confirm in dlg opens payment; every failing submit
     * path clears it, and so does the confirm itself.
     */
    private String flag = "";
    /**
     * Fee rule from getguize. It stays null until that call succeeds, and while it is null the
     * switch and radio handlers fetch it again instead of using it.
     */
    private JiageguizeBean.Datax jiagedata;
    /**
     * "1" when the long-term radio is chosen. The validity date picker then stays closed and the
     * validity label holds the long-term text that sub() sends.
     */
    private String is_changqi = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_xuqiu);
        ButterKnife.bind(this);
        // The visible views come from setContentView above; this detached copy serves only as the
        // anchor passed to PopupWindow.showAtLocation.
        parentView = getLayoutInflater().inflate(R.layout.activity_add_xuqiu, null);
        initTitle();
        // initView starts three requests that each show the shared mLoadingDialog and dismiss it
        // in their callbacks, so whichever response arrives first hides it for all of them.
        initView();
    }

    /**
     * Sets the title bar text and size, hides its right-side views, and makes the left button
     * simply finish the activity without saving anything.
     */
    private void initTitle() {
        title.setTitle("发布需求");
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
        setLightStatusBar(AddXuqiuActivity.this, true);
    }

    /**
     * Loads the user's collected shops into gongyingshang and builds the supplier popup from them.
     * The token goes both into the body and as the header argument, and the body's group name and
     * search text are empty.
     */
    public void getgongyingshang() {
        mLoadingDialog.show();
        JSONObject json = new JSONObject();//创建json对象
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());
            json.put("fenzu_name", "");
            json.put("search_text", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Retorfit.getApiService().getShopsCollList(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.shopCollectionList", body).enqueue(new Callback<ShopCollListBean>() {
            @Override
            public void onResponse(Call<ShopCollListBean> call, Response<ShopCollListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // The list is rebuilt on every response, even an error one, and the clear row goes
                // in first so that tapping it resets all selections.
                gongyingshang.clear();
                ShopCollListBean.Datax datax1 = new ShopCollListBean.Datax();
                datax1.setShopName("清空选择");
                datax1.setShopId(-9999);
                gongyingshang.add(datax1);
                if (response.code() == 200) {
                    // The popup is built only when the server answers code 0 with data. Otherwise
                    // pop3 keeps its previous value, and while it is null the supplier button
                    // fetches the list again instead of opening the popup.
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        if (response.body().getData() != null && response.body().getData().size() != 0) {
                            gongyingshang.addAll(response.body().getData());
                        }
                        popwenjian();
                    } else {
                        showToast(response.body().getMessage() + "");

                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<ShopCollListBean> call, Throwable t) {

                // A network failure leaves pop3 unbuilt if no earlier load succeeded, so the next
                // tap on the supplier button retries the request.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Builds one shared date picker for the three date labels. timeflag is set just before each
     * show and tells the result handler which label receives the chosen value.
     */
    private void initDatePicker() {
        String now = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        customDatePicker1 = new CustomDatePicker(AddXuqiuActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns date and time joined by a space. Time selection is switched
                // off below, and only the part before the space is written into the label chosen
                // by timeflag.
                switch (timeflag) {
                    case "1":
                        tvChange3.setText(time.split(" ")[0]);
                        break;
                    case "2":
                        tvXuqiushijian2.setText(time.split(" ")[0]);
                        break;
                    case "3":
                        tvYouxianqi.setText(time.split(" ")[0]);
                        break;
                }
            }
        }, "1950-01-01 00:00", "2050-01-01 00:00");
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);
    }

    /**
     * Starts the three loads, prepares the region and date pickers, then wires the form controls.
     * Each ranking switch adds its fee once when turned on and removes it once when turned off,
     * and every forced setChecked(false) re-enters the same listener with isChecked false.
     */
    private void initView() {
        getfenlei();
        getgongyingshang();
        getguize();
        initAdressPicker();
        initDatePicker();

        // The switch is set off before its listener is attached, so this initial state does not
        // touch zongjia.
        switchCollect.setChecked(false);
        switchCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {//状态改变事件
                // Chosen suppliers block hall ranking: the switch is forced off and a warning
                // dialog appears. The forced setChecked(false) calls this listener again with
                // isChecked false, and that call returns at this same check.
                if (!supplier_ids.equals("")) {
                    switchCollect.setChecked(false);
                    dlg("发布需求大厅和发送供应商不可以同时选择");
                    return;
                }

                // The switch only works while posting to the hall; otherwise it is forced back off
                // without changing the total or the flag.
                if (is_show_hall.equals("0")) {
                    switchCollect.setChecked(false);
                    return;
                }
                // A fee rule that failed to load has no fee to add: the switch goes back off and
                // the rule is fetched again.
                if (jiagedata == null) {
                    if (isChecked) {
                        switchCollect.setChecked(false);
                        getguize();
                    }
                    return;
                }
                BigDecimal big = new BigDecimal("" + zongjia);
                BigDecimal total = null;
                // Turning the switch on adds the paid-rank fee and turning it off subtracts it.
                // With a total of 10.00 and a fee of 5.00, on gives 15.00 and off gives 10.00
                // again. A null fee leaves the total as it is but still sets is_index.
                if (isChecked == true) {
                    if (jiagedata.getPayRankFee() != null) {
                        big = new BigDecimal("" + jiagedata.getPayRankFee());
                        total = big.add(new BigDecimal("" + zongjia));
                        zongjia = total.toString();
                    }

                    is_index = "1";
                } else {
                    if (jiagedata.getPayRankFee() != null) {
                        total = new BigDecimal("" + zongjia).subtract(new BigDecimal("" + jiagedata.getPayRankFee()));
                        zongjia = total.toString();
                    }

                    is_index = "0";
                }
                // The submit button shows the current total per item, so it changes with every
                // switch change.
                tvSubmit.setText("发布（￥" + zongjia + "/条）");
            }
        });
        // Same rules as the switch above, but using the home-page fee from getIndexRankFee and the
        // is_rank flag. Both fees can be active at once, for example 10.00 + 5.00 + 8.00 = 23.00.
        switchShouyefufei.setChecked(false);
        switchShouyefufei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {//状态改变事件
                if (!supplier_ids.equals("")) {
                    switchShouyefufei.setChecked(false);
                    dlg("发布需求大厅和发送供应商不可以同时选择");
                    return;
                }
                if (is_show_hall.equals("0")) {
                    switchShouyefufei.setChecked(false);
                    return;
                }
                // A fee rule that failed to load has no fee to add: the switch goes back off and
                // the rule is fetched again.
                if (jiagedata == null) {
                    if (isChecked) {
                        switchShouyefufei.setChecked(false);
                        getguize();
                    }
                    return;
                }
                BigDecimal big = new BigDecimal("" + zongjia);
                BigDecimal total = null;
                if (isChecked == true) {
                    if (jiagedata.getIndexRankFee() != null) {
                        big = new BigDecimal("" + jiagedata.getIndexRankFee());
                        total = big.add(new BigDecimal("" + zongjia));
                        zongjia = total.toString();
                    }

                    is_rank = "1";
                } else {
                    if (jiagedata.getIndexRankFee() != null) {
                        total = new BigDecimal("" + zongjia).subtract(new BigDecimal("" + jiagedata.getIndexRankFee()));
                        zongjia = total.toString();
                    }

                    is_rank = "0";
                }
                tvSubmit.setText("发布（￥" + zongjia + "/条）");

            }
        });
        // Choosing the hall is blocked while suppliers are chosen and ignored when already in hall
        // mode. Otherwise the total goes back to the bare publish fee, and both ranking switches
        // were already forced off when the supplier option was picked.
        radioOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!supplier_ids.equals("")) {
                    // The radio buttons are set back by hand to the supplier option, so the screen
                    // matches the choice that was refused.
                    radioOne.setChecked(false);
                    radioTwo.setChecked(true);
                    dlg("发布需求大厅和发送供应商不可以同时选择");
                    return;
                }
                if (is_show_hall.equals("1")) {
                    return;
                }
                is_show_hall = "1";
                // A fee rule that failed to load is fetched again, which sets the same total.
                if (jiagedata == null) {
                    getguize();
                    return;
                }
                zongjia = jiagedata.getPublishFee();
                tvSubmit.setText("发布（￥" + jiagedata.getPublishFee() + "/条）");
            }
        });
        // Choosing suppliers turns off both ranking switches and drops the price from the submit
        // button label.
        radioTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_show_hall = "0";
                switchCollect.setChecked(false);
                switchShouyefufei.setChecked(false);
                tvSubmit.setText("发布");
            }
        });
        radioChangqi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The long-term choice puts a fixed label in the validity field, and sub() sends
                // that label as expire_time. The other choice restores the placeholder, which
                // sub() strips to an empty string.
                is_changqi = "1";
                tvYouxianqi.setText("长期有效");
            }
        });
        radioChangqi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_changqi = "0";
                tvYouxianqi.setText("请选择时间");
            }
        });
        // Three-column grid of need pictures. The adapter shows the same list object that mHandler
        // appends to and that deleteImg removes from by the index the adapter reports.
        postImgeAdapter = new PostImgeAdapter(mContext);
        recyImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyImg.setAdapter(postImgeAdapter);
        postImgeAdapter.setData(fileList);
        postImgeAdapter.setPostImgInterface(new PostImgeAdapter.PostImgInterface() {
            @Override
            public void deleteImg(int index) {
                fileList.remove(index);
            }

            @Override
            public void loolBig(Uri uri, int index) {
                // from is set before the album opens because the shared callback reads it to route
                // the uploaded URL. Tapping an existing picture also reopens the album instead of
                // showing a preview.
                from = 0;
                EasyPhotos.createAlbum(AddXuqiuActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }

            @Override
            public void addImg() {
                from = 0;
                EasyPhotos.createAlbum(AddXuqiuActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }
        });
        // Cover picture grid, wired the same way but with from = 1, so uploads land in fileList1.
        postImgeAdapter1 = new PostImgeAdapter(mContext);
        recyImg2.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyImg2.setAdapter(postImgeAdapter1);
        postImgeAdapter1.setData(fileList1);
        postImgeAdapter1.setPostImgInterface(new PostImgeAdapter.PostImgInterface() {
            @Override
            public void deleteImg(int index) {
                fileList1.remove(index);
            }

            @Override
            public void loolBig(Uri uri, int index) {
                from = 1;
                EasyPhotos.createAlbum(AddXuqiuActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }

            @Override
            public void addImg() {
                from = 1;
                EasyPhotos.createAlbum(AddXuqiuActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }
        });
        // Third grid: its add and view actions only show a notice, so its list gets no entries
        // from this screen.
        postImgeAdapter2 = new PostImgeAdapter(mContext);
        recyImg3.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyImg3.setAdapter(postImgeAdapter2);
        postImgeAdapter2.setData(fileList2);
        postImgeAdapter2.setPostImgInterface(new PostImgeAdapter.PostImgInterface() {
            @Override
            public void deleteImg(int index) {
                fileList2.remove(index);
            }

            @Override
            public void loolBig(Uri uri, int index) {

                showToast("视频模式暂未开通");
            }

            @Override
            public void addImg() {

                showToast("视频模式暂未开通");
            }
        });
        // Single-column list of attached file names; the click callback is empty and only delete
        // has an effect.
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 1);
        fileAdapter = new FileAdapter(mContext, 1);
        filerecyclerView.setLayoutManager(manager1);
        filerecyclerView.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new FileAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postion) {

            }

            @Override
            public void deleteClick(int postion) {
                // filelist holds display names and filelisturl holds uploaded URLs. One upload runs
                // at a time and a failed one leaves no name, so they are parallel and the same
                // position is removed from both.
                filelist.remove(postion);
                fileAdapter.setData(filelist);
                filelisturl.remove(postion);
            }
        });
    }

    /**
     * Loads the product categories and builds the first category picker. Code -9999 opens the
     * login screen and leaves the lists untouched. Any other body clears both lists first, so a
     * failed reload leaves no stale categories.
     */
    public void getfenlei() {
        mLoadingDialog.show();
        JSONObject json = new JSONObject();//创建json对象
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Retorfit.getApiService().getshopclass(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.product_category", body).enqueue(new Callback<ShopClassBean>() {
            @Override
            public void onResponse(Call<ShopClassBean> call, Response<ShopClassBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    fenleilist.clear();
                    fenleilist2.clear();
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        fenleilist.addAll(response.body().getData());
                        initgongyi1();
                    } else {
                        showToast(response.body().getMessage() + "");

                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<ShopClassBean> call, Throwable t) {

                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }


    /**
     * Builds the first-level category picker from the names in fenleilist. The picked position
     * indexes fenleilist directly, because listlabe1 is filled in the same order.
     */
    private void initgongyi1() {
        listlabe1.clear();
        for (int i = 0; i < fenleilist.size(); i++) {
            listlabe1.add(fenleilist.get(i).getCategoryName());
        }

        typeOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A first-level pick stores its id, shows its name and rebuilds the second picker
                // from its child list, so the second picker always lists the children of the
                // latest pick.
                cate_id1 = fenleilist.get(options1).getCategoryId() + "";
                tvChange1.setText(fenleilist.get(options1).getCategoryName() + "");
                fenleilist2.clear();
                fenleilist2.addAll(fenleilist.get(options1).getChildList());
                initgongyi2();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
     * Same construction for the second level over fenleilist2. It is rebuilt on every first-level
     * pick, so its positions match the current children.
     */
    private void initgongyi2() {
        listlabe2.clear();
        for (int i = 0; i < fenleilist2.size(); i++) {
            listlabe2.add(fenleilist2.get(i).getCategoryName());
        }

        typeOptions2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                cate_id2 = fenleilist2.get(options1).getCategoryId() + "";
                tvGongyi2.setText(fenleilist2.get(options1).getCategoryName() + "");
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typeOptions2.returnData();
                                typeOptions2.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typeOptions2.dismiss();
                            }
                        });
                    }

                })
                .isDialog(false)
                .build();


        typeOptions2.setPicker(listlabe2);

    }


    /**
     * Reads the bundled province.json, parses it into options1Items, and derives the city name
     * list and the per-city area lists for each province by index. A city with no area list, or an
     * empty one, gets a single empty string, so each city still has an inner list.
     */
    private void initAdressPicker() {
        String jsonfile = "province.json";
        JsonFileReader jsonFileReader = new JsonFileReader();
        String json = JsonFileReader.getJson(mContext, jsonfile);//读取province.json数据
        ArrayList<JsonBean> list = MyUtil.parseData(json);
        options1Items = list;
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> city_list = new ArrayList<>();
            ArrayList<ArrayList<String>> provinceAList = new ArrayList<>();
            for (int c = 0; c < list.get(i).getCityList().size(); c++) {
                String cityname = list.get(i).getCityList().get(c).getName();
                city_list.add(cityname);

                ArrayList<String> city_AreaList = new ArrayList<>();
                if (list.get(i).getCityList().get(c).getArea() == null ||
                        list.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(list.get(i).getCityList().get(c).getArea());
                }
                provinceAList.add(city_AreaList);
            }

            options2Items.add(city_list);
            options3Items.add(provinceAList);
        }
    }

    /**
     * Loads the publish fee rule. On success it stores the rule, resets zongjia to the publish
     * fee, and fills the day and price labels of both ranking options. The prices on those labels
     * and the amounts the switches add come from the same rule object.
     */
    private void getguize() {
        mLoadingDialog.show();
        JSONObject json = new JSONObject();//创建json对象
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Retorfit.getApiService().getjiageguize(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Needs.needPublishRule", body).enqueue(new Callback<JiageguizeBean>() {
            @Override
            public void onResponse(Call<JiageguizeBean> call, Response<JiageguizeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Code -9999 sends the user to the login screen and leaves jiagedata as it
                    // was.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        jiagedata = response.body().getData();
                        zongjia = jiagedata.getPublishFee();
                        tvSubmit.setText("发布（￥" + jiagedata.getPublishFee() + "/条）");
                        tvFufeitianshu.setText("时间：" + jiagedata.getPayRankDays() + "天");
                        tvFufeiqian.setText("￥" + jiagedata.getPayRankFee());
                        tvShouyetian.setText("时间：" + jiagedata.getIndexRankDays() + "天");
                        tvShouyeqian.setText("￥" + jiagedata.getIndexRankFee());
                    } else {
                        showToast(response.body().getMessage() + "");

                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<JiageguizeBean> call, Throwable t) {

                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * One click handler for the form's tappable labels and buttons, dispatched on view id.
     */
    @OnClick({R.id.tv_change5, R.id.tv_change6, R.id.tv_submit, R.id.tv_change1, R.id.tv_gongyi2, R.id.tv_change3, R.id.tv_xuqiushijian2, R.id.tv_youxianqi, R.id.tv_subfile, R.id.tv_qu, R.id.tv_xieyi, R.id.tv_xuanzegongyingshang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change1:
                // typeOptions1 exists only after the categories load, so a tap before that does
                // nothing.
                if (typeOptions1 != null) {
                    hideKeyboard();
                    typeOptions1.show();
                }
                break;
            case R.id.tv_gongyi2:
                // The second picker is built only by a first-level pick, which also sets cate_id1,
                // so this check covers both.
                if (cate_id1.equals("")) {
                    showToast("请先选择工艺");
                    return;
                }
                if (typeOptions2 != null) {
                    hideKeyboard();
                    typeOptions2.show();
                }
                break;
            case R.id.tv_change3:
                // timeflag has to be set before show, because the shared picker's result handler
                // reads it when the user confirms.
                timeflag = "1";
                customDatePicker1.show("");
                break;
            case R.id.tv_xuqiushijian2:
                timeflag = "2";
                customDatePicker1.show("");
                break;
            case R.id.tv_youxianqi:
                // With long-term validity chosen there is no date to pick, so the picker stays
                // closed.
                if (is_changqi.equals("1")) {
                    return;
                }
                timeflag = "3";
                customDatePicker1.show("");
                break;
            // The province, city and area labels all open the same two-level region picker.
            case R.id.tv_change5:
                showPickerView();
                break;
            case R.id.tv_change6:
                showPickerView();
                break;
            case R.id.tv_qu:
                showPickerView();
                break;
            case R.id.tv_subfile:
                // Lets the user choose any openable file; the result comes back in
                // onActivityResult with request code 1.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//设置类型 为全部类型
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_submit:
                // Submitting requires the rules checkbox. sub() sets flag, so the dialog shown after
                // submission leads to payment.
                if (!cb.isChecked()) {
                    showToast("请先阅读并同意《平台发布规则》");
                    return;
                }
                // getuser checks VIP status first, and only a VIP account reaches sub().
                getuser();

                break;
            case R.id.tv_xuanzegongyingshang:
                // Suppliers can be chosen only after picking the supplier option, because hall
                // mode and suppliers exclude each other.
                if (is_show_hall.equals("1")) {
                    dlg("发布需求大厅和发送供应商不可以同时选择");
                    return;
                }
                // The popup is built when the supplier list loads, so a list that failed to load
                // is fetched again instead.
                if (pop3 == null) {
                    getgongyingshang();
                    return;
                }
                // The window is dimmed to half opacity while the popup shows, and the popup's
                // dismiss listener restores full opacity.
                wl = ((Activity) mContext).getWindow().getAttributes();
                wl.alpha = 0.5f;
                ((Activity) mContext).getWindow().setAttributes(wl);
                ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                pop3.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                // 设置layout在PopupWindow中显示的位置
                break;
            // Opens the platform rules article in the in-app web view.
            case R.id.tv_xieyi:
                startActivity(new Intent(mContext, MyWebviewActivity.class).putExtra("url", "https://shop.example/index.php/wap/Articlecenter/article_detail?type=2&article_id=11"));
                break;
        }
    }

    /**
     * Handles the attachment picked from tv_subfile. The path is resolved first with mContext and
     * then with the activity, and the file is refused when no path is found or when the path
     * contains a CJK ideograph.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri uri = data.getData();
            // Only API levels above 19 are handled; on older ones the picked file is ignored.
            if (Build.VERSION.SDK_INT > 19) {
                path = PickUtils.getPath(mContext, uri);
                if (path == null) {
                    path = PickUtils.getPath(AddXuqiuActivity.this, uri);
                }
                if (path == null) {
                    showToast("文件地址获取不到，请重新获取文件或者选择别的文件夹");

                    return;
                }
                if (path != null) {
                    // The display name is the text after the last slash, so a path ending in
                    // /Download/spec.pdf gives spec.pdf. A path without a slash is used whole,
                    // since lastIndexOf returns -1 and the substring starts at 0.
                    upfilename = path.substring(path.lastIndexOf("/") + 1);
                }

                // Every character of the whole path is checked, so a folder name with an ideograph
                // also refuses the file.
                if (isChinese(path)) {
                    showToast("文件名不能是中文，或者文件路径不能是中文");
                    return;
                }
                List<String> imgpathlist = new ArrayList<>();
                imgpathlist.add(path);
                // The name is shown as soon as a file is picked. Its URL is added to filelisturl
                // when the upload thread posts what 0, and a failed upload posts no URL, which takes
                // the name off again.
                filelist.add(upfilename);
                fileAdapter.setData(filelist);
                // The upload does network I/O, so it runs off the main thread. The resulting URL
                // reaches the UI through mHandler. The loading dialog holds the form until then, so
                // the names and URLs stay in step.
                mLoadingDialog.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String url = null;
                        try {
                            url = MyUtil.uploadImage(path, mContext);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            Message msg = Message.obtain();
                            msg.what = 0;
                            msg.obj = url;
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An exception posts an empty what 0 message. Its null obj takes the
                            // handler's failure branch, which also closes the loading dialog.
                            mHandler.sendEmptyMessage(0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(0);
                        }
                    }
                }).start();
            }
        }


    }

    /**
     * Shared album callback for the first two picture grids. It uploads the cropped file of the
     * first selected photo on a new thread, maps from to the message what, and posts the URL to
     * mHandler. An exception is only printed, so nothing is posted and no picture is added.
     */
    private SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(final ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String url = null;
                    try {
                        // Only photos.get(0) is uploaded, and its crop path is used because the
                        // album is started with cropping enabled.
                        url = MyUtil.uploadImage(photos.get(0).cropPath, mContext);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        Message msg = Message.obtain();
                        switch (from) {
                            case 0:
                                msg.what = 1;
                                break;
                            case 1:
                                msg.what = 2;
                                break;
                            case 2:
                                msg.what = 3;
                                break;
                        }
                        msg.obj = url;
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
     * Returns true at the first character that isChinese(char) accepts. Null or empty input
     * returns false, and so does a path made only of ASCII characters.
     */
    public boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        char[] chars = str.toCharArray();
        for (char aChar : chars) {
            if (isChinese(aChar)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new two-level province and city picker on each call from the data prepared by
     * initAdressPicker. The pick goes into the province and city fields and the two labels, and
     * sub() reads the labels.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2);
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(option2);
                tvChange5.setText(province);
                tvChange6.setText(city);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvNoLinkOptions.setPicker(options1Items, options2Items);//二级选择器
        pvNoLinkOptions.show();
    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the activity's
     * main thread. Its list and adapter updates therefore run on the UI thread. what 0 is an
     * attached file URL (none when its upload failed), what 1 a need image and what 2 a cover
     * image.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A failed picture upload brings no URL, so no picture is added.
            if (msg.what != 0 && msg.obj == null) {
                showToast("图片上传失败");
                return;
            }
            // Picture URLs are appended to their list, and the list is passed to the adapter again
            // so the grid redraws with the new entry.
            switch (msg.what) {
                case 0:
                    // A failed upload brings no URL: the picked file comes off the list again.
                    if (msg.obj == null) {
                        mLoadingDialog.dismiss();
                        // Removing the tail undoes the filelist.add made in onActivityResult just
                        // before that upload started.
                        filelist.remove(filelist.size() - 1);
                        fileAdapter.setData(filelist);
                        showToast("文件上传失败");
                        break;
                    }
                    Log.i("TAG", "Unhandled msg - " + msg.obj.toString());
                    // Each successful file upload appends one URL, and sub() sends the list
                    // comma-joined as files.
                    filelisturl.add(msg.obj.toString());
                    mLoadingDialog.dismiss();
                    break;
                case 1:
                    fileList.add(msg.obj.toString());
                    postImgeAdapter.setData(fileList);
                    break;
                case 2:
                    fileList1.add(msg.obj.toString());
                    postImgeAdapter1.setData(fileList1);
                    break;
            }


        }
    };
    /**
     * Supplier popup state: pop3 stays null until the first successful supplier load, ll_popup is
     * the animated content, and wl holds the window attributes used to dim and then restore the
     * screen.
     */
    private LinearLayout ll_popup;
    private PopupWindow pop3;
    WindowManager.LayoutParams wl;

    /**
     * Builds a new supplier popup over gongyingshang each time the list loads successfully.
     * Tapping a row toggles its check, the clear row unchecks every row, and the confirm button
     * turns the checked rows into supplier_ids.
     */
    private void popwenjian() {
        pop3 = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_gongyingshang, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

        NoScrollRecyclerview recy = (NoScrollRecyclerview) view.findViewById(R.id.rv_list);
        ImageView iv_cha = (ImageView) view.findViewById(R.id.iv_cha);
        TextView tv_queren = (TextView) view.findViewById(R.id.tv_queren);

        LinearLayoutManager manager0 = new LinearLayoutManager(mContext);
        manager0.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager0);
        XunzegongyingshangListAdapter xunzegongyingshangListAdapter = new XunzegongyingshangListAdapter(R.layout.item_popgongyingshang, gongyingshang);
        recy.setAdapter(xunzegongyingshangListAdapter);
        xunzegongyingshangListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int pos, String key) {

            }

            @Override
            public void onItemBtnClick(View view, int pos) {
                // The clear row is recognised by its -9999 shop id, not by its position. Since
                // tapping it clears checks instead of toggling, it never ends up checked.
                if (gongyingshang.get(pos).getShopId() == -9999) {
                    for (int i = 0; i < gongyingshang.size(); i++) {
                        gongyingshang.get(i).setCleck(false);
                    }
                } else {
                    gongyingshang.get(pos).setCleck(!gongyingshang.get(pos).isCleck());
                }
                xunzegongyingshangListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View view, int position, int status, int pos) {

            }
        });
        pop3.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop3.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        pop3.setBackgroundDrawable(null);
        // Focusable, and outside touches do not close it, so it is closed through its own close
        // and confirm buttons.
        pop3.setFocusable(true);
        pop3.setOutsideTouchable(false);
        pop3.setContentView(view);


        iv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop3.dismiss();
                ll_popup.clearAnimation();
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt from scratch on each confirm. Each checked id is put in front with a
                // comma after it, so checking 12 and then 34 in list order gives "34,12,". No
                // checks gives an empty string, which unblocks the hall controls.
                supplier_ids = "";
                for (int i = 0; i < gongyingshang.size(); i++) {
                    if (gongyingshang.get(i).isCleck()) {
                        supplier_ids = gongyingshang.get(i).getShopId() + "," + supplier_ids;
                    }
                }
                pop3.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // Any dismissal, whether through a button or otherwise, restores full window opacity.
        pop3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wl = ((Activity) mContext).getWindow().getAttributes();
                wl.alpha = 1.0f;
                ((Activity) mContext).getWindow().setAttributes(wl);
            }
        });
    }

    /**
     * Shows a notice dialog with the given text and one visible button, while the second button
     * stays hidden. The visible button closes the dialog, and when flag is "sub" after a
     * successful hall submission it also opens the payment screen with the returned amount and
     * need id and finishes this screen.
     */
    private void dlg(String str) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(view);

        TextView dialog_centent_title = view.findViewById(R.id.dialog_centent_title);
        dialog_centent_title.setVisibility(View.VISIBLE);
        dialog_centent_title.setText("提示");
        TextView dialog_centent_content = view.findViewById(R.id.dialog_centent_content);
        dialog_centent_content.setVisibility(View.VISIBLE);
        dialog_centent_content.setText("" + str);
        TextView dialog_center_cancel = view.findViewById(R.id.dialog_center_cancel);
        dialog_center_cancel.setText("确定");
        dialog_center_cancel.setTextColor(Color.parseColor("#666666"));
        dialog_center_cancel.setVisibility(View.VISIBLE);
        TextView dialog_center_ok = view.findViewById(R.id.dialog_center_ok);
        dialog_center_ok.setText("删除");
        dialog_center_ok.setTextColor(Color.parseColor("#ED1216"));
        dialog_center_ok.setVisibility(View.GONE);
        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                if (flag.equals("sub")) {
                    // flag is cleared before payment opens, so a later notice dialog does not
                    // start payment again.
                    flag = "";
                    startActivity(new Intent(mContext, OrderPayActivity.class)
                            .putExtra("price", datax.getPay_money() + "")
                            .putExtra("type", "xuqiu")
                            .putExtra("need_id", datax.getNeed_id() + ""));
                    finish();
                }
            }
        });
        dialog_center_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the user's profile to check VIP status. A VIP goes straight to sub(). Anyone else is
     * sent to the VIP top-up screen with the business flag, and this form stays open behind it.
     */
    private void getuser() {
        mLoadingDialog.show();
        JSONObject json = new JSONObject();//创建json对象
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userPersonalInfo", body).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        if (response.body().getData().getIsVip() == 1) {
                            sub();
                        } else {
                            startActivity(new Intent(mContext, VipCZActivity.class)
                                    .putExtra("IsBusiness", response.body().getData().getIsBusiness() + "")
                                    .putExtra("type", "vip"));
                        }

                    } else {
                        showToast(response.body().getMessage() + "");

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

    /**
     * Posts the whole form as one JSON body. flag is set before the call so that a successful hall
     * post makes dlg lead to payment, and each failure path clears it. On success a supplier-only
     * post just finishes, while a hall post shows the server message in dlg.
     */
    private void sub() {
        flag = "sub";
        mLoadingDialog.show();
        JSONObject json = new JSONObject();//创建json对象
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());
            json.put("title", etTitle.getText().toString().trim());
            json.put("amount", etNumber.getText().toString().trim());
            json.put("cate_id1", cate_id1 + "");
            json.put("cate_id2", cate_id2 + "");
            // need_start_time takes the typed text of etXuqiugongqi, and need_end_time takes the
            // date label set by the picker.
            json.put("need_start_time", etXuqiugongqi.getText().toString().trim());
            json.put("need_end_time", tvXuqiushijian2.getText().toString().trim());
            json.put("province", tvChange5.getText().toString().trim());
            json.put("city", tvChange6.getText().toString().trim());
            json.put("liaison", etLianxiren.getText().toString().trim());
            json.put("mobile", etLianxidianhua.getText().toString().trim());
            // The placeholder is stripped, so a validity with no chosen date is sent as an empty
            // string, and long-term validity sends its label.
            json.put("expire_time", tvYouxianqi.getText().toString().trim().replace("请选择时间", ""));
            json.put("describe", etXuqiumiaoshu.getText().toString().trim());
            // List.toString gives "[a, b]", and removing brackets and spaces leaves "a,b". An
            // empty list gives an empty string.
            json.put("need_imgs", fileList.toString().replace("[", "").replace("]", "").replace(" ", ""));
            json.put("cover_img", fileList1.toString().replace("[", "").replace("]", "").replace(" ", ""));
            json.put("files", filelisturl.toString().replace("[", "").replace("]", "").replace(" ", ""));
            json.put("is_show_hall", is_show_hall + "");
            json.put("supplier_ids", supplier_ids + "");
            json.put("is_rank", is_rank + "");
            json.put("is_index", is_index + "");
            // pay_money is the total built on the client from the fee rule and the switch states.
            json.put("pay_money", zongjia + "");
            json.put("is_changqi", is_changqi + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Retorfit.getApiService().subxuqiu(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Needs.submitNeeds", body).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null) {
                        datax = response.body().getData();
                        if (is_show_hall.equals("0")) {
                            finish();
                        } else {
                            dlg(response.body().getMessage() + "");
                        }
                    } else {
                        flag = "";
                        showToast(response.body().getMessage() + "");

                    }
                } else {
                    flag = "";
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<SendCodeBean> call, Throwable t) {

                mLoadingDialog.dismiss();
                flag = "";
                showToast("网络连接异常");
            }
        });
    }

    /**
     * True for characters from U+4E00 to U+9FA5, the main CJK Unified Ideographs block. Other CJK
     * blocks and full-width punctuation fall outside this range.
     */
    public boolean isChinese(char c) {
        return c >= '\u4e00' && c <= '\u9fa5';
    }


}

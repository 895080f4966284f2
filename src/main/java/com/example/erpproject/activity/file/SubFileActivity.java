/*
 * Collects a technical-file listing and posts it to the System.TechnoFile.submitFile method. On
 * success it opens OrderPayActivity with the amount and id the server returns. On create it binds
 * the views and fills the region picker from assets. It also starts three requests, for the fee
 * rule, the category tree and the format list, and each one builds its picker or sets the button
 * label when it arrives. Picked images and the picked document are uploaded on background threads,
 * and each result comes back through mHandler. The message code, taken from the `from` field for
 * images, decides which URL list grows. Submission joins those lists into comma-separated strings
 * next to the typed fields.
 */
package com.example.erpproject.activity.file;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.adapter.FileAdapter;
import com.example.erpproject.adapter.PostImgeAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.model.JsonBean;
import com.example.erpproject.returnBean.DianpuCatBean;
import com.example.erpproject.returnBean.JiageguizeBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.returnBean.ShopClassBean;
import com.example.erpproject.util.GlideEngine;
import com.example.erpproject.util.JsonFileReader;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.PickUtils;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.webview.MyWebviewActivity;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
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
import retrofit2.Callback;
import retrofit2.Response;

// 提交技术文件
public class SubFileActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.ll_feiyong1)
    LinearLayout llFeiyong1;
    @BindView(R.id.ll_feiyong2)
    LinearLayout llFeiyong2;
    @BindView(R.id.ll_feiyong3)
    LinearLayout llFeiyong3;
    @BindView(R.id.iv_feiyong1)
    ImageView ivFeiyong1;
    @BindView(R.id.iv_feiyong2)
    ImageView ivFeiyong2;
    @BindView(R.id.iv_feiyong3)
    ImageView ivFeiyong3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.et_filename)
    EditText etFilename;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.et_jianjie)
    EditText etJianjie;
    @BindView(R.id.tv_shurushuliang)
    TextView tvShurushuliang;
    @BindView(R.id.recy_img1)
    NoScrollRecyclerview recyImg1;
    @BindView(R.id.recy_img2)
    NoScrollRecyclerview recyImg2;
    @BindView(R.id.tv_xuanquwenjian)
    TextView tvXuanquwenjian;
    @BindView(R.id.filerecyclerView)
    RecyclerView filerecyclerView;
    @BindView(R.id.et_xiazailianjie)
    EditText etXiazailianjie;
    @BindView(R.id.tv_line)
    TextView tvLine;
    /**
     * Price input. The three fee rows in onViewClicked enable it only for price_type "2" and clear
     * it for the other two, so sub() then sends an empty price.
     */
    @BindView(R.id.tv_jiage)
    EditText tvJiage;
    @BindView(R.id.tv_line3)
    TextView tvLine3;
    @BindView(R.id.tv_xuanzegeshi)
    TextView tvXuanzegeshi;
    @BindView(R.id.tv_wenjiangeshi)
    TextView tvWenjiangeshi;
    @BindView(R.id.et_youxiang)
    EditText etYouxiang;
    @BindView(R.id.tv_wenjian)
    TextView tvWenjian;
    @BindView(R.id.et_lianxiren)
    EditText etLianxiren;
    @BindView(R.id.et_lianxidianhua)
    EditText etLianxidianhua;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.tv_change5)
    TextView tvChange5;
    @BindView(R.id.tv_line2)
    TextView tvLine2;
    @BindView(R.id.tv_change6)
    TextView tvChange6;
    @BindView(R.id.tv_qu)
    TextView tvQu;
    /**
     * Agreement box. The submit click refuses to go on while it is unchecked.
     */
    @BindView(R.id.cb_)
    CheckBox cb;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_zhengce)
    TextView tvZhengce;
    @BindView(R.id.btn_sub)
    Button btnSub;
    private boolean feiyong = true;
    private FileAdapter fileAdapter;
    private PostImgeAdapter postImgeAdapter1;
    private PostImgeAdapter postImgeAdapter2;
    /**
     * URLs of uploaded description images. mHandler appends to it on code 1, and the adapter's
     * delete callback removes from it. sub() joins it into desc_imgs.
     */
    private List<String> fileList1 = new ArrayList<>();
    /**
     * URL of the uploaded cover image. The add and pick callbacks refuse a new pick while it is
     * non-empty, so it holds at most one entry. sub() sends it as cover_img.
     */
    private List<String> fileList2 = new ArrayList<>();

    @BindView(R.id.tv_gongyi2)
    TextView tvGongyi2;
    @BindView(R.id.tv_change1)
    TextView tvChange1;

    /**
     * Target of the next album pick: 1 for the description grid, 2 for the cover. It is set just
     * before the album opens, and the SelectCallback's upload thread reads it to choose the
     * message code it sends to mHandler.
     */
    int from = 0;
    /**
     * Last path segment of the picked document, shown in the file list, e.g. "report.pdf" for
     * "/sdcard/docs/report.pdf".
     */
    private String upfilename = "";
    /**
     * Local path of the picked document. The upload thread reads this field after onActivityResult
     * sets it.
     */
    private String path = "";
    /**
     * Display names of picked documents, parallel to filelisturl by index. The name is added
     * before its upload starts and removed again if the upload fails. The file button allows one
     * entry at a time, which keeps both lists aligned.
     */
    private List<String> filelist = new ArrayList<>();
    /**
     * Server URLs of uploaded documents, appended only when mHandler gets a URL on code 0. sub()
     * joins it into files.
     */
    private List<String> filelisturl = new ArrayList<>();//必须是远程的地址；
    /**
     * Fee mode sent as price_type. The fee rows set it to "1", "2" or "3", and the default "2" is
     * the row that leaves the price field enabled.
     */
    private String price_type = "2";
    /**
     * Id of the chosen first-level category as a string. It stays empty until typeOptions1 returns
     * a choice, and the second-level click checks for empty to demand this choice first.
     */
    private String cate_id1 = "";
    /**
     * Id of the chosen second-level category, set by typeOptions2. It is empty until chosen.
     */
    private String cate_id2 = "";
    /**
     * Id of the chosen format, taken from wenjianTypexes by name match. It is empty if none was
     * picked.
     */
    private String wenjian_type = "";
    /**
     * The region picker fills province, district and city together. Each stays empty until a
     * choice is made.
     */
    private String province = "";
    private String district = "";
    private String city = "";

    /**
     * Three parallel lists for the region picker. Index i is a province, options2Items.get(i)
     * holds its city names, and options3Items.get(i).get(c) holds the areas of city c. The
     * picker's three indices address all three lists directly.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Category pickers. They stay null until the category request succeeds (the second one until a
     * first-level choice is made), so a click before then does nothing.
     */
    private OptionsPickerView typeOptions1;
    private OptionsPickerView typeOptions2;
    /**
     * Top-level categories from the server, in the order shown by typeOptions1.
     */
    private List<ShopClassBean.Datax> fenleilist = new ArrayList<>();
    /**
     * Children of the chosen top-level category, in the order shown by typeOptions2.
     */
    private List<ShopClassBean.Datax.ChildListx> fenleilist2 = new ArrayList<>();
    /**
     * Picker labels for the first category level, the second level and the format, built from the
     * lists above.
     */
    private List<String> listlabe1 = new ArrayList<>();
    private List<String> listlabe2 = new ArrayList<>();
    private List<String> listlabe3 = new ArrayList<>();
    private AlertDialog mDialog;
    /**
     * Fee rule from getguize. It stays null until that request succeeds, and both the submit check
     * and sub() depend on it.
     */
    private JiageguizeBean.Datax jiagedata;
    /**
     * Format entries from the server, including any "全部" entry that initwendang leaves out of the
     * picker.
     */
    private List<DianpuCatBean.Datax.WenjianTypex> wenjianTypexes = new ArrayList<>();
    /**
     * Format picker. It stays null until getclass gets a non-empty list.
     */
    private OptionsPickerView typeOptions3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subfile);
        // Binding must come first, because every later step touches the bound views.
        ButterKnife.bind(this);
        // initview also starts getguize, so three requests run at once and share mLoadingDialog.
        // Whichever finishes first dismisses it.
        initTitle();
        initview();
        initAdressPicker();
        getfenlei();
        getclass();
    }

    /**
     * Loads the format list. The token goes both in the JSON body and as the API method's first
     * argument. With code 0 and a non-empty list it fills wenjianTypexes and builds typeOptions3.
     * A missing or empty list leaves the picker null.
     */
    public void getclass() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getDianpuCatBean(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_cat", body)
                .enqueue(new Callback<DianpuCatBean>() {
                    @Override
                    public void onResponse(Call<DianpuCatBean> call, Response<DianpuCatBean> response) {
                        // The dialog is shared with the other requests and may already be gone,
                        // hence the isShowing check.
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // HTTP status is checked first. The server's own result code sits inside
                        // the body.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 0 && response.body().getData() != null) {
                                wenjianTypexes.clear();
                                if (response.body().getData().getWenjianType() != null && response.body().getData().getWenjianType().size() != 0) {
                                    wenjianTypexes.addAll(response.body().getData().getWenjianType());
                                    initwendang();
                                }
                            } else {
                                showToast("" + response.body().getMessage());
                            }
                        } else {
                            showToast("接口连接异常");
                        }
                    }

                    @Override
                    public void onFailure(Call<DianpuCatBean> call, Throwable t) {
                        mLoadingDialog.dismiss();
                        showToast("网络连接异常");
                    }
                });
    }


    /**
     * Builds the format labels without the "全部" entry. As a result, picker positions no longer
     * match wenjianTypexes positions.
     */
    private void initwendang() {
        listlabe3.clear();
        for (int i = 0; i < wenjianTypexes.size(); i++) {
            if (wenjianTypexes.get(i).getWenjianType().equals("全部")) {
                continue;
            }

            listlabe3.add(wenjianTypexes.get(i).getWenjianType());
        }
        typeOptions3 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Because labels skip "全部", the choice is found by name rather than by index. For
                // entries [全部, A, B], labels are [A, B], and picking position 1 gives "B", which
                // matches wenjianTypexes index 2, whose id becomes wenjian_type. With duplicate
                // names the last match wins, since the loop does not stop.
                for (int i = 0; i < wenjianTypexes.size(); i++) {
                    if (wenjianTypexes.get(i).getWenjianType().equals(listlabe3.get(options1))) {
                        wenjian_type = wenjianTypexes.get(i).getId() + "";
                        tvXuanzegeshi.setText(wenjianTypexes.get(i).getWenjianType() + "");
                    }
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    // The custom layout supplies its own buttons. Finish calls returnData, which
                    // fires the select listener above, and then dismisses. Cancel only dismisses,
                    // so the earlier choice stays.
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typeOptions3.returnData();
                                typeOptions3.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typeOptions3.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .build();

        typeOptions3.setPicker(listlabe3);//一级选择器
    }

    /**
     * 地址相关
     */
    private void initAdressPicker() {
        JsonFileReader jsonFileReader = new JsonFileReader();
        String JsonData = jsonFileReader.getJson(mContext, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = MyUtil.parseData(JsonData);//转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                // A city with no area list still gets one empty entry. The third column is then
                // never empty, get(options3) finds an item, and district becomes "".
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * A new picker is built on each call over the lists that initAdressPicker prepared. A choice
     * sets province, city and district together and shows each in its own field.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                // For province index 2, city index 0 and area index 3, these read
                // options1Items[2], options2Items[2][0] and options3Items[2][0][3].
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(option2);
                district = options3Items.get(options1).get(option2).get(options3);

                tvChange5.setText(province);
                tvChange6.setText(city);
                tvQu.setText(district);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Starts the fee-rule request, then wires the document list, the intro counter and the two
     * image grids.
     */
    private void initview() {
        getguize();
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        fileAdapter = new FileAdapter(mContext, 1);
        filerecyclerView.setLayoutManager(manager);
        filerecyclerView.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new FileAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void deleteClick(int position) {
                // Name and URL are removed at the same index because the two lists are parallel.
                // With the only allowed file gone, the download link field is enabled again.
                filelist.remove(position);
                fileAdapter.setData(filelist);
                filelisturl.remove(position);
                etXiazailianjie.setEnabled(true);
            }
        });
        etJianjie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 60, e.g. "12/60字". This code only counts and
                // does not cut the text.
                tvShurushuliang.setText("" + s.toString().length() + "/60字");
            }
        });

        // Description image grid, three per row, shown from fileList1.
        postImgeAdapter1 = new PostImgeAdapter(mContext);
        recyImg1.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyImg1.setAdapter(postImgeAdapter1);
        postImgeAdapter1.setData(fileList1);
        postImgeAdapter1.setPostImgInterface(new PostImgeAdapter.PostImgInterface() {
            @Override
            public void deleteImg(int position) {
                fileList1.remove(position);
            }

            @Override
            public void loolBig(Uri uri, int position) {
                // Tags the coming pick as a description image before the album opens. The shared
                // callback reads this value only after the user returns. Both callbacks here open
                // the same single-pick, free-crop album.
                from = 1;
                EasyPhotos.createAlbum(SubFileActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }

            @Override
            public void addImg() {
                from = 1;
                EasyPhotos.createAlbum(SubFileActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }
        });

        // Cover image grid, three per row, shown from fileList2.
        postImgeAdapter2 = new PostImgeAdapter(mContext);
        recyImg2.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyImg2.setAdapter(postImgeAdapter2);
        postImgeAdapter2.setData(fileList2);
        postImgeAdapter2.setPostImgInterface(new PostImgeAdapter.PostImgInterface() {
            @Override
            public void deleteImg(int position) {
                fileList2.remove(position);
            }

            @Override
            public void loolBig(Uri uri, int position) {
                // Only one cover is allowed, so the album does not open while a cover URL is
                // already held.
                if (fileList2 != null && fileList2.size() > 0) {
                    showToast("只能选择一张图片");
                    return;
                }
                // Tags the coming pick as the cover image.
                from = 2;
                EasyPhotos.createAlbum(SubFileActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }

            @Override
            public void addImg() {
                if (fileList2 != null && fileList2.size() > 0) {
                    showToast("只能选择一张图片");
                    return;
                }

                from = 2;
                EasyPhotos.createAlbum(SubFileActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }
        });
    }

    /**
     * Fetches the fee rule. Code -9999 opens LoginActivity and returns, leaving jiagedata null.
     * Code 0 stores the rule and shows its fee in the submit button's label.
     */
    private void getguize() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getjiageguize(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Needs.needPublishRule", body)
                .enqueue(new Callback<JiageguizeBean>() {
                    @Override
                    public void onResponse(Call<JiageguizeBean> call, Response<JiageguizeBean> response) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        if (response.code() == 200) {
                            if (response.body().getCode() == -9999) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                                return;
                            }
                            if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                                jiagedata = response.body().getData();
                                btnSub.setText("发布（￥" + jiagedata.getPublishTechnofileFee() + "/条）");
                            } else {
                                showToast("" + response.body().getMessage());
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
     * Sets up the title bar; the back arrow only finishes the screen.
     */
    private void initTitle() {
        title.setTitle("上传文件");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(this.getResources().getColor(R.color.txt_six3));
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

    @OnClick({R.id.ll_feiyong1, R.id.ll_feiyong2, R.id.ll_feiyong3, R.id.tv_xuanquwenjian,
            R.id.tv_change1, R.id.tv_gongyi2, R.id.tv_change5, R.id.tv_change6, R.id.tv_qu,
            R.id.tv_xieyi, R.id.btn_sub, R.id.tv_xuanzegeshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each fee row shows the xuanzey_2 image on itself and xuanzey_1 on the other two, so
            // exactly one looks selected. Rows 1 and 3 disable and clear the price field.
            case R.id.ll_feiyong1:
                price_type = "1";
                Glide.with(mContext).load(R.drawable.xuanzey_2).into(ivFeiyong1);
                Glide.with(mContext).load(R.drawable.xuanzey_1).into(ivFeiyong2);
                Glide.with(mContext).load(R.drawable.xuanzey_1).into(ivFeiyong3);
                tvJiage.setEnabled(false);
                tvJiage.setText("");
                break;
            case R.id.ll_feiyong2:
                price_type = "2";
                Glide.with(mContext).load(R.drawable.xuanzey_1).into(ivFeiyong1);
                Glide.with(mContext).load(R.drawable.xuanzey_2).into(ivFeiyong2);
                Glide.with(mContext).load(R.drawable.xuanzey_1).into(ivFeiyong3);
                tvJiage.setEnabled(true);
                break;
            case R.id.ll_feiyong3:
                price_type = "3";
                Glide.with(mContext).load(R.drawable.xuanzey_1).into(ivFeiyong1);
                Glide.with(mContext).load(R.drawable.xuanzey_1).into(ivFeiyong2);
                Glide.with(mContext).load(R.drawable.xuanzey_2).into(ivFeiyong3);
                tvJiage.setEnabled(false);
                tvJiage.setText("");
                break;
            // Only one document source is allowed, either a picked file or a typed download link.
            // The picker is refused if either is already present. Request code 1 is the one
            // onActivityResult handles.
            case R.id.tv_xuanquwenjian:
                if (filelist.size() != 0) {
                    showToast("只能选择一个文件");
                    return;
                }
                if (!etXiazailianjie.getText().toString().isEmpty()) {
                    showToast("已经输入下载链接");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 1);
                break;
            // typeOptions1 is null until the category request succeeds, and then the tap is
            // ignored.
            case R.id.tv_change1:
                if (typeOptions1 != null) {
                    hideKeyboard();
                    typeOptions1.show();
                }
                break;
            case R.id.tv_gongyi2:
                // The second level lists children of the first, so a first-level choice is
                // required.
                if (cate_id1.equals("")) {
                    showToast("请先选择工艺");
                    return;
                }
                if (typeOptions2 != null) {
                    hideKeyboard();
                    typeOptions2.show();
                }
                break;
            case R.id.tv_xuanzegeshi:
                if (typeOptions3 != null) {
                    hideKeyboard();
                    typeOptions3.show();
                }
                break;
            // All three region fields open the same three-level picker.
            case R.id.tv_qu:
                showPickerView();
                break;
            case R.id.tv_change5:
                showPickerView();
                break;
            case R.id.tv_change6:
                showPickerView();
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(mContext, MyWebviewActivity.class).putExtra("url", "https://portal.example/index.php/wap/Articlecenter/article_detail?type=2&article_id=11"));
                break;
            // Only two checks run before sub(): the agreement box and a loaded fee rule. Every
            // other field is sent as typed, empty ones included.
            case R.id.btn_sub:
                if (!cb.isChecked()) {
                    showToast("请先阅读并同意《平台发布规则》");
                    return;
                }
                // The fee is sent with the file, so a rule that failed to load is fetched again
                // before anything is sent.
                if (jiagedata == null) {
                    getguize();
                    return;
                }
                sub();
                break;
        }
    }

    /**
     * Returns true as soon as any character falls in the range checked by the char overload. Null
     * gives false. "/sdcard/报告.pdf" is true and "/sdcard/a.pdf" is false. onActivityResult uses it
     * to refuse such paths.
     */
    public boolean isChinese(String str) {
        if (str == null) return false;
        for (char c : str.toCharArray()) {
            if (isChinese(c)) return true;// 有一个中文字符就返回
        }
        return false;
    }

    /**
     * Tests the basic CJK Unified Ideographs block, U+4E00 to U+9FA5.
     */
    public boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字节码判断
    }

    /**
     * 获取分类
     */
    public void getfenlei() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getshopclass(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.product_category", body)
                .enqueue(new Callback<ShopClassBean>() {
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
                                showToast("" + response.body().getMessage());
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
     * Labels are added in fenleilist order, so the picker index addresses fenleilist directly.
     */
    private void initgongyi1() {//技术文件要选择对应的分类
        listlabe1.clear();
        for (int i = 0; i < fenleilist.size(); i++) {
            listlabe1.add(fenleilist.get(i).getCategoryName());
        }
        typeOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A first-level choice sets cate_id1, replaces fenleilist2 with that category's
                // children and rebuilds typeOptions2 over them.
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
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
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

        typeOptions1.setPicker(listlabe1);//一级选择器
    }

    /**
     * Builds the second-level picker from fenleilist2. Labels keep its order, so the returned
     * index addresses it directly.
     */
    private void initgongyi2() {
        listlabe2.clear();
        for (int i = 0; i < fenleilist2.size(); i++) {
            listlabe2.add(fenleilist2.get(i).getCategoryName());
        }
        typeOptions2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                cate_id2 = fenleilist2.get(options1).getCategoryId() + "";
                tvGongyi2.setText(fenleilist2.get(options1).getCategoryName() + "");
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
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

        typeOptions2.setPicker(listlabe2);//一级选择器
    }

    /**
     * Sends the whole form. Each field that is not a list is sent trimmed, or as a string value.
     */
    private void sub() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("title", etFilename.getText().toString().trim());
            jsonObject.put("describe", etJianjie.getText().toString().trim());
            // List.toString gives "[u1, u2]". Stripping the brackets and spaces leaves "u1,u2",
            // and an empty list gives "". Any space inside a URL is removed as well.
            jsonObject.put("desc_imgs", fileList1.toString().replace("[", "").replace("]", "").replace(" ", ""));
            jsonObject.put("cover_img", fileList2.toString().replace("[", "").replace("]", "").replace(" ", ""));
            jsonObject.put("files", filelisturl.toString().replace("[", "").replace("]", "").replace(" ", ""));
            // Empty when price_type is "1" or "3", because those rows clear the field.
            jsonObject.put("price", tvJiage.getText().toString().trim());
            jsonObject.put("price_type", "" + price_type);
            jsonObject.put("download_link", etXiazailianjie.getText().toString().trim());
            jsonObject.put("email", etYouxiang.getText().toString().trim());
            jsonObject.put("liaison", etLianxiren.getText().toString().trim());
            jsonObject.put("mobile", etLianxidianhua.getText().toString().trim());
            jsonObject.put("wechat", etWeixin.getText().toString().trim());
            jsonObject.put("qq", etQq.getText().toString().trim());
            // The publish fee comes from the rule loaded by getguize(). The submit button only
            // calls sub() once it is set.
            jsonObject.put("pay_money", "" + jiagedata.getPublishTechnofileFee());
            jsonObject.put("province", "" + province);
            jsonObject.put("city", "" + city);
            jsonObject.put("district", "" + district);
            jsonObject.put("wenjian_type", "" + wenjian_type);
            jsonObject.put("cate_id1", "" + cate_id1);
            jsonObject.put("cate_id2", "" + cate_id2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // On code 0 the returned pay_money and techno_id go to OrderPayActivity as "price" and
        // "need_id" with type "subfile". This screen then finishes, so going back does not return
        // to the submitted form.
        Retorfit.getApiService().subfile(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.TechnoFile.submitFile", body)
                .enqueue(new Callback<SendCodeBean>() {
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
                            // Code -9999 is handled above by opening login. Any other non-zero
                            // code shows the server's message.
                            if (response.body().getCode() == 0 && response.body() != null) {
                                startActivity(new Intent(mContext, OrderPayActivity.class)
                                        .putExtra("price", "" + response.body().getData().getPay_money()).putExtra("type", "subfile")
                                        .putExtra("need_id", "" + response.body().getData().getTechno_id()));
                                finish();
                            } else {
                                showToast("" + response.body().getMessage());
                            }
                        } else {
                            showToast("接口连接异常");
                        }
                    }

                    @Override
                    public void onFailure(Call<SendCodeBean> call, Throwable t) {
                        mLoadingDialog.dismiss();
                        showToast("网络连接异常");
                    }
                });
    }


    /**
     * Handles the document picker started with request code 1. Any result other than RESULT_OK is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 1:
                Uri uri = data.getData();
                // The path lookup and upload run only above KITKAT. On KITKAT or lower the result
                // is dropped.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    // If the lookup with mContext gives null, it is tried again with the activity
                    // as context. A second null stops here with a toast.
                    path = PickUtils.getPath(mContext, uri);
                    if (path == null) {
                        path = PickUtils.getPath(SubFileActivity.this, uri);

                    }

                    if (path == null) {
                        showToast("文件地址获取不到，请重新获取文件或者选择别的文件夹");
                        return;
                    }
                    if (path != null) {
                        // Takes everything after the last "/", e.g.
                        // "/storage/emulated/0/Download/spec.dwg" gives "spec.dwg". A path without
                        // "/" is used whole, since lastIndexOf returns -1.
                        upfilename = path.substring(path.lastIndexOf("/") + 1);
                    }


                    // The whole path is checked, not just the name, so a CJK folder name also
                    // refuses the file.
                    if (isChinese(path)) {
                        showToast("文件名不能是中文，或者文件路径不能是中文");
                        return;
                    }

                    List<String> list = new ArrayList<>();
                    list.add(path);
                    // The name is listed and the link field disabled before the upload, so a
                    // second source cannot be added while it runs.
                    filelist.add(upfilename);
                    fileAdapter.setData(filelist);
                    etXiazailianjie.setEnabled(false);

                    // The upload does network I/O, so it runs off the main thread and hands its
                    // URL back through mHandler, or no URL when it failed. The loading dialog
                    // holds the form until then.
                    mLoadingDialog.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A URL, including null, goes out as code 0. An IOException or
                                // JSONException sends an empty code 0, whose null obj mHandler
                                // treats as a failed upload.
                                String url = MyUtil.uploadImage(path, mContext);
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                Message message = Message.obtain();
                                message.what = 0;
                                message.obj = url;
                                message.setData(bundle);
                                mHandler.sendMessage(message);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.sendEmptyMessage(0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mHandler.sendEmptyMessage(0);
                            }
                        }
                    }).start();

                }
                break;
        }
    }

    /**
     * A Handler built with no Looper binds to the thread that creates the activity, which is the
     * main thread. Upload results therefore reach the lists and adapters on the UI thread. Message
     * codes: 0 is a document URL (none when its upload failed), 1 is a description image, 2 is a
     * cover image.
     */
    private final Handler mHandler = new Handler() {
        // Runs on the main thread. A null obj on code 1 or 2 is refused before the switch, while
        // code 0 handles null itself.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A failed picture upload brings no URL, so no picture is added.
            if (msg.what != 0 && msg.obj == null) {
                showToast("图片上传失败");
                return;
            }
            switch (msg.what) {
                case 0:
                    // A failed upload brings no URL: the picked file comes off the list again.
                    if (msg.obj == null) {
                        mLoadingDialog.dismiss();
                        filelist.remove(filelist.size() - 1);
                        fileAdapter.setData(filelist);
                        etXiazailianjie.setEnabled(true);
                        showToast("文件上传失败");
                        break;
                    }
                    // The URL lands at the same index as the name added in onActivityResult, which
                    // keeps the two lists parallel.
                    Log.i("TAG", "Unhandled msg - " + msg.obj.toString());
                    filelisturl.add(msg.obj.toString());
                    mLoadingDialog.dismiss();
                    break;
                case 1:
                    // The description image URL is appended and the grid refreshed.
                    fileList1.add(msg.obj.toString());
                    postImgeAdapter1.setData(fileList1);
                    break;
                case 2:
                    // The cover image URL is appended. The pick guards keep this list at one
                    // entry.
                    fileList2.add(msg.obj.toString());
                    postImgeAdapter2.setData(fileList2);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Album result for both image grids. With single-pick and cropping enabled, only the first
     * photo's crop path is uploaded. The upload runs on its own thread, and the `from` value set
     * before the album opened decides whether the URL goes out as code 1 or 2. If the upload
     * throws, the exception is only printed and no message is sent, so neither grid changes.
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
                        String url = MyUtil.uploadImage(photos.get(0).cropPath, mContext);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        Message message = Message.obtain();
                        switch (from) {
                            case 1:
                                message.what = 1;
                                break;
                            case 2:
                                message.what = 2;
                                break;
                        }
                        message.obj = url;
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    };
}

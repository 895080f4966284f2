/*
 * A form that creates a new shipping address or edits a stored one. onCreate reads the extras,
 * sets the title, builds the three linked region lists from an asset and, in edit mode, fetches
 * the address to prefill the form. The region picker and the fetched address both write the shared
 * province, city and district fields, and sub() sends these with the typed fields to the endpoint
 * chosen by type. Each request shows the loading dialog before it is queued and dismisses it in
 * both callbacks, and server code -9999 opens the login screen.
 */
package com.example.erpproject.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.model.JsonBean;
import com.example.erpproject.returnBean.AddressInfoBean;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.util.JsonFileReader;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收货地址表单. Extra "type" "1" adds a new address; "2" edits the address whose id comes in "id",
 * loading it first. The screen closes on success, and AddressListActivity reloads in onResume.
 */
public class NewAddressActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.et_shouhuoren)
    EditText etShouhuoren;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.et_xiangxidizhi)
    EditText etXiangxidizhi;
    @BindView(R.id.cb_moren)
    CheckBox cbMoren;
    @BindView(R.id.btn_sub)
    Button btnSub;

    private String type = "";
    private String id = "";
    /**
     * Set by the picker, or by the loaded address in edit mode. The server refuses an empty
     * province, and its message is shown.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newaddress);
        ButterKnife.bind(this);
        // The "type" extra is required, because onCreate and initTitle call equals on it straight
        // away. "id" is only read in edit mode.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        initTitle();
        // The region lists are built synchronously here, so they are complete before the first tap
        // on tv_diqu can open the picker.
        initAdressPicker();
        // Only "2" loads existing data. Any other value runs as add mode, because sub() also sends
        // addToAddress for every value except "2".
        if (type.equals("2")) {
            getdata();
        }
    }

    private void initTitle() {
        if (type.equals("2")) {
            title.setTitle("编辑收货地址");
        } else {
            title.setTitle("新增收货地址");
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
        // The right action has empty text and an empty handler, so tapping it does nothing.
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    /**
     * 地址相关. Builds the province, city and district lists from the province.json asset, in
     * parallel order: options3Items.get(p).get(c) lists the districts of city c in province p.
     */
    private void initAdressPicker() {
        JsonFileReader jsonFileReader = new JsonFileReader();
        String JsonData = jsonFileReader.getJson(mContext, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = MyUtil.parseData(JsonData);//转成实体

        // options1Items is replaced, but the other two lists are appended to, so this must run
        // only once per activity or the city and district lists would no longer line up with the
        // provinces.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            // For example, a province with cities A (districts d1, d2) and B (no districts) adds
            // [A, B] to options2Items and [[d1, d2], [""]] to options3Items.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                // A city with no districts gets a single "" entry, so the third wheel still has
                // index 0.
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

    private void showPickerView() {// 弹出选择器
        // The listener gets the three wheel positions and reads each name from the parallel lists
        // at those indices.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(option2);
                // For a city that has no districts, this is the "" placeholder, so the label shows
                // only the province and city.
                district = options3Items.get(options1).get(option2).get(options3);
                tvDiqu.setText(province + city + district);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Passing all three lists makes the wheels linked: the second and third wheels show the
        // entries under the current first and second choices.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @OnClick({R.id.tv_diqu, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_diqu:
                hideKeyboard();
                showPickerView();
                break;
            case R.id.btn_sub:
                sub();
                break;
        }
    }

    /**
     * Edit mode: loads the address and fills the form with it.
     */
    private void getdata() {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // Concatenating with "" turns a missing id into the text "null" rather than putting a
            // JSON null.
            object.put("id", "" + id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The token goes both in the JSON body and as the separate first argument of the API call.
        Retorfit.getApiService().getAddressInfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.getAddressInfo", requestBody).enqueue(new Callback<AddressInfoBean>() {
            @Override
            public void onResponse(Call<AddressInfoBean> call, Response<AddressInfoBean> response) {
                // The null and isShowing check lets a late response arrive without failing on a
                // dialog that is already gone.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 bodies are read. Any other status shows a generic error and leaves
                // the form as it is.
                if (response.code() == 200) {
                    // The login screen is opened on top of this one, and this screen stays open
                    // underneath.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        AddressInfoBean.Datax datax = response.body().getData();
                        etShouhuoren.setText(datax.getConsigner() != null ? datax.getConsigner() : "");
                        etShoujihao.setText(datax.getMobile() != null ? datax.getMobile() : "");
                        etXiangxidizhi.setText(datax.getAddress() != null ? datax.getAddress() : "");
                        // Storing the fetched region means saving without reopening the picker
                        // resends the same province, city and district.
                        province = datax.getProvince() != null ? datax.getProvince() : "";
                        city = datax.getCity() != null ? datax.getCity() : "";
                        district = datax.getDistrict() != null ? datax.getDistrict() : "";
                        tvDiqu.setText(province + city + district);
                        // Only the value 1 checks the default box; any other value leaves it
                        // unchecked.
                        cbMoren.setChecked(datax.getIsDefault() == 1);
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<AddressInfoBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Saves the form: addToAddress for a new address, modifyToAddress with the id when editing.
     */
    private void sub() {
        // No field is checked on the device. Empty or wrong values go to the server, and its
        // message is shown.
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            if (type.equals("2")) {
                // The id goes only with an edit, so the server can tell which stored address to
                // change.
                jsonObject.put("id", "" + id);
            }
            jsonObject.put("consigner", etShouhuoren.getText().toString().trim());
            jsonObject.put("mobile", etShoujihao.getText().toString().trim());
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("district", district);
            jsonObject.put("address", etXiangxidizhi.getText().toString().trim());
            // The default flag is sent as the string "1" or "0", not as a number or boolean.
            jsonObject.put("is_default", cbMoren.isChecked() ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String urlnew = "";
        if (type.equals("2")) {
            urlnew = "api.php?method=System.Member.modifyToAddress";
        } else {
            urlnew = "api.php?method=System.Member.addToAddress";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Both endpoints use the same subuserinfo call, with the method chosen in urlnew.
        Retorfit.getApiService().subuserinfo(SPUtils.getInstance(mContext).getAccessToken(), urlnew, requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    // The server message is shown on success and on failure alike.
                    showToast("" + response.body().getMessage());
                    // Only code 0 closes the form. Any other code keeps it open with the typed
                    // values, so the user can correct them and submit again.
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

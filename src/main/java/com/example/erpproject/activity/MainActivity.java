/*
 * Hosts the app's five-tab main screen: a bottom bar of icon-and-label tabs over one container
 * holding a fragment per tab. initView builds the fragments and parallel arrays of views and
 * drawables, adds every fragment with only home visible, then applies any tab passed in the
 * launching intent. Bar clicks and changefragment both hide the current fragment, show the chosen
 * one and recolor the bar through the shared index and currentTabIndex fields. Each resume
 * refreshes storage settings and site footer data from the server into SPUtils, and the back key
 * needs two quick presses to exit.
 */
package com.example.erpproject.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.fragment.HomeClassFragment;
import com.example.erpproject.fragment.HomeMineFragment;
import com.example.erpproject.fragment.HomePageFragment;
import com.example.erpproject.fragment.HomeShopListFragment;
import com.example.erpproject.fragment.HomeSkillFileFragment;
import com.example.erpproject.model.ALiYunBenaJIChuClass;
import com.example.erpproject.returnBean.SitefooterBean;
import com.example.erpproject.util.ActivityCollector;
import com.example.erpproject.util.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_home_iv)
    ImageView mainHomeIv;
    @BindView(R.id.main_home_tv)
    TextView mainHomeTv;
    @BindView(R.id.main_home_re)
    FrameLayout mainHomeRe;
    @BindView(R.id.main_shopcar_iv)
    ImageView mainShopcarIv;
    @BindView(R.id.main_shopcar_tv)
    TextView mainShopcarTv;
    @BindView(R.id.main_shopcar_re)
    FrameLayout mainShopcarRe;
    @BindView(R.id.main_individual_iv)
    ImageView mainIndividualIv;
    @BindView(R.id.main_individual_tv)
    TextView mainIndividualTv;
    @BindView(R.id.main_individual_re)
    FrameLayout mainIndividualRe;
    @BindView(R.id.main_community_iv)
    ImageView mainCommunityIv;
    @BindView(R.id.main_community_tv)
    TextView mainCommunityTv;
    @BindView(R.id.main_community_re)
    FrameLayout mainCommunityRe;
    @BindView(R.id.main_class_iv)
    ImageView mainClassIv;
    @BindView(R.id.main_class_tv)
    TextView mainClassTv;
    @BindView(R.id.main_class_re)
    FrameLayout mainClassRe;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;

    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.fl_foot)
    FrameLayout flFoot;
    /**
     * Icons for the unselected and selected state; position i here matches imagebuttons[i],
     * textviews[i] and fragments[i].
     */
    private int[] imagebutton_off;
    private int[] imagebutton_on;
    private ImageView[] imagebuttons;
    private TextView[] textviews;
    /**
     * index is the tab being switched to and currentTabIndex the one on screen; both start at 0,
     * the home page.
     */
    private int index = 0;
    private int currentTabIndex = 0;
    private int scroll = 1;
    private Fragment[] fragments;
    /**
     * Set in onCreate so other classes can reach the running activity.
     */
    public static MainActivity instance;
    private HomePageFragment homePageFragment;
    private HomeClassFragment homeClassFragment;
    private HomeMineFragment homeMineFragment;
    private HomeShopListFragment homeShopListpFragment;
    private HomeSkillFileFragment homeSkillFileFragment;
    @BindView(R.id.unread_resources_number)
    TextView unreadResourcesNumber;
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        instance = this;
        initView();
    }
    private void initView() {
        homePageFragment = new HomePageFragment();
        homeClassFragment = new HomeClassFragment();
        homeShopListpFragment = new HomeShopListFragment();
        homeMineFragment = new HomeMineFragment();
        homeSkillFileFragment = new HomeSkillFileFragment();
        imagebutton_off = new int[]{
                R.drawable.shouye1,
                R.drawable.xuqiudating1, R.drawable.jishuwenjian1,
                R.drawable.gongyingshang1,
                R.drawable.gerenzhongxin1,
        };
        imagebutton_on = new int[]{
                R.drawable.shouye2,
                R.drawable.xuqiudating2, R.drawable.jishuwenjian2,
                R.drawable.gongyingshang2,
                R.drawable.gerenzhongxin2,
        };

        // Tab order is 0 home, 1 class, 2 community, 3 shop car, 4 individual; the fragments array
        // follows the same order, so community shows HomeSkillFileFragment and shop car shows
        // HomeShopListFragment.
        imagebuttons = new ImageView[5];

        imagebuttons[0] = (ImageView) findViewById(R.id.main_home_iv);
        imagebuttons[1] = (ImageView) findViewById(R.id.main_class_iv);
        imagebuttons[2] = (ImageView) findViewById(R.id.main_community_iv);
        imagebuttons[3] = (ImageView) findViewById(R.id.main_shopcar_iv);
        imagebuttons[4] = (ImageView) findViewById(R.id.main_individual_iv);

        textviews = new TextView[5];

        textviews[0] = (TextView) findViewById(R.id.main_home_tv);
        textviews[1] = (TextView) findViewById(R.id.main_class_tv);
        textviews[2] = (TextView) findViewById(R.id.main_community_tv);
        textviews[3] = (TextView) findViewById(R.id.main_shopcar_tv);
        textviews[4] = (TextView) findViewById(R.id.main_individual_tv);
        //底部导航
        init_defult_bottom(true);
        //底部5大页面
        fragments = new Fragment[]{homePageFragment, homeClassFragment, homeSkillFileFragment, homeShopListpFragment,
                homeMineFragment};

        // All five fragments are added at once and four are hidden, so later switches only hide
        // and show, and each fragment keeps its state between visits.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, homePageFragment)
                .add(R.id.fragment_container, homeClassFragment)
                .add(R.id.fragment_container, homeSkillFileFragment)
                .add(R.id.fragment_container, homeShopListpFragment)
                .add(R.id.fragment_container, homeMineFragment)
                .hide(homeClassFragment)
                .hide(homeSkillFileFragment)
                .hide(homeShopListpFragment)
                .hide(homeMineFragment)
                .show(homePageFragment).commit();

        // 视图和页面就绪后再处理跳转参数
        handleIntent(getIntent());
    }

    public static MainActivity getInstance() {
        if (instance == null) {
            synchronized (MainActivity.class) {
                if (instance == null) {
                    instance = new MainActivity();
                }
            }
        }
        return instance;
    }

    public void setHomePageAddress(String address) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the storage bucket and endpoint whenever either stored value is empty, so this
        // repeats on each resume until both have been saved.
        if(TextUtils.isEmpty(SPUtils.getInstance(mContext).getEndpoint())||TextUtils.isEmpty(SPUtils.getInstance(mContext).getBucketname())){
            aLiYunJiChu();
        }
        // Logged-in users get the site footer data refreshed; otherwise passing "0" hides the
        // badge.
        if(SPUtils.getInstance(mContext).getIsLogin()){
            getshare();
        }else {
            setShaopCarNum("0");
        }
    }

    private void getshare() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The token goes both into the JSON body and as the first argument of site_footer.
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Retrofit runs the call in the background and delivers the callback on the main thread,
        // so the dialog and toasts here can touch views.
        Retorfit.getApiService().site_footer(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Login.site_footer", requestBody).enqueue(new Callback<SitefooterBean>() {
            @Override
            public void onResponse(Call<SitefooterBean> call, Response<SitefooterBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Business code -9999 opens LoginActivity, code 0 with data saves title, logo,
                    // description, QR code and site URL, and any other code shows the server
                    // message.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        // Appending "" makes each value a String, so a null field is saved as the
                        // text "null".
                        SPUtils.getInstance(mContext).settitlename(response.body().getData().getTitle()+"");
                        SPUtils.getInstance(mContext).setlogo(response.body().getData().getLogo()+"");
                        SPUtils.getInstance(mContext).setweb_desc(response.body().getData().getWebDesc()+"");
                        SPUtils.getInstance(mContext).setweb_qrcode(response.body().getData().getWebQrcode()+"");
                        SPUtils.getInstance(mContext).setweb_url(response.body().getData().getWebUrl()+"");
                    } else {
                        showToast(response.body().getMessage()+"");
                    }
                } else {
                    // An HTTP status other than 200 gets a generic connection error toast.
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<SitefooterBean> call, Throwable t) {
                // Reached on a network failure rather than an HTTP error status: the dialog closes
                // and a network error toast is shown.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    public void setShaopCarNum(String extras) {
        // "0" hides the badge with INVISIBLE, which keeps its layout space; any other text, such
        // as "3", is shown as is. extras must not be null.
        if (extras.equals("0")) {
            unreadResourcesNumber.setVisibility(View.INVISIBLE);
        } else {
            unreadResourcesNumber.setVisibility(View.VISIBLE);
            unreadResourcesNumber.setText(extras + "");
        }
    }

    private long BACK;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // BACK starts at 0, so the first press always shows the hint and records the time.
            // Example: a second press 1500 ms later exits through ActivityCollector.exit(); one
            // 2500 ms later only shows the hint again and restarts the window.
            if (System.currentTimeMillis() - BACK > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                BACK = System.currentTimeMillis();
            } else {
                ActivityCollector.exit();
            }
            // Back is consumed in both branches, so the default handling never finishes the
            // activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void handleIntent(Intent intent) {
        // -1 is the default when the extra is missing and leaves the current tab; any other value
        // must be 0 to 4, the bounds of the tab arrays.
        int mFragmentIndex = intent.getIntExtra("changefragment", -1);
        if (mFragmentIndex != -1) {
            changefragment(mFragmentIndex);
        }
    }

    //初始化底部按钮
    private void init_defult_bottom(boolean ses) {
        // Only touches tab 0; callers pass false before a switch so home is reset, and the switch
        // code then reapplies the selected look if the target is 0.
        imagebuttons[0].setSelected(ses);
        if (ses) {
            imagebuttons[0].setImageDrawable(getResources().getDrawable(imagebutton_on[0]));
            textviews[0].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        } else {
            imagebuttons[0].setImageDrawable(getResources().getDrawable(imagebutton_off[0]));
            textviews[0].setTextColor(getResources().getColor(R.color.txt_3f3f3f));
        }
    }

    private void aLiYunJiChu() {
        JSONObject jsonObject = new JSONObject();
        // The body is an empty JSON object {}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        String toke=SPUtils.getInstance(mContext).getAccessToken();
        Retorfit.getApiService().getALiYunJiChuBean(toke,"api/common/oss_base",requestBody).enqueue(new Callback<ALiYunBenaJIChuClass>() {
            @Override
            public void onResponse(Call<ALiYunBenaJIChuClass> call, Response<ALiYunBenaJIChuClass> response) {
                // Only a non-null body is saved; a failed call shows the exception message
                // instead.
                if (response.body() != null) {
                    SPUtils.getInstance(mContext).setBucketname(response.body().getData().getBucket()+"");

                    SPUtils.getInstance(mContext).setEndpoint(response.body().getData().getEndpoint()+"");
                }
            }
            @Override
            public void onFailure(Call<ALiYunBenaJIChuClass> call, Throwable t) {
                showToast(t.getMessage());
            }
        });
    }

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Built with no looper argument while the activity is being created, so it handles messages on
     * the main thread; MSG_SET_ALIAS carries the alias string in msg.obj.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.i("JIGUANG", "Set alias in handler.");
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            mAliasCallback);
                    break;

                default:
                    Log.i("TAG", "Unhandled msg - " + msg.what);
            }
        }
    };
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            Log.i("JIGUANG", code + "********");
            String logs;
            switch (code) {
                // 0 means the alias was set.
                case 0:
                    logs = "Set tag and alias success" + "Set tag and alias success";
                    Log.i("JIGUANG", logs);
                    break;
                // 6002 is treated as a timeout: the same alias is posted back to mHandler after
                // 1000 * 60 = 60000 ms, which calls setAliasAndTags again, and this repeats for as
                // long as 6002 comes back.
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again " +
                            "  after 60s." + "Failed to set alias and tags due to timeout. Try again " +
                            "  after 60s.";
                    Log.i("JIGUANG", logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                // Every other code is only logged, with no retry.
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.i("JIGUANG", logs);
            }
        }
    };

    //fragment 切换
    public void changefragment(int extras) {
        // Tab 0 gets its selected look right away; any other target resets tab 0 to its plain look
        // before the general switch below.
        if (extras == 0) {
            //home
            init_defult_bottom(true);
        } else {
            init_defult_bottom(false);
        }
        index = extras;
        // The fragment transaction runs only when the tab changes, while the icon and text updates
        // below run either way, so picking the current tab just redraws it.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            // initView adds every fragment, so this add covers a fragment that is not attached to
            // the manager.
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        // The old tab is reset first and the new one set after, so when both are the same tab it
        // ends in the selected state.
        imagebuttons[currentTabIndex].setSelected(false);
        imagebuttons[currentTabIndex].setImageDrawable(getResources().getDrawable(imagebutton_off[currentTabIndex]));

        // Unselected text gets txt_808080 and selected text txt_3f3f3f here, while onViewClicked
        // gives the selected text colorPrimaryDark.
        textviews[currentTabIndex].setTextColor(getResources().getColor(R.color.txt_808080));
        imagebuttons[index].setImageDrawable(getResources().getDrawable(imagebutton_on[index]));
        imagebuttons[index].setSelected(true);

        textviews[index].setTextColor(getResources().getColor(R.color.txt_3f3f3f));
        // Recorded last so the next switch hides this fragment.
        currentTabIndex = index;
    }
    private void checkPermision() {
        // Builds the permissions HiPermission asks for in one dialog, each with a label and icon;
        // the callbacks take no action on grant, deny, finish or close.
        List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
        permissonItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
        permissonItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
        permissonItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "手机状态", R.drawable.permission_ic_phone));
        permissonItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
        permissonItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "手机状态", R.drawable.permission_ic_camera));

        HiPermission.create(MainActivity.this)
                .permissions(permissonItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });
    }

    @OnClick({R.id.main_class_re, R.id.main_shopcar_re, R.id.main_individual_re,
             R.id.main_home_re, R.id.main_community_re})
    public void onViewClicked(View view) {
        // Maps each bottom bar container to its tab index; every case first resets tab 0 through
        // init_defult_bottom(false).
        switch (view.getId()) {
            case R.id.main_home_re:
                init_defult_bottom(false);
                index = 0;
                break;
            case R.id.main_class_re:
                init_defult_bottom(false);
                index = 1;
                break;
            case R.id.main_community_re:
                init_defult_bottom(false);
                index = 2;
                break;
            case R.id.main_shopcar_re:
                SPUtils.getInstance(mContext).getIsLogin();
                init_defult_bottom(false);
                index = 3;
                break;
            case R.id.main_individual_re:
                SPUtils.getInstance(mContext).getIsLogin();
                init_defult_bottom(false);
                index = 4;
                break;

        }
        // Same hide and show switch as changefragment, so the bar and the visible fragment always
        // follow one index.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        imagebuttons[currentTabIndex].setSelected(false);
        imagebuttons[currentTabIndex].setImageDrawable(getResources().getDrawable(imagebutton_off[currentTabIndex]));

        textviews[currentTabIndex].setTextColor(getResources().getColor(R.color.txt_808080));
        imagebuttons[index].setImageDrawable(getResources().getDrawable(imagebutton_on[index]));
        imagebuttons[index].setSelected(true);

        textviews[index].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        currentTabIndex = index;
    }
}

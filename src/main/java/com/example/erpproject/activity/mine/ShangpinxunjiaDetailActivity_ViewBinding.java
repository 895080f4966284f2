/*
 * Binds the views of the ShangpinxunjiaDetailActivity layout to that activity's fields and sends
 * taps on five of them to the activity's onViewClicked handlers, following ButterKnife's Unbinder
 * contract. The constructor finds each view by resource id under a root view and casts it to the
 * field's declared type. A missing id or a wrong type throws at once, so no field is left half
 * bound. The only state kept is the target reference and the five clickable views. Construct once
 * after the layout is inflated, then call unbind at most once.
 */
package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.llayjun.colorfultext.ColorfulText;

public class ShangpinxunjiaDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null also serves
     * as the "already unbound" flag that makes a second unbind throw.
     */
    private ShangpinxunjiaDetailActivity target;

    /**
     * The five clickable views are kept here as well as in the activity's fields. unbind nulls the
     * activity's fields first, so these references are the only way it can still reach the views
     * to detach their listeners.
     */
    private View zanbuhezuoView;
    private View querendingdanView;
    private View weiqiandingView;
    private View querenchengjiaoView;
    private View fapiaoView;

    /**
     * Uses the window's decor view as the lookup root, so the activity must already have set its
     * content view. Otherwise every required lookup below fails and throws.
     */
    public ShangpinxunjiaDetailActivity_ViewBinding(ShangpinxunjiaDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root view, so the same bindings work with any view tree that contains all
     * the ids below. target is final because each anonymous click listener captures it.
     */
    public ShangpinxunjiaDetailActivity_ViewBinding(final ShangpinxunjiaDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call. The quoted description
        // goes into the exception message if the id is absent or the view is not a TitleBar.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        // Reused for each clickable view, because those need both the typed field and the raw View
        // for listener setup and later cleanup.
        View view;
        // Lookup and cast are split here, unlike the plain fields, because the untyped view is
        // stored in zanbuhezuoView and also gets a listener.
        view = Utils.findRequiredView(source, R.id.tv_zanbuhezuo, "field 'tvZanbuhezuo' and method 'onViewClicked'");
        target.tvZanbuhezuo = Utils.castView(view, R.id.tv_zanbuhezuo, "field 'tvZanbuhezuo'", TextView.class);
        zanbuhezuoView = view;
        // ButterKnife's debouncing listener drops a further click on any debounced view until the
        // main thread re-enables clicks after the current one. A fast double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every handler passes the tapped view, so a single onViewClicked in the activity
                // can branch on the view's id to tell the buttons apart.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_querendingdan, "field 'tvQuerendingdan' and method 'onViewClicked'");
        target.tvQuerendingdan = Utils.castView(view, R.id.tv_querendingdan, "field 'tvQuerendingdan'", TextView.class);
        querendingdanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // llBtn2 and llBtn1 are bound only as containers and have no click handling here.
        target.llBtn2 = Utils.findRequiredViewAsType(source, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
        // NoScrollRecyclerview is a project view type, and the cast checks the inflated view
        // against that exact class.
        target.rvList1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rvList1'", NoScrollRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.tv_weiqianding, "field 'tvWeiqianding' and method 'onViewClicked'");
        target.tvWeiqianding = Utils.castView(view, R.id.tv_weiqianding, "field 'tvWeiqianding'", TextView.class);
        weiqiandingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_querenchengjiao, "field 'tvQuerenchengjiao' and method 'onViewClicked'");
        target.tvQuerenchengjiao = Utils.castView(view, R.id.tv_querenchengjiao, "field 'tvQuerenchengjiao'", TextView.class);
        querenchengjiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_btn1, "field 'llBtn1'", LinearLayout.class);
        // The status field is cast to ColorfulText, so the layout must inflate that library view
        // at tv_zhuangtai.
        target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", ColorfulText.class);
        target.nrsvList1 = Utils.findRequiredViewAsType(source, R.id.nrsv_list1, "field 'nrsvList1'", NoScrollRecyclerview.class);
        target.tvQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_qiyemingcheng, "field 'tvQiyemingcheng'", TextView.class);
        target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
        target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
        target.tvYouxiang = Utils.findRequiredViewAsType(source, R.id.tv_youxiang, "field 'tvYouxiang'", TextView.class);
        target.tvQiyemingcheng2 = Utils.findRequiredViewAsType(source, R.id.tv_qiyemingcheng2, "field 'tvQiyemingcheng2'", TextView.class);
        target.tvLianxiren2 = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren2, "field 'tvLianxiren2'", TextView.class);
        target.tvDianhua2 = Utils.findRequiredViewAsType(source, R.id.tv_dianhua2, "field 'tvDianhua2'", TextView.class);
        target.tvYouxiang2 = Utils.findRequiredViewAsType(source, R.id.tv_youxiang2, "field 'tvYouxiang2'", TextView.class);
        target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
        target.llGongyinshangqueren = Utils.findRequiredViewAsType(source, R.id.ll_gongyinshangqueren, "field 'llGongyinshangqueren'", LinearLayout.class);
        target.llShouhuoxinxisub = Utils.findRequiredViewAsType(source, R.id.ll_shouhuoxinxisub, "field 'llShouhuoxinxisub'", LinearLayout.class);
        target.llKaipiaoxinxisub = Utils.findRequiredViewAsType(source, R.id.ll_kaipiaoxinxisub, "field 'llKaipiaoxinxisub'", LinearLayout.class);
        target.llShouhuoxinxi = Utils.findRequiredViewAsType(source, R.id.ll_shouhuoxinxi, "field 'llShouhuoxinxi'", LinearLayout.class);
        target.llKaipiaoxinxi = Utils.findRequiredViewAsType(source, R.id.ll_kaipiaoxinxi, "field 'llKaipiaoxinxi'", LinearLayout.class);
        target.recyImg1 = Utils.findRequiredViewAsType(source, R.id.recy_img1, "field 'recyImg1'", NoScrollRecyclerview.class);
        target.llHetongzhaopiansub = Utils.findRequiredViewAsType(source, R.id.ll_hetongzhaopiansub, "field 'llHetongzhaopiansub'", LinearLayout.class);
        target.llHetongzhaopian = Utils.findRequiredViewAsType(source, R.id.ll_hetongzhaopian, "field 'llHetongzhaopian'", LinearLayout.class);
        target.tvBuhezuo = Utils.findRequiredViewAsType(source, R.id.tv_buhezuo, "field 'tvBuhezuo'", TextView.class);
        target.tvYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tvYuanyin'", TextView.class);
        target.tvZanbuyixiang = Utils.findRequiredViewAsType(source, R.id.tv_zanbuyixiang, "field 'tvZanbuyixiang'", TextView.class);
        target.tvYuanyinyixiang = Utils.findRequiredViewAsType(source, R.id.tv_yuanyinyixiang, "field 'tvYuanyinyixiang'", TextView.class);
        target.llHezuoyixiang = Utils.findRequiredViewAsType(source, R.id.ll_hezuoyixiang, "field 'llHezuoyixiang'", LinearLayout.class);
        target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
        // The EditText fields from here on are the editable forms of data that also has TextView
        // fields below, such as tvShouhuodizhi and the tvDianhua3 group. Both forms must exist in
        // the layout, because every lookup is required.
        target.etShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.et_shouhuodizhi, "field 'etShouhuodizhi'", EditText.class);
        target.etShouhuorenxingming = Utils.findRequiredViewAsType(source, R.id.et_shouhuorenxingming, "field 'etShouhuorenxingming'", EditText.class);
        target.etLianxidianhua = Utils.findRequiredViewAsType(source, R.id.et_lianxidianhua, "field 'etLianxidianhua'", EditText.class);
        // The description string names two methods because tv_fapiao is bound to both
        // onViewClicked overloads. It also shows up in the exception text if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_fapiao, "field 'tvFapiao', method 'onViewClicked', and method 'onViewClicked'");
        target.tvFapiao = Utils.castView(view, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
        fapiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The view-taking overload runs first, so any state it changes is already in place
                // when the no-argument overload runs on the same tap.
                target.onViewClicked(clicked);
                // Both overloads run on every single tap of tv_fapiao. Removing either binding in
                // the activity would change what that tap does.
                target.onViewClicked();
            }
        });
        // These invoice input fields are bound right after tv_fapiao, but the binding order does
        // not matter for plain fields, since each lookup is independent.
        target.etQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.et_qiyemingcheng, "field 'etQiyemingcheng'", EditText.class);
        target.etShuihao = Utils.findRequiredViewAsType(source, R.id.et_shuihao, "field 'etShuihao'", EditText.class);
        target.etKaihuhang = Utils.findRequiredViewAsType(source, R.id.et_kaihuhang, "field 'etKaihuhang'", EditText.class);
        target.etDizhi = Utils.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", EditText.class);
        target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
        target.etDianhua = Utils.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", EditText.class);
        target.tvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodizhi, "field 'tvShouhuodizhi'", TextView.class);
        target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
        target.tvShouhuodianhua = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodianhua, "field 'tvShouhuodianhua'", TextView.class);
        target.tvFapiaoleixing = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoleixing, "field 'tvFapiaoleixing'", TextView.class);
        target.tvQiyemingcheng3 = Utils.findRequiredViewAsType(source, R.id.tv_qiyemingcheng3, "field 'tvQiyemingcheng3'", TextView.class);
        target.tvShuihao = Utils.findRequiredViewAsType(source, R.id.tv_shuihao, "field 'tvShuihao'", TextView.class);
        target.tvKaihuhang = Utils.findRequiredViewAsType(source, R.id.tv_kaihuhang, "field 'tvKaihuhang'", TextView.class);
        target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
        target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
        target.tvDianhua3 = Utils.findRequiredViewAsType(source, R.id.tv_dianhua3, "field 'tvDianhua3'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the instance field can be cleared before the activity's fields are
        // nulled.
        ShangpinxunjiaDetailActivity target = this.target;
        // A second unbind, or an unbind before construction finishes, throws instead of silently
        // doing nothing. Callers must track that they call it only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first marks the binding as released, even if a later step in this method
        // throws.
        this.target = null;

        // After these assignments, any activity code that touches a bound field throws
        // NullPointerException, so unbind belongs at the very end of the activity's use of its
        // views.
        target.title = null;
        target.tvZanbuhezuo = null;
        target.tvQuerendingdan = null;
        target.llBtn2 = null;
        target.rvList1 = null;
        target.tvWeiqianding = null;
        target.tvQuerenchengjiao = null;
        target.llBtn1 = null;
        target.tvZhuangtai = null;
        target.nrsvList1 = null;
        target.tvQiyemingcheng = null;
        target.tvLianxiren = null;
        target.tvDianhua = null;
        target.tvYouxiang = null;
        target.tvQiyemingcheng2 = null;
        target.tvLianxiren2 = null;
        target.tvDianhua2 = null;
        target.tvYouxiang2 = null;
        target.tvHeji = null;
        target.llGongyinshangqueren = null;
        target.llShouhuoxinxisub = null;
        target.llKaipiaoxinxisub = null;
        target.llShouhuoxinxi = null;
        target.llKaipiaoxinxi = null;
        target.recyImg1 = null;
        target.llHetongzhaopiansub = null;
        target.llHetongzhaopian = null;
        target.tvBuhezuo = null;
        target.tvYuanyin = null;
        target.tvZanbuyixiang = null;
        target.tvYuanyinyixiang = null;
        target.llHezuoyixiang = null;
        target.tvJieguo = null;
        target.etShouhuodizhi = null;
        target.etShouhuorenxingming = null;
        target.etLianxidianhua = null;
        target.tvFapiao = null;
        target.etQiyemingcheng = null;
        target.etShuihao = null;
        target.etKaihuhang = null;
        target.etDizhi = null;
        target.etZhanghao = null;
        target.etDianhua = null;
        target.tvShouhuodizhi = null;
        target.tvShouhuoren = null;
        target.tvShouhuodianhua = null;
        target.tvFapiaoleixing = null;
        target.tvQiyemingcheng3 = null;
        target.tvShuihao = null;
        target.tvKaihuhang = null;
        target.tvDizhi = null;
        target.tvZhanghao = null;
        target.tvDianhua3 = null;

        // The listeners are removed because each anonymous listener holds the target activity.
        // Leaving them on views that outlive the activity would keep the activity reachable.
        zanbuhezuoView.setOnClickListener(null);
        zanbuhezuoView = null;
        querendingdanView.setOnClickListener(null);
        querendingdanView = null;
        weiqiandingView.setOnClickListener(null);
        weiqiandingView = null;
        querenchengjiaoView.setOnClickListener(null);
        querenchengjiaoView = null;
        // tv_fapiao's single listener covers both handler calls, so one removal detaches both.
        fapiaoView.setOnClickListener(null);
        fapiaoView = null;
    }
}

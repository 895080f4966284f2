/*
 * Fills a QuerenbaojiaActivity's view fields from a view tree and wires six of its labels to its
 * onViewClicked handler. The two-argument constructor does every lookup in one pass and writes
 * each result straight into the activity's fields, so the activity can use them as soon as
 * construction returns. Clickable views are both stored on the activity and kept here, because
 * unbind() clears the activity's fields first and then needs these references to remove the
 * listeners. Once unbind() has run, the binding holds no view and no activity, and every field it
 * had set on the activity is null.
 */
package com.example.erpproject.activity.xuqiu;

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

/**
 * Binds the quote confirmation screen's views. The six ids named in @OnClick get a listener that
 * calls onViewClicked. unbind() undoes the fields and listeners and may only run once.
 */
public class QuerenbaojiaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null only after unbind(), which uses that as its already-cleared
   * check.
   */
  private QuerenbaojiaActivity target;

  /**
   * The clickable views, kept so unbind() can detach their listeners after the target's
   * fields are set to null.
   */
  private View viewTvWeiqianding;

  private View viewTvQuerenhezuo;

  private View viewTvZanbuhezuo;

  private View viewTvQuerenchengjiao;

  /**
   * Held like the four above; these two belong to the labels bound last in the constructor.
   */
  private View viewTvXuanzedizhi;

  private View viewTvXianzefapiao;

  /**
   * Convenience form for an activity whose content view holds every bound id.
   */
  public QuerenbaojiaActivity_ViewBinding(QuerenbaojiaActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id below; lookups search only inside it, so a
   * view outside it counts as missing.
   */
  public QuerenbaojiaActivity_ViewBinding(final QuerenbaojiaActivity target, View source) {
    // Stored before any lookup; if a lookup then throws, the fields set so far stay on the
    // activity, since no cleanup runs here.
    this.target = target;

    // Reused for each clickable label: it keeps the uncast View for the listener and the held
    // field, while castView produces the typed value for the activity.
    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // Lookups run top to bottom, so when several ids are missing the exception names the first one
    // reached.
    target.tvXuqiumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_xuqiumingcheng, "field 'tvXuqiumingcheng'", TextView.class);
    // A ColorfulText, not a plain TextView.
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", ColorfulText.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.tvXuqiushijian = Utils.findRequiredViewAsType(source, R.id.tv_xuqiushijian, "field 'tvXuqiushijian'", TextView.class);
    target.xuqiuAddress = Utils.findRequiredViewAsType(source, R.id.xuqiu_address, "field 'xuqiuAddress'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.tvQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_qiyemingcheng, "field 'tvQiyemingcheng'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.tvYouxiang = Utils.findRequiredViewAsType(source, R.id.tv_youxiang, "field 'tvYouxiang'", TextView.class);
    target.tvGysqiyemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_gysqiyemingcheng, "field 'tvGysqiyemingcheng'", TextView.class);
    target.tvGyslianxiren = Utils.findRequiredViewAsType(source, R.id.tv_gyslianxiren, "field 'tvGyslianxiren'", TextView.class);
    target.tvGysdianhua = Utils.findRequiredViewAsType(source, R.id.tv_gysdianhua, "field 'tvGysdianhua'", TextView.class);
    target.tvGysyouxiang = Utils.findRequiredViewAsType(source, R.id.tv_gysyouxiang, "field 'tvGysyouxiang'", TextView.class);
    // These plain fields get no listener; the binding only assigns them and never reads or changes
    // their contents.
    target.tvShuifei = Utils.findRequiredViewAsType(source, R.id.tv_shuifei, "field 'tvShuifei'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvShifoufapiao = Utils.findRequiredViewAsType(source, R.id.tv_shifoufapiao, "field 'tvShifoufapiao'", TextView.class);
    target.tvChanpindanwei = Utils.findRequiredViewAsType(source, R.id.tv_chanpindanwei, "field 'tvChanpindanwei'", TextView.class);
    target.tvChanpinshuliang = Utils.findRequiredViewAsType(source, R.id.tv_chanpinshuliang, "field 'tvChanpinshuliang'", TextView.class);
    target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tvDanjia'", TextView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvBaojiashuoming = Utils.findRequiredViewAsType(source, R.id.tv_baojiashuoming, "field 'tvBaojiashuoming'", TextView.class);
    target.tvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodizhi, "field 'tvShouhuodizhi'", TextView.class);
    target.tvXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.tv_xiangxidizhi, "field 'tvXiangxidizhi'", TextView.class);
    target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
    target.tvShouhuodianhua = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodianhua, "field 'tvShouhuodianhua'", TextView.class);
    target.tvKaipiaofapiao = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaofapiao, "field 'tvKaipiaofapiao'", TextView.class);
    target.tvKaipiaoqiye = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaoqiye, "field 'tvKaipiaoqiye'", TextView.class);
    target.tvKaipiaoshuihao = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaoshuihao, "field 'tvKaipiaoshuihao'", TextView.class);
    target.tvKaipiaokaihuhang = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaokaihuhang, "field 'tvKaipiaokaihuhang'", TextView.class);
    target.tvKaipiaodizhi = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaodizhi, "field 'tvKaipiaodizhi'", TextView.class);
    target.tvKaipiaodianhua = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaodianhua, "field 'tvKaipiaodianhua'", TextView.class);
    target.tvKaipiaozhanghao = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaozhanghao, "field 'tvKaipiaozhanghao'", TextView.class);
    // Clickable labels take two steps instead of findRequiredViewAsType: find the raw view, then
    // cast it. The message names both the field and onViewClicked, so a missing id reports that
    // the handler could not be attached either.
    view = Utils.findRequiredView(source, R.id.tv_weiqianding, "field 'tvWeiqianding' and method 'onViewClicked'");
    target.tvWeiqianding = Utils.castView(view, R.id.tv_weiqianding, "field 'tvWeiqianding'", TextView.class);
    // Kept here so unbind() can still reach this view after it nulls tvWeiqianding on the
    // activity.
    viewTvWeiqianding = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps until a reset posted to the
    // main thread has run, so a fast double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target, so the listener keeps calling the
        // activity even after unbind() nulls this.target; that is why unbind() must also remove
        // the listener. v is the tapped view, the same instance as the field, so the shared
        // handler can tell the six labels apart by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_querenhezuo, "field 'tvQuerenhezuo' and method 'onViewClicked'");
    target.tvQuerenhezuo = Utils.castView(view, R.id.tv_querenhezuo, "field 'tvQuerenhezuo'", TextView.class);
    viewTvQuerenhezuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zanbuhezuo, "field 'tvZanbuhezuo' and method 'onViewClicked'");
    target.tvZanbuhezuo = Utils.castView(view, R.id.tv_zanbuhezuo, "field 'tvZanbuhezuo'", TextView.class);
    viewTvZanbuhezuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Adding another clickable label means repeating these four steps here, adding a held View
    // field, and adding two matching lines in unbind(): one nulling the activity field, one
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.tv_querenchengjiao, "field 'tvQuerenchengjiao' and method 'onViewClicked'");
    target.tvQuerenchengjiao = Utils.castView(view, R.id.tv_querenchengjiao, "field 'tvQuerenchengjiao'", TextView.class);
    viewTvQuerenchengjiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two containers are bound as plain layouts with no listener; taps on them are not routed
    // anywhere by this class.
    target.llBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_btn1, "field 'llBtn1'", LinearLayout.class);
    target.llBtn2 = Utils.findRequiredViewAsType(source, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
    target.tvHezuo1 = Utils.findRequiredViewAsType(source, R.id.tv_hezuo1, "field 'tvHezuo1'", TextView.class);
    target.tvHezuo2 = Utils.findRequiredViewAsType(source, R.id.tv_hezuo2, "field 'tvHezuo2'", TextView.class);
    target.llTianxiehezuoxinxi = Utils.findRequiredViewAsType(source, R.id.ll_tianxiehezuoxinxi, "field 'llTianxiehezuoxinxi'", LinearLayout.class);
    target.llShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.ll_shouhuodizhi, "field 'llShouhuodizhi'", LinearLayout.class);
    target.llHetongtijiao = Utils.findRequiredViewAsType(source, R.id.ll_hetongtijiao, "field 'llHetongtijiao'", LinearLayout.class);
    target.llShouhuoxinxi = Utils.findRequiredViewAsType(source, R.id.ll_shouhuoxinxi, "field 'llShouhuoxinxi'", LinearLayout.class);
    target.llKaipiaoxinxi = Utils.findRequiredViewAsType(source, R.id.ll_kaipiaoxinxi, "field 'llKaipiaoxinxi'", LinearLayout.class);
    target.llHetongchakan = Utils.findRequiredViewAsType(source, R.id.ll_hetongchakan, "field 'llHetongchakan'", LinearLayout.class);
    target.llQuerenbaojia = Utils.findRequiredViewAsType(source, R.id.ll_querenbaojia, "field 'llQuerenbaojia'", LinearLayout.class);
    // Named like a TextView but bound as a LinearLayout.
    target.tvHezuoyixiang = Utils.findRequiredViewAsType(source, R.id.tv_hezuoyixiang, "field 'tvHezuoyixiang'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Both lists must be NoScrollRecyclerview in the layout; a plain RecyclerView at either id
    // fails the type check here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.recyImg1 = Utils.findRequiredViewAsType(source, R.id.recy_img1, "field 'recyImg1'", NoScrollRecyclerview.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
    // EditText fields: binding neither reads nor sets their text, so any text they show comes from
    // the layout or the activity.
    target.etQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.et_qiyemingcheng, "field 'etQiyemingcheng'", EditText.class);
    target.etShuihao = Utils.findRequiredViewAsType(source, R.id.et_shuihao, "field 'etShuihao'", EditText.class);
    target.etKaihuhang = Utils.findRequiredViewAsType(source, R.id.et_kaihuhang, "field 'etKaihuhang'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    target.etDianhua = Utils.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", EditText.class);
    target.etDetailaddress = Utils.findRequiredViewAsType(source, R.id.et_detailaddress, "field 'etDetailaddress'", EditText.class);
    target.etLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", EditText.class);
    target.etLianxidianhua = Utils.findRequiredViewAsType(source, R.id.et_lianxidianhua, "field 'etLianxidianhua'", EditText.class);
    // The last two clickable labels are looked up after the inputs; if any earlier lookup threw,
    // neither gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_xuanzedizhi, "field 'tvXuanzedizhi' and method 'onViewClicked'");
    target.tvXuanzedizhi = Utils.castView(view, R.id.tv_xuanzedizhi, "field 'tvXuanzedizhi'", TextView.class);
    viewTvXuanzedizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianzefapiao, "field 'tvXianzefapiao' and method 'onViewClicked'");
    target.tvXianzefapiao = Utils.castView(view, R.id.tv_xianzefapiao, "field 'tvXianzefapiao'", TextView.class);
    viewTvXianzefapiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears in a fixed order: this.target first, then the activity's fields, then the listeners and
   * held views.
   */
  @Override
  public void unbind() {
    // Local copy needed because this.target is nulled on the next lines while the activity's
    // fields are still to be cleared.
    QuerenbaojiaActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call reaches the exception above.
    this.target = null;

    // Each field the constructor assigned is set back to null, so the activity no longer points at
    // the views; a field added to the constructor needs a line here too.
    target.title = null;
    target.tvXuqiumingcheng = null;
    target.tvZhuangtai = null;
    target.tvShuliang = null;
    target.tvXuqiushijian = null;
    target.xuqiuAddress = null;
    target.tvYouxiaoqi = null;
    target.tvQiyemingcheng = null;
    target.tvLianxiren = null;
    target.tvDianhua = null;
    target.tvYouxiang = null;
    target.tvGysqiyemingcheng = null;
    target.tvGyslianxiren = null;
    target.tvGysdianhua = null;
    target.tvGysyouxiang = null;
    target.tvShuifei = null;
    target.tvYunfei = null;
    target.tvShifoufapiao = null;
    target.tvChanpindanwei = null;
    target.tvChanpinshuliang = null;
    target.tvDanjia = null;
    target.tvHeji = null;
    target.tvBaojiashuoming = null;
    target.tvShouhuodizhi = null;
    target.tvXiangxidizhi = null;
    target.tvShouhuoren = null;
    target.tvShouhuodianhua = null;
    target.tvKaipiaofapiao = null;
    target.tvKaipiaoqiye = null;
    target.tvKaipiaoshuihao = null;
    target.tvKaipiaokaihuhang = null;
    target.tvKaipiaodizhi = null;
    target.tvKaipiaodianhua = null;
    target.tvKaipiaozhanghao = null;
    // The clickable labels' fields are nulled with the rest, but their views stay reachable
    // through the held View fields until the listener block below.
    target.tvWeiqianding = null;
    target.tvQuerenhezuo = null;
    target.tvZanbuhezuo = null;
    target.tvQuerenchengjiao = null;
    target.llBtn1 = null;
    target.llBtn2 = null;
    target.tvHezuo1 = null;
    target.tvHezuo2 = null;
    target.llTianxiehezuoxinxi = null;
    target.llShouhuodizhi = null;
    target.llHetongtijiao = null;
    target.llShouhuoxinxi = null;
    target.llKaipiaoxinxi = null;
    target.llHetongchakan = null;
    target.llQuerenbaojia = null;
    target.tvHezuoyixiang = null;
    target.tvType = null;
    target.rvList = null;
    target.recyImg1 = null;
    target.tvJieguo = null;
    target.etQiyemingcheng = null;
    target.etShuihao = null;
    target.etKaihuhang = null;
    target.etAddress = null;
    target.etZhanghao = null;
    target.etDianhua = null;
    target.etDetailaddress = null;
    target.etLianxiren = null;
    target.etLianxidianhua = null;
    target.tvXuanzedizhi = null;
    target.tvXianzefapiao = null;

    // Listeners are removed through the held views because the target's fields are already null.
    viewTvWeiqianding.setOnClickListener(null);
    // Each held view is dropped right after its listener is removed, so the binding keeps no
    // reference into the layout.
    viewTvWeiqianding = null;
    viewTvQuerenhezuo.setOnClickListener(null);
    viewTvQuerenhezuo = null;
    viewTvZanbuhezuo.setOnClickListener(null);
    viewTvZanbuhezuo = null;
    viewTvQuerenchengjiao.setOnClickListener(null);
    viewTvQuerenchengjiao = null;
    viewTvXuanzedizhi.setOnClickListener(null);
    viewTvXuanzedizhi = null;
    viewTvXianzefapiao.setOnClickListener(null);
    // After this line the binding is empty and cannot be bound again; a new binding must be
    // created for a new view tree.
    viewTvXianzefapiao = null;
  }
}

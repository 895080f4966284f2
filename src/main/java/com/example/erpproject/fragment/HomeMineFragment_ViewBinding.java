/*
 * Connects a HomeMineFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id under source and stores it in a field of the fragment. For twenty-one of
 * those views it also attaches a debounced click listener that forwards to the fragment's single
 * onViewClicked method, so that handler has to tell the sources apart by the view it receives. The
 * binding keeps its own reference to each clickable view so that unbind can detach the listeners
 * after the fragment's fields have already been nulled. The constructor runs once against a layout
 * holding every listed id, and unbind may be called only once afterwards, since a second call
 * throws.
 */
package com.example.erpproject.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Implements Unbinder so the fragment can hold this object and release every binding through one
 * unbind call.
 */
public class HomeMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that null also serves as
   * the marker that the bindings were already cleared.
   */
  private HomeMineFragment target;

  /**
   * Each click field holds the same view object that was written into the fragment, kept here so
   * unbind can remove its listener without reading the fragment's fields, which unbind nulls
   * first.
   */
  private View clickBaojiadan;

  private View clickAboutus;

  private View clickWanshanziliao;

  private View clickYouhuiquan;

  private View clickShopcailist;

  private View clickShoucang;

  private View clickWodegongyingshang;

  private View clickFenxiang;

  private View clickWenjianjia;

  private View clickShouhuodizhi;

  private View clickZhanghaoanquan;

  private View clickShezhi;

  private View clickQianbao;

  private View clickOrder;

  private View clickMineNameTv;

  private View clickRlYue;

  private View clickVip;

  private View clickGongyingshangruzhu;

  private View clickMineRelnameTv;

  private View clickWodecaigoushang;

  private View clickShenfenbiangeng;

  /**
   * target is final because each anonymous listener captures it, and source is the root searched
   * for every id. A missing id or a wrong widget type aborts with an exception naming the field,
   * and fields bound before that point stay set on the fragment.
   */
  public HomeMineFragment_ViewBinding(final HomeMineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast into the fragment field,
    // remembered, and given a listener.
    View view;
    // The description string only feeds the error message raised when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.rl_baojiadan, "field 'rlBaojiadan' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws if the layout declares a
    // different type under this id.
    target.rlBaojiadan = Utils.castView(view, R.id.rl_baojiadan, "field 'rlBaojiadan'", RelativeLayout.class);
    // Remembered for unbind; the fragment field alone would not do, because unbind clears it
    // before detaching listeners.
    clickBaojiadan = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task posted to the main
    // thread has run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards the clicked view itself, for example the rl_baojiadan layout, so
        // the handler distinguishes sources by that view or its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "field 'rlAboutus' and method 'onViewClicked'");
    target.rlAboutus = Utils.castView(view, R.id.rl_aboutus, "field 'rlAboutus'", RelativeLayout.class);
    clickAboutus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mine_wanshanziliao is bound as a TextView, so this cast checks for TextView rather than
    // RelativeLayout, yet its click goes to the same handler as the layout rows.
    view = Utils.findRequiredView(source, R.id.mine_wanshanziliao, "field 'mineWanshanziliao' and method 'onViewClicked'");
    target.mineWanshanziliao = Utils.castView(view, R.id.mine_wanshanziliao, "field 'mineWanshanziliao'", TextView.class);
    clickWanshanziliao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_youhuiquan, "field 'rlYouhuiquan' and method 'onViewClicked'");
    target.rlYouhuiquan = Utils.castView(view, R.id.rl_youhuiquan, "field 'rlYouhuiquan'", RelativeLayout.class);
    clickYouhuiquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopcailist, "field 'rlShopcailist' and method 'onViewClicked'");
    target.rlShopcailist = Utils.castView(view, R.id.rl_shopcailist, "field 'rlShopcailist'", RelativeLayout.class);
    clickShopcailist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shoucang, "field 'rlShoucang' and method 'onViewClicked'");
    target.rlShoucang = Utils.castView(view, R.id.rl_shoucang, "field 'rlShoucang'", RelativeLayout.class);
    clickShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wodegongyingshang, "field 'rlWodegongyingshang' and method 'onViewClicked'");
    target.rlWodegongyingshang = Utils.castView(view, R.id.rl_wodegongyingshang, "field 'rlWodegongyingshang'", RelativeLayout.class);
    clickWodegongyingshang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fenxiang, "field 'rlFenxiang' and method 'onViewClicked'");
    target.rlFenxiang = Utils.castView(view, R.id.rl_fenxiang, "field 'rlFenxiang'", RelativeLayout.class);
    clickFenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wenjianjia, "field 'rlWenjianjia' and method 'onViewClicked'");
    target.rlWenjianjia = Utils.castView(view, R.id.rl_wenjianjia, "field 'rlWenjianjia'", RelativeLayout.class);
    clickWenjianjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shouhuodizhi, "field 'rlShouhuodizhi' and method 'onViewClicked'");
    target.rlShouhuodizhi = Utils.castView(view, R.id.rl_shouhuodizhi, "field 'rlShouhuodizhi'", RelativeLayout.class);
    clickShouhuodizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhanghaoanquan, "field 'rlZhanghaoanquan' and method 'onViewClicked'");
    target.rlZhanghaoanquan = Utils.castView(view, R.id.rl_zhanghaoanquan, "field 'rlZhanghaoanquan'", RelativeLayout.class);
    clickZhanghaoanquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_shezhi is the only clickable view bound as an ImageView; its click still lands in
    // onViewClicked like the rows.
    view = Utils.findRequiredView(source, R.id.iv_shezhi, "field 'ivShezhi' and method 'onViewClicked'");
    target.ivShezhi = Utils.castView(view, R.id.iv_shezhi, "field 'ivShezhi'", ImageView.class);
    clickShezhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qianbao, "field 'rlQianbao' and method 'onViewClicked'");
    target.rlQianbao = Utils.castView(view, R.id.rl_qianbao, "field 'rlQianbao'", RelativeLayout.class);
    clickQianbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onViewClicked'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    clickOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without listeners use findRequiredViewAsType, which combines the lookup and the type
    // check in one call, and they get no click field because there is no listener to remove later.
    target.classheader = Utils.findRequiredViewAsType(source, R.id.classheader, "field 'classheader'", ClassicsHeader.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // line is stored as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivMineHeader = Utils.findRequiredViewAsType(source, R.id.iv_mine_header, "field 'ivMineHeader'", ImageView.class);
    // mine_name_tv is both a display field and a click source, set among the display-only lookups;
    // the order of bindings only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.mine_name_tv, "field 'mineNameTv' and method 'onViewClicked'");
    target.mineNameTv = Utils.castView(view, R.id.mine_name_tv, "field 'mineNameTv'", TextView.class);
    clickMineNameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPersionInfo = Utils.findRequiredViewAsType(source, R.id.ll_persion_info, "field 'llPersionInfo'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // refreshLayout and classheader use SmartRefreshLayout library types, checked the same way as
    // the platform widgets.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    // tv_rl_yue is cast to RelativeLayout, so the layout must declare that type under this id
    // whatever the prefix of its name suggests.
    view = Utils.findRequiredView(source, R.id.tv_rl_yue, "field 'tvRlYue' and method 'onViewClicked'");
    target.tvRlYue = Utils.castView(view, R.id.tv_rl_yue, "field 'tvRlYue'", RelativeLayout.class);
    clickRlYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rlVip' and method 'onViewClicked'");
    target.rlVip = Utils.castView(view, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    clickVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gongyingshangruzhu, "field 'rlGongyingshangruzhu' and method 'onViewClicked'");
    target.rlGongyingshangruzhu = Utils.castView(view, R.id.rl_gongyingshangruzhu, "field 'rlGongyingshangruzhu'", RelativeLayout.class);
    clickGongyingshangruzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_relname_tv, "field 'mineRelnameTv' and method 'onViewClicked'");
    target.mineRelnameTv = Utils.castView(view, R.id.mine_relname_tv, "field 'mineRelnameTv'", TextView.class);
    clickMineRelnameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wodecaigoushang, "field 'rlWodecaigoushang' and method 'onViewClicked'");
    target.rlWodecaigoushang = Utils.castView(view, R.id.rl_wodecaigoushang, "field 'rlWodecaigoushang'", RelativeLayout.class);
    clickWodecaigoushang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last clickable view: after this the fragment has all thirty-six view fields set and
    // twenty-one listeners attached.
    view = Utils.findRequiredView(source, R.id.rl_shenfenbiangeng, "field 'rlShenfenbiangeng' and method 'onViewClicked'");
    target.rlShenfenbiangeng = Utils.castView(view, R.id.rl_shenfenbiangeng, "field 'rlShenfenbiangeng'", RelativeLayout.class);
    clickShenfenbiangeng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared at once while the fragment's fields are
    // still reachable through the local.
    HomeMineFragment target = this.target;
    // A null target means unbind already ran, and a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout, so fragment code that
    // reads them after unbind sees null.
    target.rlBaojiadan = null;
    target.rlAboutus = null;
    target.mineWanshanziliao = null;
    target.rlYouhuiquan = null;
    target.rlShopcailist = null;
    target.rlShoucang = null;
    target.rlWodegongyingshang = null;
    target.rlFenxiang = null;
    target.rlWenjianjia = null;
    target.rlShouhuodizhi = null;
    target.rlZhanghaoanquan = null;
    target.ivShezhi = null;
    target.rlQianbao = null;
    target.rlOrder = null;
    target.classheader = null;
    target.rlTitle = null;
    target.line = null;
    target.ivMineHeader = null;
    target.mineNameTv = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llPersionInfo = null;
    target.tv1 = null;
    target.tv2 = null;
    target.llInfo = null;
    target.scrollview = null;
    target.refreshLayout = null;
    target.flTitle = null;
    target.tvYue = null;
    target.tvYouhuiquan = null;
    target.tvRlYue = null;
    target.rlVip = null;
    target.rlGongyingshangruzhu = null;
    target.mineRelnameTv = null;
    target.rlWodecaigoushang = null;
    target.rlShenfenbiangeng = null;

    // Listeners are detached because each one captures target; leaving them attached would let a
    // later click call onViewClicked on a fragment whose view fields are now null.
    clickBaojiadan.setOnClickListener(null);
    clickBaojiadan = null;
    clickAboutus.setOnClickListener(null);
    clickAboutus = null;
    clickWanshanziliao.setOnClickListener(null);
    clickWanshanziliao = null;
    clickYouhuiquan.setOnClickListener(null);
    clickYouhuiquan = null;
    clickShopcailist.setOnClickListener(null);
    clickShopcailist = null;
    clickShoucang.setOnClickListener(null);
    clickShoucang = null;
    clickWodegongyingshang.setOnClickListener(null);
    clickWodegongyingshang = null;
    clickFenxiang.setOnClickListener(null);
    clickFenxiang = null;
    clickWenjianjia.setOnClickListener(null);
    clickWenjianjia = null;
    clickShouhuodizhi.setOnClickListener(null);
    clickShouhuodizhi = null;
    clickZhanghaoanquan.setOnClickListener(null);
    clickZhanghaoanquan = null;
    clickShezhi.setOnClickListener(null);
    clickShezhi = null;
    clickQianbao.setOnClickListener(null);
    clickQianbao = null;
    clickOrder.setOnClickListener(null);
    clickOrder = null;
    clickMineNameTv.setOnClickListener(null);
    clickMineNameTv = null;
    clickRlYue.setOnClickListener(null);
    clickRlYue = null;
    clickVip.setOnClickListener(null);
    clickVip = null;
    clickGongyingshangruzhu.setOnClickListener(null);
    clickGongyingshangruzhu = null;
    clickMineRelnameTv.setOnClickListener(null);
    clickMineRelnameTv = null;
    clickWodecaigoushang.setOnClickListener(null);
    clickWodecaigoushang = null;
    clickShenfenbiangeng.setOnClickListener(null);
    // After this the binding holds no views and no fragment, and another unbind call fails at the
    // null check above.
    clickShenfenbiangeng = null;
  }
}

/*
 * Connects a HomePageFragment to its inflated layout. The constructor finds twenty-nine views in
 * source and stores each one in a field of the target. Seven of those views also get a debouncing
 * listener that forwards taps to target.onViewClicked, and unbind() undoes both steps. The
 * constructor has to run after the layout is inflated and before the fragment reads these fields,
 * because they stay unset until then. The binder keeps its own reference to each clickable view,
 * so it can still remove the listeners after the target's fields are nulled.
 */
package com.example.erpproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.banner.Banner;

/**
 * Binds the views of the inflated home page layout into a HomePageFragment's fields and routes
 * taps on seven of them to onViewClicked. The fragment's @OnClick lists raw numeric ids; the
 * clicks are wired here by the R.id names its switch handles. One instance serves one binding:
 * unbind() clears everything, and a second call throws.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled first in unbind(), so a null
   * here marks the binding as cleared.
   */
  private HomePageFragment target;

  /**
   * The clickable views, kept so unbind() can detach their listeners after the target's
   * fields are set to null.
   */
  private View viewIvMsg;

  private View viewRlHomeSearch;

  private View viewTvShangpingengduo;

  private View viewTvGengduopaihang;

  private View viewTvGengduowenjian;

  private View viewTvGengduoxuqiu;

  private View viewTvYouhuizhaunqugengduo;

  /**
   * source must contain every id below. The first missing or mistyped id throws, but fields and
   * listeners set before it stay in place and the rest stay unset.
   */
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup. findRequiredView fetches the view untyped so that it can
    // be cast into the field and also kept in its viewXxx holder.
    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.ivGotop = Utils.findRequiredViewAsType(source, R.id.iv_gotop, "field 'ivGotop'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.srollView = Utils.findRequiredViewAsType(source, R.id.srollView, "field 'srollView'", NestedScrollView.class);
    // For clickable views the error text names both the field and onViewClicked, so a missing id
    // also reports the click wiring it breaks.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    viewIvMsg = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The seven views share onViewClicked, which tells them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvUnpaidCount = Utils.findRequiredViewAsType(source, R.id.tv_unpaidCount, "field 'tvUnpaidCount'", TextView.class);
    // Same two-step lookup as ivMsg. A wrong view type here throws from castView, after
    // findRequiredView has already found the id.
    view = Utils.findRequiredView(source, R.id.rl_home_search, "field 'rlHomeSearch' and method 'onViewClicked'");
    target.rlHomeSearch = Utils.castView(view, R.id.rl_home_search, "field 'rlHomeSearch'", RelativeLayout.class);
    viewRlHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // banner must be a Banner from the layout. Any other view type with this id throws here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    // From here on, each "more" text view follows the ivMsg pattern: typed field, kept holder, and
    // a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_shangpingengduo, "field 'tvShangpingengduo' and method 'onViewClicked'");
    target.tvShangpingengduo = Utils.castView(view, R.id.tv_shangpingengduo, "field 'tvShangpingengduo'", TextView.class);
    viewTvShangpingengduo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nrvList1 = Utils.findRequiredViewAsType(source, R.id.nrv_list1, "field 'nrvList1'", NoScrollRecyclerview.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.nsrvPaihang = Utils.findRequiredViewAsType(source, R.id.nsrv_paihang, "field 'nsrvPaihang'", NoScrollRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.tv_gengduopaihang, "field 'tvGengduopaihang' and method 'onViewClicked'");
    target.tvGengduopaihang = Utils.castView(view, R.id.tv_gengduopaihang, "field 'tvGengduopaihang'", TextView.class);
    viewTvGengduopaihang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nsrvYouhui = Utils.findRequiredViewAsType(source, R.id.nsrv_youhui, "field 'nsrvYouhui'", NoScrollRecyclerview.class);
    target.nsrvRexiao = Utils.findRequiredViewAsType(source, R.id.nsrv_rexiao, "field 'nsrvRexiao'", NoScrollRecyclerview.class);
    target.nsrvJishuwenjian = Utils.findRequiredViewAsType(source, R.id.nsrv_jishuwenjian, "field 'nsrvJishuwenjian'", NoScrollRecyclerview.class);
    // vvWenjian is fetched untyped and stored as a plain View, so no cast is done and any view
    // type with this id is accepted.
    target.vvWenjian = Utils.findRequiredView(source, R.id.vv_wenjian, "field 'vvWenjian'");
    view = Utils.findRequiredView(source, R.id.tv_gengduowenjian, "field 'tvGengduowenjian' and method 'onViewClicked'");
    target.tvGengduowenjian = Utils.castView(view, R.id.tv_gengduowenjian, "field 'tvGengduowenjian'", TextView.class);
    viewTvGengduowenjian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlJishuwenjian = Utils.findRequiredViewAsType(source, R.id.rl_jishuwenjian, "field 'rlJishuwenjian'", RelativeLayout.class);
    target.nsrvPintuan = Utils.findRequiredViewAsType(source, R.id.nsrv_pintuan, "field 'nsrvPintuan'", NoScrollRecyclerview.class);
    // Like vvWenjian, vvXuqiu is a plain View with no type check.
    target.vvXuqiu = Utils.findRequiredView(source, R.id.vv_xuqiu, "field 'vvXuqiu'");
    view = Utils.findRequiredView(source, R.id.tv_gengduoxuqiu, "field 'tvGengduoxuqiu' and method 'onViewClicked'");
    target.tvGengduoxuqiu = Utils.castView(view, R.id.tv_gengduoxuqiu, "field 'tvGengduoxuqiu'", TextView.class);
    viewTvGengduoxuqiu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlZuixinxuqiu = Utils.findRequiredViewAsType(source, R.id.rl_zuixinxuqiu, "field 'rlZuixinxuqiu'", RelativeLayout.class);
    // This is the last of the seven clickable views. Adding another one needs its own holder
    // field, a listener here and a matching release in unbind().
    view = Utils.findRequiredView(source, R.id.tv_youhuizhaunqugengduo, "field 'tvYouhuizhaunqugengduo' and method 'onViewClicked'");
    target.tvYouhuizhaunqugengduo = Utils.castView(view, R.id.tv_youhuizhaunqugengduo, "field 'tvYouhuizhaunqugengduo'", TextView.class);
    viewTvYouhuizhaunqugengduo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field nulling below still reaches
    // the fragment.
    HomePageFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above fails on any later call.
    this.target = null;

    // Nulling all twenty-nine fields stops the fragment from holding the old view tree. Any later
    // use of a view field then fails with a NullPointerException instead of touching a stale view.
    target.ivGotop = null;
    target.title = null;
    target.refreshLayout = null;
    target.srollView = null;
    target.ivMsg = null;
    target.rlMsg = null;
    target.tvAddress = null;
    target.tvUnpaidCount = null;
    target.rlHomeSearch = null;
    target.rlTitle = null;
    target.banner = null;
    target.tvTuijian = null;
    target.tvShangpingengduo = null;
    target.nrvList1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.nsrvPaihang = null;
    target.tvGengduopaihang = null;
    target.nsrvYouhui = null;
    target.nsrvRexiao = null;
    target.nsrvJishuwenjian = null;
    target.vvWenjian = null;
    target.tvGengduowenjian = null;
    target.rlJishuwenjian = null;
    target.nsrvPintuan = null;
    target.vvXuqiu = null;
    target.tvGengduoxuqiu = null;
    target.rlZuixinxuqiu = null;
    target.tvYouhuizhaunqugengduo = null;

    // Listeners are removed through the held views because the target's fields are already null.
    viewIvMsg.setOnClickListener(null);
    // Each holder is dropped after its listener is removed, so the binder keeps no view after
    // unbind.
    viewIvMsg = null;
    viewRlHomeSearch.setOnClickListener(null);
    viewRlHomeSearch = null;
    viewTvShangpingengduo.setOnClickListener(null);
    viewTvShangpingengduo = null;
    viewTvGengduopaihang.setOnClickListener(null);
    viewTvGengduopaihang = null;
    viewTvGengduowenjian.setOnClickListener(null);
    viewTvGengduowenjian = null;
    viewTvGengduoxuqiu.setOnClickListener(null);
    viewTvGengduoxuqiu = null;
    viewTvYouhuizhaunqugengduo.setOnClickListener(null);
    viewTvYouhuizhaunqugengduo = null;
  }
}

/*
 * Wires the views of the fragment's layout into that fragment's fields and routes taps on five of
 * them to its click handlers. The constructor looks up each id in the given root view, casts the
 * view to the field's type and assigns it. It keeps the five clickable views in its own fields so
 * their listeners can be removed later. unbind reverses this: it clears every field it set,
 * detaches the listeners and drops the fragment reference, so it can succeed only once per
 * binding.
 */
package com.example.erpproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSkillFileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomeSkillFileFragment target;

  /**
   * The clickable views are kept here rather than read back from the fragment, because unbind
   * nulls the fragment's fields before it removes their listeners.
   */
  private View rlAddXuqiuView;

  private View llFenleiView;

  private View llWendanggeshiView;

  private View llJiageView;

  private View llShaixuanView;

  public HomeSkillFileFragment_ViewBinding(final HomeSkillFileFragment target, View source) {
    this.target = target;

    // Reused for each of the five clickable views: it holds the raw found view so the same object
    // can be cast into the field, remembered here and given a listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.nrsvList = Utils.findRequiredViewAsType(source, R.id.nrsv_list, "field 'nrsvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvUnpaidCount = Utils.findRequiredViewAsType(source, R.id.tv_unpaidCount, "field 'tvUnpaidCount'", TextView.class);
    // findRequiredView throws if the id is absent from the layout; the description names both the
    // field and the method, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.rl_add_xuqiu, "field 'rlAddXuqiu' and method 'onViewClicked'");
    target.rlAddXuqiu = Utils.castView(view, R.id.rl_add_xuqiu, "field 'rlAddXuqiu'", RelativeLayout.class);
    rlAddXuqiuView = view;
    // The debouncing listener ignores further taps until the previous debounced click has been
    // handled, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view calls the no-argument onViewClicked, unlike the four views below, which pass
        // the tapped view.
        target.onViewClicked();
      }
    });
    target.tvFenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fenlei, "field 'llFenlei' and method 'onViewClicked'");
    target.llFenlei = Utils.castView(view, R.id.ll_fenlei, "field 'llFenlei'", RelativeLayout.class);
    llFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed so one onViewClicked(View) can serve all four views bound
        // below; the fragment decides from it which one was hit.
        target.onViewClicked(p0);
      }
    });
    target.tvWendanggeshi = Utils.findRequiredViewAsType(source, R.id.tv_wendanggeshi, "field 'tvWendanggeshi'", TextView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wendanggeshi, "field 'llWendanggeshi' and method 'onViewClicked'");
    target.llWendanggeshi = Utils.castView(view, R.id.ll_wendanggeshi, "field 'llWendanggeshi'", RelativeLayout.class);
    llWendanggeshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiage, "field 'llJiage' and method 'onViewClicked'");
    target.llJiage = Utils.castView(view, R.id.ll_jiage, "field 'llJiage'", RelativeLayout.class);
    llJiageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
    target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", RelativeLayout.class);
    llShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTiaojian = Utils.findRequiredViewAsType(source, R.id.ll_tiaojian, "field 'llTiaojian'", LinearLayout.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ivGotop = Utils.findRequiredViewAsType(source, R.id.iv_gotop, "field 'ivGotop'", ImageView.class);
  }

  /**
   * The fragment's view fields are null after this call, so code that touches them afterwards gets
   * null.
   */
  @Override
  public void unbind() {
    HomeSkillFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a repeated call fails at the check above instead of
    // clearing again.
    this.target = null;

    target.title = null;
    target.searchEdt = null;
    target.rlSearch = null;
    target.nrsvList = null;
    target.refreshLayout = null;
    target.ivAdd = null;
    target.tvUnpaidCount = null;
    target.rlAddXuqiu = null;
    target.tvFenlei = null;
    target.ivImg1 = null;
    target.llFenlei = null;
    target.tvWendanggeshi = null;
    target.ivImg2 = null;
    target.llWendanggeshi = null;
    target.tvJiage = null;
    target.ivImg3 = null;
    target.llJiage = null;
    target.tvShaixuan = null;
    target.ivImg4 = null;
    target.llShaixuan = null;
    target.llTiaojian = null;
    target.vv = null;
    target.scrollView = null;
    target.ivGotop = null;

    // Removing the listeners stops the anonymous listeners, which hold the fragment, from keeping
    // it reachable through these views.
    rlAddXuqiuView.setOnClickListener(null);
    rlAddXuqiuView = null;
    llFenleiView.setOnClickListener(null);
    llFenleiView = null;
    llWendanggeshiView.setOnClickListener(null);
    llWendanggeshiView = null;
    llJiageView.setOnClickListener(null);
    llJiageView = null;
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
  }
}

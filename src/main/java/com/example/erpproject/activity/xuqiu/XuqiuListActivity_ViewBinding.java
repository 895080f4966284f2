/*
 * Connects XuqiuListActivity's fields to the views of its layout: a search box, a refresh layout,
 * the list, four filter cells that each have a label and an icon, and a scroll view with a go-top
 * image. Only the four filter cells get click listeners, and all four send the clicked view to the
 * activity's one onViewClicked method. The binding keeps its own references to those cells so that
 * unbind can detach their listeners after it has nulled the activity's fields. unbind may run only
 * once per binding.
 */
package com.example.erpproject.activity.xuqiu;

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

public class XuqiuListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null here to reject a second call.
   */
  private XuqiuListActivity target;

  /**
   * References to the four clickable filter cells. They are held here so unbind can still reach
   * the cells after it clears the activity's fields.
   */
  private View llFenleiView;

  private View llQuyuView;

  private View llTuijianView;

  private View llShijianView;

  public XuqiuListActivity_ViewBinding(XuqiuListActivity target) {
    // The decor view roots the whole window, so this constructor needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public XuqiuListActivity_ViewBinding(final XuqiuListActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks up one id under source and casts the view. A missing
    // id or a view of another class throws with the field named in the message, so the layout and
    // the activity's field types must match.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.nrsvList = Utils.findRequiredViewAsType(source, R.id.nrsv_list, "field 'nrsvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    View view;
    // The cell is fetched untyped first so one object can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_fenlei, "field 'llFenlei' and method 'onViewClicked'");
    // The cast requires the layout to declare ll_fenlei as a RelativeLayout or a subclass of it.
    target.llFenlei = Utils.castView(view, R.id.ll_fenlei, "field 'llFenlei'", RelativeLayout.class);
    llFenleiView = view;
    // All four cells share onViewClicked, and the view passed in shows which filter was tapped.
    // The debouncing listener ignores quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuyu = Utils.findRequiredViewAsType(source, R.id.tv_quyu, "field 'tvQuyu'", TextView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_quyu, "field 'llQuyu' and method 'onViewClicked'");
    target.llQuyu = Utils.castView(view, R.id.ll_quyu, "field 'llQuyu'", RelativeLayout.class);
    llQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tuijian, "field 'llTuijian' and method 'onViewClicked'");
    target.llTuijian = Utils.castView(view, R.id.ll_tuijian, "field 'llTuijian'", RelativeLayout.class);
    llTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shijian, "field 'llShijian' and method 'onViewClicked'");
    target.llShijian = Utils.castView(view, R.id.ll_shijian, "field 'llShijian'", RelativeLayout.class);
    llShijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTiaojian = Utils.findRequiredViewAsType(source, R.id.ll_tiaojian, "field 'llTiaojian'", LinearLayout.class);
    // vv is bound as a plain View, so any view class is accepted under that id.
    target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ivGotop = Utils.findRequiredViewAsType(source, R.id.iv_gotop, "field 'ivGotop'", ImageView.class);
  }

  @Override
  public void unbind() {
    XuqiuListActivity target = this.target;
    // A repeated unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.searchEdt = null;
    target.rlSearch = null;
    target.nrsvList = null;
    target.refreshLayout = null;
    target.tvFenlei = null;
    target.ivImg1 = null;
    target.llFenlei = null;
    target.tvQuyu = null;
    target.ivImg2 = null;
    target.llQuyu = null;
    target.tvTuijian = null;
    target.ivImg3 = null;
    target.llTuijian = null;
    target.tvShijian = null;
    target.ivImg4 = null;
    target.llShijian = null;
    target.llTiaojian = null;
    target.vv = null;
    target.scrollView = null;
    target.ivGotop = null;

    // Detached through the binding's stored references, since the activity's own fields for these
    // cells are already null.
    llFenleiView.setOnClickListener(null);
    llFenleiView = null;
    llQuyuView.setOnClickListener(null);
    llQuyuView = null;
    llTuijianView.setOnClickListener(null);
    llTuijianView = null;
    llShijianView.setOnClickListener(null);
    llShijianView = null;
  }
}

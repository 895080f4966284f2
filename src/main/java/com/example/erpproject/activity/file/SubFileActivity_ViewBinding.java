/*
 * Binds the views of a file-submission form into fields of SubFileActivity with ButterKnife
 * helpers: text inputs, image and file lists, a checkbox, a button and many text views. Twelve
 * clickable views are each given a debounced listener, and every one of them forwards to the same
 * target.onViewClicked(View), which has to tell them apart by the view it receives. Those twelve
 * views are also kept in fields of this class so that unbind can remove their listeners after it
 * has nulled the activity's fields. The constructor must run before unbind, and unbind may run
 * only once.
 */
package com.example.erpproject.activity.file;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class SubFileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then rejects any later
   * call.
   */
  private SubFileActivity target;

  /**
   * This and the eleven fields below hold only the views that received click listeners, so unbind
   * can reach them without going through the nulled activity fields.
   */
  private View llFeiyong1View;

  private View llFeiyong2View;

  private View xuanquwenjianView;

  private View btnSubView;

  private View xieyiView;

  private View llFeiyong3View;

  private View change5View;

  private View change6View;

  private View quView;

  private View change1View;

  private View gongyi2View;

  private View xuanzegeshiView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; otherwise
   * the first required lookup throws IllegalStateException.
   */
  public SubFileActivity_ViewBinding(SubFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubFileActivity_ViewBinding(final SubFileActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of another class throws
    // IllegalStateException, and the quoted text names the field in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.etJianjie = Utils.findRequiredViewAsType(source, R.id.et_jianjie, "field 'etJianjie'", EditText.class);
    target.tvShurushuliang = Utils.findRequiredViewAsType(source, R.id.tv_shurushuliang, "field 'tvShurushuliang'", TextView.class);
    target.recyImg1 = Utils.findRequiredViewAsType(source, R.id.recy_img1, "field 'recyImg1'", NoScrollRecyclerview.class);
    target.recyImg2 = Utils.findRequiredViewAsType(source, R.id.recy_img2, "field 'recyImg2'", NoScrollRecyclerview.class);
    target.ivFeiyong1 = Utils.findRequiredViewAsType(source, R.id.iv_feiyong1, "field 'ivFeiyong1'", ImageView.class);
    // Looked up once and then cast to LinearLayout, because the same view both fills llFeiyong1
    // and gets the listener; the message names both the field and the method, so a failure reports
    // both.
    view = Utils.findRequiredView(source, R.id.ll_feiyong1, "field 'llFeiyong1' and method 'onViewClicked'");
    target.llFeiyong1 = Utils.castView(view, R.id.ll_feiyong1, "field 'llFeiyong1'", LinearLayout.class);
    llFeiyong1View = view;
    // The debounce is shared across listeners: a click that comes before the previous debounced
    // click has been re-enabled on the main thread is dropped, so a quick double tap on btnSub,
    // for example, produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFeiyong2 = Utils.findRequiredViewAsType(source, R.id.iv_feiyong2, "field 'ivFeiyong2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_feiyong2, "field 'llFeiyong2' and method 'onViewClicked'");
    target.llFeiyong2 = Utils.castView(view, R.id.ll_feiyong2, "field 'llFeiyong2'", LinearLayout.class);
    llFeiyong2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same lookup, cast and listener pattern as llFeiyong1, here with a TextView type.
    view = Utils.findRequiredView(source, R.id.tv_xuanquwenjian, "field 'tvXuanquwenjian' and method 'onViewClicked'");
    target.tvXuanquwenjian = Utils.castView(view, R.id.tv_xuanquwenjian, "field 'tvXuanquwenjian'", TextView.class);
    xuanquwenjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWenjian = Utils.findRequiredViewAsType(source, R.id.tv_wenjian, "field 'tvWenjian'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.filerecyclerView = Utils.findRequiredViewAsType(source, R.id.filerecyclerView, "field 'filerecyclerView'", RecyclerView.class);
    target.tvWenjiangeshi = Utils.findRequiredViewAsType(source, R.id.tv_wenjiangeshi, "field 'tvWenjiangeshi'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // Cast to EditText, unlike the other tv-prefixed fields, so the layout's tv_jiage view must be
    // an EditText or a subclass of it.
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", EditText.class);
    // The submit button reaches the same onViewClicked as every other clickable view here; it has
    // no handler of its own.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is cb_ while the field is cb; the message text uses the field name.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhengce = Utils.findRequiredViewAsType(source, R.id.tv_zhengce, "field 'tvZhengce'", TextView.class);
    target.ivFeiyong3 = Utils.findRequiredViewAsType(source, R.id.iv_feiyong3, "field 'ivFeiyong3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_feiyong3, "field 'llFeiyong3' and method 'onViewClicked'");
    target.llFeiyong3 = Utils.castView(view, R.id.ll_feiyong3, "field 'llFeiyong3'", LinearLayout.class);
    llFeiyong3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFilename = Utils.findRequiredViewAsType(source, R.id.et_filename, "field 'etFilename'", EditText.class);
    target.etXiazailianjie = Utils.findRequiredViewAsType(source, R.id.et_xiazailianjie, "field 'etXiazailianjie'", EditText.class);
    target.etYouxiang = Utils.findRequiredViewAsType(source, R.id.et_youxiang, "field 'etYouxiang'", EditText.class);
    target.etLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", EditText.class);
    target.etLianxidianhua = Utils.findRequiredViewAsType(source, R.id.et_lianxidianhua, "field 'etLianxidianhua'", EditText.class);
    target.etWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    // tvChange5, tvChange6, tvQu, tvChange1, tvGongyi2 and tvXuanzegeshi below each follow the
    // same find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_change5, "field 'tvChange5' and method 'onViewClicked'");
    target.tvChange5 = Utils.castView(view, R.id.tv_change5, "field 'tvChange5'", TextView.class);
    change5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change6, "field 'tvChange6' and method 'onViewClicked'");
    target.tvChange6 = Utils.castView(view, R.id.tv_change6, "field 'tvChange6'", TextView.class);
    change6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'tvLine3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qu, "field 'tvQu' and method 'onViewClicked'");
    target.tvQu = Utils.castView(view, R.id.tv_qu, "field 'tvQu'", TextView.class);
    quView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change1, "field 'tvChange1' and method 'onViewClicked'");
    target.tvChange1 = Utils.castView(view, R.id.tv_change1, "field 'tvChange1'", TextView.class);
    change1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gongyi2, "field 'tvGongyi2' and method 'onViewClicked'");
    target.tvGongyi2 = Utils.castView(view, R.id.tv_gongyi2, "field 'tvGongyi2'", TextView.class);
    gongyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuanzegeshi, "field 'tvXuanzegeshi' and method 'onViewClicked'");
    target.tvXuanzegeshi = Utils.castView(view, R.id.tv_xuanzegeshi, "field 'tvXuanzegeshi'", TextView.class);
    xuanzegeshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; tv22 gets no listener, so it has no stored view for unbind.
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
  }

  @Override
  public void unbind() {
    SubFileActivity target = this.target;
    // Checked before anything is cleared, so a second call fails at once and touches no fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the state counts as unbound even if a later step throws.
    this.target = null;

    // Nulls all 39 view fields of the activity, so it no longer holds views after unbinding.
    target.title = null;
    target.etJianjie = null;
    target.tvShurushuliang = null;
    target.recyImg1 = null;
    target.recyImg2 = null;
    target.ivFeiyong1 = null;
    target.llFeiyong1 = null;
    target.ivFeiyong2 = null;
    target.llFeiyong2 = null;
    target.tvXuanquwenjian = null;
    target.tvWenjian = null;
    target.tv1 = null;
    target.filerecyclerView = null;
    target.tvWenjiangeshi = null;
    target.tv2 = null;
    target.tvJiage = null;
    target.btnSub = null;
    target.cb = null;
    target.tvXieyi = null;
    target.tvZhengce = null;
    target.ivFeiyong3 = null;
    target.llFeiyong3 = null;
    target.etFilename = null;
    target.etXiazailianjie = null;
    target.etYouxiang = null;
    target.etLianxiren = null;
    target.etLianxidianhua = null;
    target.etWeixin = null;
    target.etQq = null;
    target.tvChange5 = null;
    target.tvLine2 = null;
    target.tvChange6 = null;
    target.tvLine3 = null;
    target.tvQu = null;
    target.tvChange1 = null;
    target.tvLine = null;
    target.tvGongyi2 = null;
    target.tvXuanzegeshi = null;
    target.tv22 = null;

    // Removes the listener from each of the twelve stored views, because each anonymous listener
    // captures target and would otherwise keep the activity reachable through the view.
    llFeiyong1View.setOnClickListener(null);
    llFeiyong1View = null;
    llFeiyong2View.setOnClickListener(null);
    llFeiyong2View = null;
    xuanquwenjianView.setOnClickListener(null);
    xuanquwenjianView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    llFeiyong3View.setOnClickListener(null);
    llFeiyong3View = null;
    change5View.setOnClickListener(null);
    change5View = null;
    change6View.setOnClickListener(null);
    change6View = null;
    quView.setOnClickListener(null);
    quView = null;
    change1View.setOnClickListener(null);
    change1View = null;
    gongyi2View.setOnClickListener(null);
    gongyi2View = null;
    xuanzegeshiView.setOnClickListener(null);
    xuanzegeshiView = null;
  }
}

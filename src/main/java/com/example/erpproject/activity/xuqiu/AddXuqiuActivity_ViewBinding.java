/*
 * Connects the activity's views to its fields, and sends clicks on twelve of those views to one
 * handler, the activity's onViewClicked. The constructor looks up each view by resource id under a
 * root view and stores it in the matching field of the activity. For each clickable view it also
 * keeps the view in a private field and attaches a debouncing listener. unbind later clears the
 * activity's view fields, removes those listeners and drops the stored views, so the binder is
 * single-use. Construction needs the layout to be inflated already, and unbind may run only once.
 */
package com.example.erpproject.activity.xuqiu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class AddXuqiuActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set in the constructor and reset to null by unbind; a null value
   * marks the binding as already released.
   */
  private AddXuqiuActivity target;

  /**
   * Each bound* field keeps its clickable view so unbind can still reach it and remove its
   * listener after the activity's own fields have been nulled.
   */
  private View boundTvChange1;

  private View boundTvChange3;

  private View boundTvChange5;

  private View boundTvChange6;

  private View boundTvXieyi;

  private View boundTvSubmit;

  private View boundTvSubfile;

  private View boundTvXuqiushijian2;

  private View boundTvQu;

  private View boundTvYouxianqi;

  private View boundTvXuanzegongyingshang;

  private View boundTvGongyi2;

  public AddXuqiuActivity_ViewBinding(AddXuqiuActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; setContentView must have run first or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in order; the first id that is absent, or whose view is not of the requested
   * class, ends construction with the library's IllegalStateException, and the quoted description
   * in each call is only used to name the field in that message.
   */
  public AddXuqiuActivity_ViewBinding(final AddXuqiuActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // Reused scratch variable: each clickable view is fetched as a plain View, cast into the
    // activity's field, then kept as the same View object for listener removal.
    View view;
    // The description names both the field and the handler because a missing tv_change1 would
    // break both the field binding and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_change1, "field 'tvChange1' and method 'onViewClicked'");
    target.tvChange1 = Utils.castView(view, R.id.tv_change1, "field 'tvChange1'", TextView.class);
    boundTvChange1 = view;
    // The library's debouncing listener ignores further clicks until the main thread has run its
    // re-enable step, and that gate is shared by all its instances, so a quick double tap on any
    // of these views reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view itself is passed on, so the single onViewClicked handler must tell its
        // sources apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Non-clickable views use the one-step find-and-cast helper because no reference is needed
    // later for listener cleanup.
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change3, "field 'tvChange3' and method 'onViewClicked'");
    target.tvChange3 = Utils.castView(view, R.id.tv_change3, "field 'tvChange3'", TextView.class);
    boundTvChange3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change5, "field 'tvChange5' and method 'onViewClicked'");
    target.tvChange5 = Utils.castView(view, R.id.tv_change5, "field 'tvChange5'", TextView.class);
    boundTvChange5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change6, "field 'tvChange6' and method 'onViewClicked'");
    target.tvChange6 = Utils.castView(view, R.id.tv_change6, "field 'tvChange6'", TextView.class);
    boundTvChange6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'tvLine3'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The three image lists are checked against the NoScrollRecyclerview class from the weight
    // package; a plain RecyclerView under these ids would fail the cast.
    target.recyImg = Utils.findRequiredViewAsType(source, R.id.recy_img, "field 'recyImg'", NoScrollRecyclerview.class);
    target.recyImg2 = Utils.findRequiredViewAsType(source, R.id.recy_img2, "field 'recyImg2'", NoScrollRecyclerview.class);
    target.recyImg3 = Utils.findRequiredViewAsType(source, R.id.recy_img3, "field 'recyImg3'", NoScrollRecyclerview.class);
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv41, "field 'tv41'", TextView.class);
    // Radio buttons are bound one by one rather than as a group, so any grouping or exclusivity
    // comes from the layout or the activity, not from this binder.
    target.radioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioOne'", RadioButton.class);
    target.radioTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'radioTwo'", RadioButton.class);
    target.tv42 = Utils.findRequiredViewAsType(source, R.id.tv42, "field 'tv42'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.switchCollect = Utils.findRequiredViewAsType(source, R.id.switch_collect, "field 'switchCollect'", Switch.class);
    // The resource id here is cb_ while the field is cb; the field name plays no part in the
    // lookup, only the id does.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    boundTvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Clicking tv_submit reaches onViewClicked with a view whose id is R.id.tv_submit, like every
    // other listener in this constructor.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    boundTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFufeiqian = Utils.findRequiredViewAsType(source, R.id.tv_fufeiqian, "field 'tvFufeiqian'", TextView.class);
    target.tvFufeitianshu = Utils.findRequiredViewAsType(source, R.id.tv_fufeitianshu, "field 'tvFufeitianshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subfile, "field 'tvSubfile' and method 'onViewClicked'");
    target.tvSubfile = Utils.castView(view, R.id.tv_subfile, "field 'tvSubfile'", TextView.class);
    boundTvSubfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the image lists, this list is checked only against the base RecyclerView class, so
    // any subclass found under this id is accepted.
    target.filerecyclerView = Utils.findRequiredViewAsType(source, R.id.filerecyclerView, "field 'filerecyclerView'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xuqiushijian2, "field 'tvXuqiushijian2' and method 'onViewClicked'");
    target.tvXuqiushijian2 = Utils.castView(view, R.id.tv_xuqiushijian2, "field 'tvXuqiushijian2'", TextView.class);
    boundTvXuqiushijian2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qu, "field 'tvQu' and method 'onViewClicked'");
    target.tvQu = Utils.castView(view, R.id.tv_qu, "field 'tvQu'", TextView.class);
    boundTvQu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", EditText.class);
    target.etLianxidianhua = Utils.findRequiredViewAsType(source, R.id.et_lianxidianhua, "field 'etLianxidianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_youxianqi, "field 'tvYouxianqi' and method 'onViewClicked'");
    target.tvYouxianqi = Utils.castView(view, R.id.tv_youxianqi, "field 'tvYouxianqi'", TextView.class);
    boundTvYouxianqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etXuqiumiaoshu = Utils.findRequiredViewAsType(source, R.id.et_xuqiumiaoshu, "field 'etXuqiumiaoshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xuanzegongyingshang, "field 'tvXuanzegongyingshang' and method 'onViewClicked'");
    target.tvXuanzegongyingshang = Utils.castView(view, R.id.tv_xuanzegongyingshang, "field 'tvXuanzegongyingshang'", TextView.class);
    boundTvXuanzegongyingshang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Switches and checkboxes get no listener here, so changes to their state are read or observed
    // by the activity itself.
    target.switchShouyefufei = Utils.findRequiredViewAsType(source, R.id.switch_shouyefufei, "field 'switchShouyefufei'", Switch.class);
    target.tvShouyeqian = Utils.findRequiredViewAsType(source, R.id.tv_shouyeqian, "field 'tvShouyeqian'", TextView.class);
    target.tvShouyetian = Utils.findRequiredViewAsType(source, R.id.tv_shouyetian, "field 'tvShouyetian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gongyi2, "field 'tvGongyi2' and method 'onViewClicked'");
    target.tvGongyi2 = Utils.castView(view, R.id.tv_gongyi2, "field 'tvGongyi2'", TextView.class);
    boundTvGongyi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvChangqi = Utils.findRequiredViewAsType(source, R.id.tv_changqi, "field 'tvChangqi'", TextView.class);
    target.radioChangqi1 = Utils.findRequiredViewAsType(source, R.id.radio_changqi1, "field 'radioChangqi1'", RadioButton.class);
    target.radioChangqi2 = Utils.findRequiredViewAsType(source, R.id.radio_changqi2, "field 'radioChangqi2'", RadioButton.class);
    target.etXuqiugongqi = Utils.findRequiredViewAsType(source, R.id.et_xuqiugongqi, "field 'etXuqiugongqi'", EditText.class);
    target.tvXing1 = Utils.findRequiredViewAsType(source, R.id.tv_xing1, "field 'tvXing1'", TextView.class);
    target.tvJiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_jiezhishijian, "field 'tvJiezhishijian'", TextView.class);
    target.tvXing2 = Utils.findRequiredViewAsType(source, R.id.tv_xing2, "field 'tvXing2'", TextView.class);
    target.tvXing3 = Utils.findRequiredViewAsType(source, R.id.tv_xing3, "field 'tvXing3'", TextView.class);
    target.tvZhiding = Utils.findRequiredViewAsType(source, R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    target.tvPaiming = Utils.findRequiredViewAsType(source, R.id.tv_paiming, "field 'tvPaiming'", TextView.class);
    // Last lookup; after this line all fifty-one activity fields are non-null unless an earlier
    // lookup has already thrown.
    target.tvShouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tvShouye'", TextView.class);
  }

  @Override
  public void unbind() {
    // The current target is copied into a local before the field is cleared, so the rest of the
    // method works on a stable reference.
    AddXuqiuActivity target = this.target;
    // A second call, or a call on a binder that lost its target, stops here rather than passing
    // null into the field resets below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so even if a later step throws, a repeated call
    // fails at the guard.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after its layout is gone;
    // code that touches these fields after unbind will see null.
    target.title = null;
    target.tvChange1 = null;
    target.tvLine = null;
    target.tvChange3 = null;
    target.tvLine1 = null;
    target.tvChange5 = null;
    target.tvLine2 = null;
    target.tvChange6 = null;
    target.tvLine3 = null;
    target.tv1 = null;
    target.recyImg = null;
    target.recyImg2 = null;
    target.recyImg3 = null;
    target.tv41 = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.tv42 = null;
    target.radio1 = null;
    target.radio2 = null;
    target.switchCollect = null;
    target.cb = null;
    target.tvXieyi = null;
    target.tvSubmit = null;
    target.tvFufeiqian = null;
    target.tvFufeitianshu = null;
    target.tvSubfile = null;
    target.filerecyclerView = null;
    target.etTitle = null;
    target.etNumber = null;
    target.tvXuqiushijian2 = null;
    target.tvQu = null;
    target.etLianxiren = null;
    target.etLianxidianhua = null;
    target.tvYouxianqi = null;
    target.etXuqiumiaoshu = null;
    target.tvXuanzegongyingshang = null;
    target.switchShouyefufei = null;
    target.tvShouyeqian = null;
    target.tvShouyetian = null;
    target.tvGongyi2 = null;
    target.tvChangqi = null;
    target.radioChangqi1 = null;
    target.radioChangqi2 = null;
    target.etXuqiugongqi = null;
    target.tvXing1 = null;
    target.tvJiezhishijian = null;
    target.tvXing2 = null;
    target.tvXing3 = null;
    target.tvZhiding = null;
    target.tvPaiming = null;
    target.tvShouye = null;

    // The anonymous listeners capture the activity through the final constructor parameter;
    // removing them cuts the link from each view back to the activity, and the stored reference is
    // dropped right after.
    boundTvChange1.setOnClickListener(null);
    boundTvChange1 = null;
    boundTvChange3.setOnClickListener(null);
    boundTvChange3 = null;
    boundTvChange5.setOnClickListener(null);
    boundTvChange5 = null;
    boundTvChange6.setOnClickListener(null);
    boundTvChange6 = null;
    boundTvXieyi.setOnClickListener(null);
    boundTvXieyi = null;
    boundTvSubmit.setOnClickListener(null);
    boundTvSubmit = null;
    boundTvSubfile.setOnClickListener(null);
    boundTvSubfile = null;
    boundTvXuqiushijian2.setOnClickListener(null);
    boundTvXuqiushijian2 = null;
    boundTvQu.setOnClickListener(null);
    boundTvQu = null;
    boundTvYouxianqi.setOnClickListener(null);
    boundTvYouxianqi = null;
    boundTvXuanzegongyingshang.setOnClickListener(null);
    boundTvXuanzegongyingshang = null;
    // The listener removals follow the same order as construction, and each bound* field is
    // non-null here because the constructor either set all twelve or threw before returning.
    boundTvGongyi2.setOnClickListener(null);
    boundTvGongyi2 = null;
  }
}

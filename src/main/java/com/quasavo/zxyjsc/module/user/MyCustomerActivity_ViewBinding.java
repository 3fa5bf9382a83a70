/*
 * Binds MyCustomerActivity's views and click handlers from a root view. Seven fields are looked up
 * by id with a type check. Four layouts get debouncing listeners that call monthAchivement or
 * lowCustomer. unbind clears the fields and listeners and drops the target, so a second unbind
 * throws.
 */
package com.quasavo.zxyjsc.module.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quasavo.zxyjsc.R;

public class MyCustomerActivity_ViewBinding<T extends MyCustomerActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which also marks the binding as cleared.
   */
  protected T target;

  /**
   * Each of these four fields keeps one clickable layout, so unbind can remove the listener it was
   * given.
   */
  private View view2131296916;

  private View view2131296944;

  private View view2131296966;

  private View view2131296888;

  @UiThread
  public MyCustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong class makes this lookup fail. The quoted text names
    // the field in that failure message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.levelTv, "field 'mLevelTv'", TextView.class);
    target.mTvSaleNum = Utils.findRequiredViewAsType(source, R.id.tvSaleNum, "field 'mTvSaleNum'", TextView.class);
    target.mTvUnderNum = Utils.findRequiredViewAsType(source, R.id.tvUnderNum, "field 'mTvUnderNum'", TextView.class);
    target.mTvFormNum = Utils.findRequiredViewAsType(source, R.id.tvFormNum, "field 'mTvFormNum'", TextView.class);
    target.mTvMonthAchivement = Utils.findRequiredViewAsType(source, R.id.tvMonthAchivement, "field 'mTvMonthAchivement'", TextView.class);
    // The local view is reused for each clickable layout, and a field keeps every one of them.
    view = Utils.findRequiredView(source, R.id.layoutMonthAchivement, "method 'monthAchivement'");
    view2131296916 = view;
    // A debouncing listener drops repeat clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monthAchivement();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSaleNum, "method 'lowCustomer'");
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three count layouts share lowCustomer, which tells them apart by the clicked view's
        // tag.
        target.lowCustomer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutUnderNum, "method 'lowCustomer'");
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lowCustomer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFormNum, "method 'lowCustomer'");
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lowCustomer(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared binding cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mLevelTv = null;
    target.mTvSaleNum = null;
    target.mTvUnderNum = null;
    target.mTvFormNum = null;
    target.mTvMonthAchivement = null;

    // Removing each listener breaks the link from the view back to the target activity before the
    // references are dropped.
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;

    this.target = null;
  }
}

/*
 * Extends the base list activity binding for SaleKpiActivity. After the superclass binds its own
 * views, it binds five text fields and the status-bar view. It also wires headerLeft to back and
 * headerRight to history with debouncing listeners. unbind clears these fields and both listeners
 * alongside the base cleanup.
 */
package com.quasavo.zxyjsc.module.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.basic.BaseListActivity_ViewBinding;

public class SaleKpiActivity_ViewBinding<T extends SaleKpiActivity> extends BaseListActivity_ViewBinding<T> {
  /**
   * The two header views are kept so unbind can remove their listeners.
   */
  private View view2131296665;

  private View view2131296668;

  @UiThread
  public SaleKpiActivity_ViewBinding(final T target, View source) {
    // The base binding runs first and binds the list activity's shared views.
    super(target, source);

    View view;
    target.mTvProfitMoney = Utils.findRequiredViewAsType(source, R.id.tvProfitMoney, "field 'mTvProfitMoney'", TextView.class);
    target.mTvStandardProfit = Utils.findRequiredViewAsType(source, R.id.tvStandardProfit, "field 'mTvStandardProfit'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvTeamMoney = Utils.findRequiredViewAsType(source, R.id.tvTeamMoney, "field 'mTvTeamMoney'", TextView.class);
    target.mTvStandardRatio = Utils.findRequiredViewAsType(source, R.id.tvStandardRatio, "field 'mTvStandardRatio'", TextView.class);
    // The bar view is bound as a plain View, so no type check is made.
    target.mBarPading = Utils.findRequiredView(source, R.id.barPading, "field 'mBarPading'");
    view = Utils.findRequiredView(source, R.id.headerLeft, "method 'back'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.headerRight, "method 'history'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.history();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind, so the fields below are cleared through this local
    // reference and not through this.target after the super call.
    T target = this.target;
    super.unbind();

    target.mTvProfitMoney = null;
    target.mTvStandardProfit = null;
    target.mTvMoney = null;
    target.mTvTeamMoney = null;
    target.mTvStandardRatio = null;
    target.mBarPading = null;

    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
  }
}

/*
 * Wires a YooxDescView to its inflated layout, assigning thirteen child views to the view's
 * package-visible fields and clearing them again on unbind. YooxDescView relies on this binding:
 * its constructor calls ButterKnife.bind(this), and only after these assignments can it attach
 * click listeners to rlDetail, llTakeOrder, llCertifie and llRetreat. Each lookup throws if its id
 * is missing or holds a view of another class, so the layout and this list must stay in step.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;

public class YooxDescView_ViewBinding implements Unbinder {
  private YooxDescView target;

  @UiThread
  public YooxDescView_ViewBinding(YooxDescView target, View source) {
    this.target = target;

    target.topDivider = Utils.findRequiredViewAsType(source, R.id.topDivider, "field 'topDivider'", DividerView.class);
    target.ivYoox = Utils.findRequiredViewAsType(source, R.id.iv_yoox, "field 'ivYoox'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDecs = Utils.findRequiredViewAsType(source, R.id.tv_decs, "field 'tvDecs'", TextView.class);
    target.tvBuydec = Utils.findRequiredViewAsType(source, R.id.tv_buydec, "field 'tvBuydec'", TextView.class);
    // rl_detail and the three ll_ rows bound here are the click targets that YooxDescView maps to
    // instruction tabs by id.
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.tvTakeOrder = Utils.findRequiredViewAsType(source, R.id.tv_takeOrder, "field 'tvTakeOrder'", TextView.class);
    target.llTakeOrder = Utils.findRequiredViewAsType(source, R.id.ll_takeOrder, "field 'llTakeOrder'", LinearLayout.class);
    target.tvCertifie = Utils.findRequiredViewAsType(source, R.id.tv_certifie, "field 'tvCertifie'", TextView.class);
    target.llCertifie = Utils.findRequiredViewAsType(source, R.id.ll_certifie, "field 'llCertifie'", LinearLayout.class);
    target.tvRetreat = Utils.findRequiredViewAsType(source, R.id.tv_retreat, "field 'tvRetreat'", TextView.class);
    target.llRetreat = Utils.findRequiredViewAsType(source, R.id.ll_retreat, "field 'llRetreat'", LinearLayout.class);
    target.bottomDivider = Utils.findRequiredViewAsType(source, R.id.bottomDivider, "field 'bottomDivider'", DividerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YooxDescView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a repeated unbind throw. After this, setStyle or setDesc
    // on the target would meet null divider and text fields.
    this.target = null;

    target.topDivider = null;
    target.ivYoox = null;
    target.tvTitle = null;
    target.tvDecs = null;
    target.tvBuydec = null;
    target.rlDetail = null;
    target.tvTakeOrder = null;
    target.llTakeOrder = null;
    target.tvCertifie = null;
    target.llCertifie = null;
    target.tvRetreat = null;
    target.llRetreat = null;
    target.bottomDivider = null;
  }
}

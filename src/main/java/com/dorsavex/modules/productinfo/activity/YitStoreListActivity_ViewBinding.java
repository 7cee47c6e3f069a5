/*
 * Butterknife binding for YitStoreListActivity. The constructor resolves five required views from
 * source by id, casts them to their declared types and assigns them to the target's fields. unbind
 * then nulls those fields so the activity no longer holds the views. The binding keeps its
 * reference to the target only between those two calls.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.widget.HeadProductInfoView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public class YitStoreListActivity_ViewBinding implements Unbinder {
  private YitStoreListActivity target;

  @UiThread
  public YitStoreListActivity_ViewBinding(YitStoreListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source, so the layout must contain
    // all five views with these types.
    target.wgtBack = Utils.findRequiredViewAsType(source, R.id.wgtBack, "field 'wgtBack'", YitIconTextView.class);
    target.wgtMore = Utils.findRequiredViewAsType(source, R.id.wgtMore, "field 'wgtMore'", MoreLayout.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.productView, "field 'productView'", HeadProductInfoView.class);
    target.llItems = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'llItems'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YitStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call throw at the check
    // above.
    this.target = null;

    target.wgtBack = null;
    target.wgtMore = null;
    target.productView = null;
    target.llItems = null;
    target.llContent = null;
  }
}

/*
 * Binds a RecommendCollectActivity to its inflated layout by looking up eleven required views by
 * id and storing each in a field of the activity, with no listeners attached. unbind clears the
 * binding reference and every one of those fields so the activity no longer holds the views, and a
 * second call throws instead of repeating the work.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;

public class RecommendCollectActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; this null state is what marks the binding as cleared.
     */
    private RecommendCollectActivity target;

    @UiThread
    public RecommendCollectActivity_ViewBinding(RecommendCollectActivity target, View view) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is not of the given class, naming the
        // field in the message so a layout mismatch fails at bind time.
        target.wgtBack = Utils.findRequiredViewAsType(view, R.id.wgt_back, "field 'wgtBack'", YitIconTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
        target.llPrice = Utils.findRequiredViewAsType(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvSaveMoney = Utils.findRequiredViewAsType(view, R.id.tv_saveMoney, "field 'tvSaveMoney'", TextView.class);
        target.tvAddCar = Utils.findRequiredViewAsType(view, R.id.tv_addCar, "field 'tvAddCar'", TextView.class);
        target.tvBuyNow = Utils.findRequiredViewAsType(view, R.id.tv_buyNow, "field 'tvBuyNow'", TextView.class);
        target.mLlbottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'mLlbottom'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", YitRecyclerView.class);
        target.rlContent = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.loadingview = Utils.findRequiredViewAsType(view, R.id.loadingview, "field 'loadingview'", LoadingView.class);
        target.mWgtMore = Utils.findRequiredViewAsType(view, R.id.wgt_more, "field 'mWgtMore'", MoreLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendCollectActivity target = this.target;
        if (target != null) {
            // Field nulling must match the constructor's assignments; a field added there but not
            // here would keep its view referenced after unbind.
            this.target = null;
            target.wgtBack = null;
            target.tvPrice = null;
            target.llPrice = null;
            target.tvSaveMoney = null;
            target.tvAddCar = null;
            target.tvBuyNow = null;
            target.mLlbottom = null;
            target.recyclerView = null;
            target.rlContent = null;
            target.loadingview = null;
            target.mWgtMore = null;
            return;
        }
        // Reached only when target was already null, that is after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

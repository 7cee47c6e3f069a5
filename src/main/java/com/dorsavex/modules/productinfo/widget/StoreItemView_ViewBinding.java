/*
 * ButterKnife binding that fills StoreItemView's image, name, description and status fields from
 * the source view and nulls them again on unbind.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.LoadImageView;

public class StoreItemView_ViewBinding implements Unbinder {
    private StoreItemView target;

    @UiThread
    public StoreItemView_ViewBinding(StoreItemView target, View source) {
        this.target = target;
        // LoadImageView comes from the common widgets package; the layout must declare that type
        // under this id, or the cast fails during binding.
        target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.ivShowImg, "field 'ivShowImg'", LoadImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreItemView target = this.target;
        // Prevents a double unbind; the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivShowImg = null;
        target.tvName = null;
        target.tvDesc = null;
        target.tvStatus = null;
    }
}

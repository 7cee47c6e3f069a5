/*
 * Reacts to an add-notify result by passing it to NotifyActions.add together with the activity. It
 * supplies a callback that refreshes the activity's notice data, and it ignores a null emission.
 */
package com.dorsavex.modules.productinfo.detail.ui.activity

import androidx.lifecycle.Observer
import com.dorsavex.modules.productinfo.data.entity.ProductDetailWarmUpAddNotifyEntityResult
import com.dorsavex.modules.productinfo.widget.warmup.NotifyActions

class AddNotifyObserver(val activity: ProductDetailsActivity) : Observer<ProductDetailWarmUpAddNotifyEntityResult> {
    override fun onChanged(it: ProductDetailWarmUpAddNotifyEntityResult?) {
        if (it == null) {
            return
        }
        NotifyActions.add(activity, it) { activity.refreshActivityNoticeData() }
    }
}

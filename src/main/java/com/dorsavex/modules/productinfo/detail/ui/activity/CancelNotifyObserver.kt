/*
 * Reacts to a cancel-notify result by passing it to NotifyActions.cancel with a callback that
 * refreshes the activity's notice data. A null emission is ignored, and unlike the add path, no
 * activity is passed.
 */
package com.dorsavex.modules.productinfo.detail.ui.activity

import androidx.lifecycle.Observer
import com.dorsavex.modules.productinfo.data.entity.ProductDetailWarmUpCancelNotifyEntityResult
import com.dorsavex.modules.productinfo.widget.warmup.NotifyActions

class CancelNotifyObserver(val activity: ProductDetailsActivity) : Observer<ProductDetailWarmUpCancelNotifyEntityResult> {
    override fun onChanged(it: ProductDetailWarmUpCancelNotifyEntityResult?) {
        if (it == null) {
            return
        }
        NotifyActions.cancel(it) { activity.refreshActivityNoticeData() }
    }
}

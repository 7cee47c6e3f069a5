/*
 * Click listener that shows a toast saying the balance is below the minimum unit and must be
 * withdrawn in one go.
 */
package com.dorsavex.auction.modules.deposit.widget

import android.view.View
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils

class BelowMinUnitClickListener : SafeClickListener() {
    override fun onSafeClick(v: View) {
        ToastUtils.showToast("当前余额不足最小单位，需一次性提取")
    }
}

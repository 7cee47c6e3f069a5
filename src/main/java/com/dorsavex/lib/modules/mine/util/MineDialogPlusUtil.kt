package com.dorsavex.lib.modules.mine.util

import android.app.AlertDialog
import android.view.ViewGroup
import com.dorsavex.lib.modules.mine.model.bean.PendingReceiptLogistics
import com.milania.common.base.BaseActivity

/**
 * The mine page's logistics dialog: the packages on their way, the tapped one first, each with
 * its state, order number and address, and the mobile number they go to.
 */
object MineDialogPlusUtil {

    @JvmStatic
    fun showLogisticsDialog(container: ViewGroup?, index: Int, activity: BaseActivity, result: PendingReceiptLogistics) {
        val items = result.list ?: emptyList()
        val first = if (index in items.indices) index else 0
        val lines = ArrayList<String>()
        for (i in items.indices) {
            val item = items[(first + i) % items.size]
            lines.add(listOfNotNull(item.logisticsState, item.subOrderNumber, item.subOrderAddress).joinToString("  "))
        }
        AlertDialog.Builder(activity)
            .setTitle("收件手机号 " + result.mobile)
            .setItems(lines.toTypedArray(), null)
            .setPositiveButton("知道了", null)
            .show()
    }
}

package com.dorsavex.lib.modules.mine.widget

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import com.dorsavex.m.app.client.api.resp.Api_NodeVIP_VipDiscountAdjustmentMessage
import com.milania.navigator.Navigator

/**
 * The notice that the member discount has changed, shown over the mine page: its title and lines,
 * and a button to the page the message links to.
 */
class VipDiscountView(private val context: Context) {

    private var dialog: AlertDialog? = null

    fun bind(message: Api_NodeVIP_VipDiscountAdjustmentMessage) {
        if (dialog?.isShowing == true) {
            return
        }
        val builder = AlertDialog.Builder(context)
            .setTitle(message.title)
            .setMessage(message.content?.joinToString("\n") ?: "")
            .setNegativeButton("知道了", null)
        if (!TextUtils.isEmpty(message.h5LinkUrl)) {
            builder.setPositiveButton("查看详情") { _, _ -> Navigator.build(message.h5LinkUrl).navigate(context) }
        }
        dialog = builder.show()
    }
}

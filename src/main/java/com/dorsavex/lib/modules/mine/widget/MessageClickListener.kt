/*
 * Opens the message center from any view it is attached to, after recording a click event against
 * that view.
 */
package com.dorsavex.lib.modules.mine.widget

import android.content.Context
import android.view.View
import com.dorsavex.lib.modules.mine.util.MineRouter
import com.milania.common.utils.SAStat

/**
 * 消息中心点击事件
 */
internal class MessageClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        SAStat.clickView(v, "e_68202012081212")
        MineRouter.openMessageCenter(context)
    }

}

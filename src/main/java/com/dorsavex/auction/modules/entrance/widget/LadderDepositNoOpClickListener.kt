/*
 * A click listener that does nothing, set on the ladder-deposit banner root to absorb taps.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.view.View
import com.milania.common.utils.SafeClickListener

/**
 * 额外添加一个无处理的点击监听器防止点击事件穿透
 */
internal class LadderDepositNoOpClickListener: SafeClickListener() {
    override fun onSafeClick(v: View) = Unit
}

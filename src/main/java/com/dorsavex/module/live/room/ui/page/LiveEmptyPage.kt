/*
 * Placeholder live-room view that inflates its empty-page layout directly into itself on
 * construction.
 */
package com.dorsavex.module.live.room.ui.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorsavex.modules.yit_live.R
import com.milania.common.widgets.YitConstraintLayout

class LiveEmptyPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    YitConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot true, the inflated children are added under this layout rather than
        // returned separately.
        LayoutInflater.from(context).inflate(R.layout.yit_live_empty_page_layout, this, true)
        // Left non-clickable so this page itself does not claim taps.
        isClickable = false
    }

    /**
     * 视频开播消息通知
     */
    private fun setLiveVideoNotify(isNotify: Boolean) {

    }

}

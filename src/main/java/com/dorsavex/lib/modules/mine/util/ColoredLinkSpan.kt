package com.dorsavex.lib.modules.mine.util

import android.text.TextPaint
import android.text.style.URLSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.milania.yitbridge.YitBridgeTrojan

/** A link (a web address or "tel:" number) drawn in the given colour; a tap opens it as URLSpan does. */
class ColoredLinkSpan(url: String?, @ColorRes private val linkColor: Int) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(YitBridgeTrojan.getApplicationContext(), linkColor)
    }
}

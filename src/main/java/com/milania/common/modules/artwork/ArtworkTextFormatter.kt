package com.milania.common.modules.artwork

import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo

/**
 * Title text of an artwork card: its label (e.g. a series name) before the product name.
 */
object ArtworkTextFormatter {

    @JvmStatic
    fun format(textView: TextView, productInfo: Api_NodeSOCIAL_ArtProductInfo): CharSequence {
        val name = productInfo.productName ?: ""
        val label = productInfo.productLabelStr
        return if (label.isNullOrEmpty()) name else "$label $name"
    }
}

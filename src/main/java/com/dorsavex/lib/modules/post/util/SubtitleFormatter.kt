package com.dorsavex.lib.modules.post.util

import com.milania.utils.StringUtils

/** A product row's second line. */
class SubtitleFormatter {
    companion object {
        /** Either part alone as it is; both joined as "A，B". */
        fun format(productName2: String?, secondTitle: String?): String? {
            return when {
                StringUtils.isEmpty(productName2) -> secondTitle
                StringUtils.isEmpty(secondTitle) -> productName2
                else -> productName2 + "，" + secondTitle
            }
        }
    }
}

/*
 * Consumes clicks with an empty handler, so they stop at the view it is set on.
 */
package com.dorsavex.modules.social.nft.widget

import android.view.View
import com.milania.common.utils.SafeClickListener

class EmptyClickListener() : SafeClickListener() {
    override fun onSafeClick(v: View) {
        // 纯拦截以避免点击穿透
    }

}

/*
 * A click listener whose handler does nothing, used to swallow clicks.
 */
package com.dorsavex.modules.social.nft.widget

import android.view.View
import com.milania.common.utils.SafeClickListener

class NoOpClickListener : SafeClickListener() {
    override fun onSafeClick(v: View) {
        // do nothing
    }
}

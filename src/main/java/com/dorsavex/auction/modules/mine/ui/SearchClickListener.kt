/*
 * Click handler for the auction screen's search widget that opens the pre-search page with the
 * searchOrder flag set to true.
 */
package com.dorsavex.auction.modules.mine.ui

import android.view.View
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class SearchClickListener : SafeClickListener() {

    override fun onSafeClick(v: View) {
        val request = Navigator.build("https://h5app.shop.example/auction/searchPre")
        request.withBoolean("searchOrder", true)
        // Navigation starts from the clicked view's context.
        request.navigate(v.context)
    }
}

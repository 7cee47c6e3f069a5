package com.dorsavex.modules.productinfo.logic.tab

import com.alibaba.android.vlayout.i.n

/**
 * The section of the product page's detail tab bar: one row, with its background colour and the
 * height of the page's top bar that it keeps clear of when it sticks to the top.
 */
class DetailTabHelper : n() {
    var bgColor: Int = 0
        private set
    var topOffset: Int = 0
        private set

    fun setBgColor(color: Int) {
        bgColor = color
    }

    fun setTopOffset(offset: Int) {
        topOffset = offset
    }
}

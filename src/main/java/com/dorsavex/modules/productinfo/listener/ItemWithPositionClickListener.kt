package com.dorsavex.modules.productinfo.listener

/** A tap on the item at position (0-based) of a product page. */
interface ItemWithPositionClickListener {
    fun onItemClick(position: Int)
}

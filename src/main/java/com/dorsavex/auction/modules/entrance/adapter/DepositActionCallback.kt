package com.dorsavex.auction.modules.entrance.adapter

/**
 * The venue's deposit row tells its host which of its texts (the pay or login button, the "more"
 * link) showed and which one was tapped.
 */
interface DepositActionCallback {
    fun onTextShow(text: String)

    fun onTextClick(text: String)
}

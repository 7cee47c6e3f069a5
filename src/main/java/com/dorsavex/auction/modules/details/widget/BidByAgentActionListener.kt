package com.dorsavex.auction.modules.details.widget

/** What the cancel-proxy-bid button reports: its click, the confirm dialog shown, and the option chosen there. */
interface BidByAgentActionListener {
    fun onCancelClick()

    fun onExpose()

    fun onButtonClick(btnText: String)
}

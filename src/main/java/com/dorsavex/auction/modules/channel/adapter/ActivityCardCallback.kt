package com.dorsavex.auction.modules.channel.adapter

/** What an activity card reports: its bind (exposure), a click on the card and on its expand control. */
interface ActivityCardCallback {
    fun onBind(channelActivityCardVM: ActivityCardViewModel, position: Int)

    fun onCardClick(channelActivityCardVM: ActivityCardViewModel, position: Int)

    fun onExpandClick(channelActivityCardVM: ActivityCardViewModel, position: Int)
}

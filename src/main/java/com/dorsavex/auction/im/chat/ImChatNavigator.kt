package com.dorsavex.auction.im.chat

import android.content.Context
import com.milania.navigator.Navigator

/** Opens the auction's chat (the social chat screen) from the lot page's title. */
object ImChatNavigator {
    private const val CHAT_URL = "https://h5app.mall.example/social/chat"

    object AuctionIMLauncher {
        /** [messages]: the group notices the lot page got, which the chat lists. */
        @JvmStatic
        fun launch(context: Context, messages: List<String>) {
            Navigator.build(CHAT_URL).withString("messages", messages.joinToString("\n")).navigate(context)
        }
    }
}

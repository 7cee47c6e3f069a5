package com.dorsavex.module.im.chat;

import com.dorsavex.module.im.chat.bean.EmojiBean;

/**
 * Hears the chat panel's pages: an emoji tapped on the emoji page, or an entry of the function
 * page (0 pick images, 1 take photo).
 */
public interface ChatBoardListener {

    void onEmojiSelected(EmojiBean emoji);

    void onOperation(int type);
}

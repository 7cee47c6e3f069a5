/*
 * Builds the emoji page's item list from one fixed table of strings, keeping the table's order.
 */
package com.dorsavex.module.im.chat.board.emoji;

import com.dorsavex.module.im.chat.bean.EmojiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji that the chat panel's emoji page shows, in their order.
 */
final class DisplayRules {

    /**
     * Entries are inserted into the message exactly as written, and some take more than one UTF-16
     * char, so each must stay one whole string.
     */
    private static final String[] EMOJIS = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
            "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE18",
            "\uD83D\uDE1C", "\uD83D\uDE0E", "\uD83D\uDE0F", "\uD83D\uDE12", "\uD83D\uDE14", "\uD83D\uDE22",
            "\uD83D\uDE2D", "\uD83D\uDE31", "\uD83D\uDE21", "\uD83D\uDE34", "\uD83D\uDC4D", "\uD83D\uDC4F",
            "\uD83D\uDE4F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83C\uDF39", "\uD83C\uDF89", "\uD83D\uDD25",
            "\uD83D\uDC4C", "\u270C\uFE0F"
    };

    /**
     * Only static members, so it is never instantiated.
     */
    private DisplayRules() {
    }

    /**
     * Builds a new mutable list on every call, so a caller may change it without touching the
     * table.
     */
    static List<EmojiBean> getAllByType() {
        List<EmojiBean> list = new ArrayList<>();
        for (String emoji : EMOJIS) {
            list.add(new EmojiBean(emoji));
        }
        return list;
    }
}

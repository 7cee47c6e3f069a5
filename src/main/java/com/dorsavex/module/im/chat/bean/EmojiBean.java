package com.dorsavex.module.im.chat.bean;

/**
 * One emoji of the chat panel's emoji page: the text it puts in the message.
 */
public class EmojiBean {
    private final String value;

    public EmojiBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

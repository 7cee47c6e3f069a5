package com.milania.common.modules.popup;

import java.io.Serializable;

/**
 * A button of the pop-up: its text, and what a tap does (type 1: open url in the app, 2: open url
 * outside it, else just close).
 */
public class PopupButtonVM implements Serializable {
    private String text;
    private int type;
    private String url;

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

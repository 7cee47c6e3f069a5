/*
 * Holds display settings: text, colour and icon address. It implements Serializable, and its
 * getters return fields as stored, so unset values come back null.
 */
package com.dorsavex.modules.productinfo.entity;

import java.io.Serializable;

public class SeaBuyConfigEntity implements Serializable {

    private String text;
    private String color;
    private String iconUrl;

    public String getColor() {
        return color;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getText() {
        return text;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setText(String text) {
        this.text = text;
    }
}

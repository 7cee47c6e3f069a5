/*
 * Serializable view model for the popup dialog: three text fields, two optional buttons and a
 * message gravity, with plain getters and setters. PopupActivity fills it from JSON with Gson and
 * reads each getter once while building the dialog.
 */
package com.milania.common.modules.popup;

import java.io.Serializable;

public class PopupVM implements Serializable {
    private String title;
    private String subtitle;
    private String message;
    /**
     * Either button may be null; PopupActivity then leaves that button off the dialog.
     */
    private PopupButtonVM leftButton;
    private PopupButtonVM rightButton;
    /**
     * 消息的 Gravity，为 0 时不设置
     */
    private int messageGravity;

    /**
     * Returns null when the JSON had no leftButton, which the activity checks before using it.
     */
    public PopupButtonVM getLeftButton() {
        return leftButton;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Passed straight to the dialog builder when non-zero; the value is not range-checked here.
     */
    public int getMessageGravity() {
        return messageGravity;
    }

    public PopupButtonVM getRightButton() {
        return rightButton;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setLeftButton(PopupButtonVM leftButton) {
        this.leftButton = leftButton;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
    }

    public void setRightButton(PopupButtonVM rightButton) {
        this.rightButton = rightButton;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

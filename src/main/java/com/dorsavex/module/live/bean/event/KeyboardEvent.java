package com.dorsavex.module.live.bean.event;

/** The soft keyboard was shown or hidden; height is its height in px while shown. */
public class KeyboardEvent {
    private final boolean keyboardVisible;
    private final int keyboardHeight;

    public KeyboardEvent(boolean keyboardVisible, int keyboardHeight) {
        this.keyboardVisible = keyboardVisible;
        this.keyboardHeight = keyboardHeight;
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }
}

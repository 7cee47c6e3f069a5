package com.milania.common.utils.span.listener;

/** Told when a ClickStateSpan is pressed (true) and released (false); index is the listener's place. */
public interface OnClickStateChangeListener {
    void onStateChanged(boolean state, int index);
}

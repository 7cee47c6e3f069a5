package com.milania.common.event;

/**
 * Asks the home screen to switch to the tab at index.
 */
public class ChangeHomeTabEvent {

    private final int index;

    public ChangeHomeTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

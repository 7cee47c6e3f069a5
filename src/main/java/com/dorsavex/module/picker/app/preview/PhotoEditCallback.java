package com.dorsavex.module.picker.app.preview;

/** The preview page's answer to a photo page's edit button. */
public interface PhotoEditCallback {
    void onEditClick();
}

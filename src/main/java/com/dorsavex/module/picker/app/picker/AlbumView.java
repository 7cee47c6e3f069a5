package com.dorsavex.module.picker.app.picker;

/** A picker page that may close something of its own (a folder list, a preview) on back. */
public interface AlbumView {
    /** @return true when the page handled the back press itself */
    boolean onBackPressed();
}

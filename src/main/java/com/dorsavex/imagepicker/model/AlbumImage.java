package com.dorsavex.imagepicker.model;

/**
 * One image file of the device's albums; checked marks an image the caller passed in as already
 * picked.
 */
public class AlbumImage {
    private String path;
    private boolean checked;

    public AlbumImage(String path, boolean checked) {
        this.path = path;
        this.checked = checked;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }
}

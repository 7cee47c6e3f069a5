package com.dorsavex.imagepicker.model;

/**
 * One video file of the device's albums with its length as shown on the grid (e.g. "01:05").
 */
public class AlbumVideo {
    private String path;
    private String during;

    public AlbumVideo(String path, String during) {
        this.path = path;
        this.during = during;
    }

    public String getPath() {
        return path;
    }

    public String getDuring() {
        return during;
    }
}

package com.dorsavex.imagepicker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One album (the images of one directory, or all images) as the folder list shows it.
 */
public class AlbumFolder {
    private String name;
    private List<AlbumImage> images = new ArrayList<>();

    public AlbumFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<AlbumImage> getImages() {
        return images;
    }
}

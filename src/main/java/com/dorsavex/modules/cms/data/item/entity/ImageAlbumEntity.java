package com.dorsavex.modules.cms.data.item.entity;

/**
 * One image of an album floor: the image and its link, with a title and subtitle under it.
 */
public class ImageAlbumEntity extends CMSItemEntity {

    private final String title;
    private final String subtitle;

    public ImageAlbumEntity(String imageUrl, String detailLink, String spm, String title, String subtitle) {
        super(imageUrl, detailLink, spm);
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}

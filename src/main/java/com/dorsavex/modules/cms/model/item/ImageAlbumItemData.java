package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.ImageAlbumEntity;

/**
 * One image of an album floor (view type 12), with its title and subtitle under it.
 */
public class ImageAlbumItemData extends CmsItem {

    private final ImageAlbumEntity entity;

    public ImageAlbumItemData(ImageAlbumEntity entity) {
        super(12);
        this.entity = entity;
    }

    public ImageAlbumEntity getEntity() {
        return entity;
    }
}

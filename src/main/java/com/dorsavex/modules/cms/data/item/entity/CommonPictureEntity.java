package com.dorsavex.modules.cms.data.item.entity;

/** One picture of a sliding picture row: its image, the link a tap opens and its spm. */
public class CommonPictureEntity extends CMSItemEntity {

    public CommonPictureEntity(String imageUrl, String detailLink, String spm) {
        super(imageUrl, detailLink, spm);
    }
}

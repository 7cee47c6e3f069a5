package com.dorsavex.modules.cms.data.item.entity;

/**
 * One picture of the two-column picture floor (a CMS ImageComposeInfo): its image, whose link
 * carries its size, the link a tap opens and its spm.
 */
public class PicEntity extends CMSItemEntity {

    public PicEntity(String imageUrl, String detailLink, String spm) {
        super(imageUrl, detailLink, spm);
    }
}

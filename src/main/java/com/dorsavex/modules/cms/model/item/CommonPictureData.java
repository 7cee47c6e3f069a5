package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.CommonPictureEntity;

import java.util.List;

/** A sliding row of pictures (view type 55), as the flash-buy floor shows them. */
public class CommonPictureData extends CmsItem {

    private final List<CommonPictureEntity> commonPictureEntities;

    public CommonPictureData(List<CommonPictureEntity> commonPictureEntities) {
        super(55);
        this.commonPictureEntities = commonPictureEntities;
    }

    public List<CommonPictureEntity> getCommonPictureEntities() {
        return commonPictureEntities;
    }
}

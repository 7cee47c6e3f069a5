package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;

import java.util.List;

/**
 * The one row of a multi-image floor (view type 9): its images share the row by their widths.
 */
public class ImageMultipleItem extends CmsItem {

    private final List<CouponNewUserEntity> entityList;

    public ImageMultipleItem(List<CouponNewUserEntity> entityList) {
        super(9);
        this.entityList = entityList;
    }

    public List<CouponNewUserEntity> getEntityList() {
        return entityList;
    }
}

package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.PicEntity;

import java.util.List;

/**
 * The two-column picture floor (view type 40): a column of pictures each side, both scaled so that
 * the two first pictures fill the screen's width. Each column has at least one picture.
 */
public class PicItem extends CmsItem {

    private final List<PicEntity> mLeftEntityList;
    private final List<PicEntity> mRightEntityList;

    public PicItem(List<PicEntity> leftEntityList, List<PicEntity> rightEntityList) {
        super(40);
        this.mLeftEntityList = leftEntityList;
        this.mRightEntityList = rightEntityList;
    }

    public List<PicEntity> getmLeftEntityList() {
        return mLeftEntityList;
    }

    public List<PicEntity> getmRightEntityList() {
        return mRightEntityList;
    }
}

package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.VideoEntity;

/**
 * One video of the playing video floor (view type 33): the player (or its cover) and the title;
 * the first also gets a top gap.
 */
public class VideoCmsItem extends CmsItem {

    private final VideoEntity entity;
    private final boolean first;

    public VideoCmsItem(VideoEntity entity, boolean first) {
        super(33);
        this.entity = entity;
        this.first = first;
    }

    public VideoEntity getEntity() {
        return entity;
    }

    public boolean isFirst() {
        return first;
    }
}

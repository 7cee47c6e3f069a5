package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.VideoEntity;

/**
 * One video card of the video floor (view type 42): cover, title and duration; the first also gets
 * a top gap.
 */
public class VideoItem extends CmsItem {

    private final VideoEntity entity;
    private final boolean first;

    public VideoItem(VideoEntity entity, boolean first) {
        super(42);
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

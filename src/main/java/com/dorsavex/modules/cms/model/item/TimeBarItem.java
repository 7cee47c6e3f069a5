package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.LabelEntity;
import com.dorsavex.modules.cms.data.item.entity.LinkEntity;
import com.dorsavex.modules.cms.data.item.entity.LogoEntity;

import java.util.List;

/**
 * The time bar (view type 26): its logo, the day's times, and its link, which opens a pop-up with a
 * title over the times.
 */
public class TimeBarItem extends CmsItem {

    private final LogoEntity logoEntity;
    private final List<LabelEntity> labelEntityList;
    private final LinkEntity linkEntity;

    public TimeBarItem(LogoEntity logoEntity, List<LabelEntity> labelEntityList, LinkEntity linkEntity) {
        super(26);
        this.logoEntity = logoEntity;
        this.labelEntityList = labelEntityList;
        this.linkEntity = linkEntity;
    }

    public LogoEntity getLogoEntity() {
        return logoEntity;
    }

    public List<LabelEntity> getLabelEntityList() {
        return labelEntityList;
    }

    public LinkEntity getLinkEntity() {
        return linkEntity;
    }

    /** The pop-up's title: the link's words. */
    public LinkEntity getPopupTitleEntity() {
        return linkEntity;
    }

    /** The pop-up's lines: the day's times. */
    public List<LabelEntity> getPopupDetailEntity() {
        return labelEntityList;
    }
}

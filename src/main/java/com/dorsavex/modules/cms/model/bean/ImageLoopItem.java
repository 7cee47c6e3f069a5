package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.modules.cms.data.item.entity.LoopEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;

import java.util.List;

/**
 * A banner floor (view type 10): its slides, and what the banner keeps to rotate them (whether
 * it rotates, the slides' digest, the module's and the page's identity).
 */
public class ImageLoopItem extends CmsItem {

    private final List<LoopEntity> entityList;
    private final boolean enableRotation;
    private final String md5;
    private final String moduleIdentity;
    private final String pageIdentity;

    public ImageLoopItem(List<LoopEntity> entityList, boolean enableRotation, String md5, String moduleIdentity,
                         String pageIdentity) {
        super(10);
        this.entityList = entityList;
        this.enableRotation = enableRotation;
        this.md5 = md5;
        this.moduleIdentity = moduleIdentity;
        this.pageIdentity = pageIdentity;
    }

    public List<LoopEntity> getEntityList() {
        return entityList;
    }

    public boolean isEnableRotation() {
        return enableRotation;
    }

    public String getMd5() {
        return md5;
    }

    public String getModuleIdentity() {
        return moduleIdentity;
    }

    public String getPageIdentity() {
        return pageIdentity;
    }
}

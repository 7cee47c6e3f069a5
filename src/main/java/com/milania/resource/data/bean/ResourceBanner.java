package com.milania.resource.data.bean;

import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentEntity;

/**
 * A resource banner of a page's list (the check-in page's), in the order of its sortIndex (its
 * place in the list the gateway gave).
 */
public class ResourceBanner extends Api_NodeURDM_ResourceContentEntity {
    public Integer sortIndex;

    public ResourceBanner(Api_NodeURDM_ResourceContentEntity entity) {
        resourceId = entity.resourceId;
        resourceName = entity.resourceName;
        viewType = entity.viewType;
        bizType = entity.bizType;
        application = entity.application;
        extPropEntity = entity.extPropEntity;
        indexInList = entity.indexInList;
        closable = entity.closable;
        materialType = entity.materialType;
        elementNum = entity.elementNum;
        spm123 = entity.spm123;
        materialEntityList = entity.materialEntityList;
        sortIndex = entity.indexInList;
    }
}

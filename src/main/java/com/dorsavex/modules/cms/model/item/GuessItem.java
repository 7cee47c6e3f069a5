package com.dorsavex.modules.cms.model.item;

import com.dorsavex.m.app.client.api.resp.Api_NodeRECOMMENDATION_ProductSimpleIPInfo;

import java.util.List;

/**
 * A row of the guess floor (view type 39): up to two recommended products; the first row gets a
 * top gap.
 */
public class GuessItem extends CmsItem {

    private final List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> entityList;
    private final boolean first;

    public GuessItem(List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> entityList, boolean first) {
        super(39);
        this.entityList = entityList;
        this.first = first;
    }

    public List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> getEntityList() {
        return entityList;
    }

    public boolean isFirst() {
        return first;
    }
}

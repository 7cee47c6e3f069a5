package com.dorsavex.modules.cms.model.item;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_NewbornArea;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_NewbornArea_Product;
import com.dorsavex.modules.cms.data.item.entity.CouponNewUserAreaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-user area (view type 25, a CMS NewbornArea): its title, up to three products, the
 * picture under them and the link a tap opens; the ones after the first get no top gap.
 */
public class CouponNewUserAreaData extends CmsItem {

    private final Api_NodeCMS_NewbornArea area;
    private final List<CouponNewUserAreaEntity> entityList = new ArrayList<>();
    private final boolean topPadding;

    public CouponNewUserAreaData(Api_NodeCMS_NewbornArea area, boolean topPadding) {
        super(25);
        this.area = area;
        this.topPadding = topPadding;
        setSpm(area._vid);
        if (area.details != null) {
            for (Api_NodeCMS_NewbornArea_Product product : area.details) {
                if (product != null) {
                    entityList.add(new CouponNewUserAreaEntity(product));
                }
            }
        }
    }

    public boolean needsTopPadding() {
        return topPadding;
    }

    public String getHeaderTitle() {
        return area.name;
    }

    public String getFooterImageUrl() {
        return area.extImgUrl;
    }

    public String getDetailLink() {
        return area.h5link;
    }

    public List<CouponNewUserAreaEntity> getEntityList() {
        return entityList;
    }
}

/*
 * Carries area and quantity restriction texts, the user's addresses and the restricted areas. It
 * answers whether a chosen province and city fall inside those areas.
 */
package com.dorsavex.modules.productinfo.entity;

import com.dorsavex.m.app.client.api.resp.Api_RESTRICTIONS_AreaInfo;
import com.dorsavex.m.app.client.api.resp.Api_RESTRICTIONS_CityInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.milania.utils.StringUtils;

import java.util.List;

public class RestrictionInfoEntity {

    public String areaLimitStr = "";
    public String numLimitStr = "";
    public String areaStr = "";
    public String ruleDescription = "";
    public String numEffectiveTime = "";
    public List<Api_USER_RecAddressInfo> items; //收获地址集合
    public List<Api_RESTRICTIONS_AreaInfo> areaInfos;


    /**
     * 判断当前地址选项是否在限购列表中。同时判断省市级是否符合。
     */
    public boolean isInLimitArea(String areaId, String cityId) {

        boolean exist = false;

        // Returns false when there are no restricted areas or when either id is empty, so an unset
        // address never counts as limited.
        if (StringUtils.isCollectionEmpty(areaInfos) || StringUtils.isStringEmpty(areaId) || StringUtils.isStringEmpty(cityId)) {
            return exist;
        }

        for (Api_RESTRICTIONS_AreaInfo area : areaInfos) {
            // An area marked select-all matches on the area id alone, whatever the city, and its
            // city list is skipped.
            if (area.isSelectAll) {
                if (areaId.equals(area.id)) {
                    exist = true;
                }

                continue;
            }

            // Otherwise both ids must match: areaId "p1" with cityId "c1" matches only if area p1
            // lists city c1. The loop keeps going after a match, so the result only tells whether
            // any area matched.
            if (areaId.equals(area.id) && !StringUtils.isCollectionEmpty(area.cities)) {
                for (Api_RESTRICTIONS_CityInfo city : area.cities) {

                    if (cityId.equals(city.id)) {
                        exist = true;
                    }
                }
            }
        }

        return exist;
    }

}

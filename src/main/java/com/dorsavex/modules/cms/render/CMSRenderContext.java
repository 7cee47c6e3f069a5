package com.dorsavex.modules.cms.render;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataRes;
import com.milania.common.track.exposure.model.ExposureParams;

/**
 * What the module factories of one page render share: the page's data, and the exposure params of
 * the module being built (set anew for each module).
 */
public class CMSRenderContext {

    public final Api_NodeCMS_PageDataRes pageData;
    public ExposureParams exposureParams;

    private CMSRenderContext(Api_NodeCMS_PageDataRes pageData) {
        this.pageData = pageData;
    }

    public static CMSRenderContext create(Api_NodeCMS_PageDataRes pageData) {
        return new CMSRenderContext(pageData);
    }
}

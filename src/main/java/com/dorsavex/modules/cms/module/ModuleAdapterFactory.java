package com.dorsavex.modules.cms.module;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.model.CMSPageModel;
import com.dorsavex.modules.cms.render.CMSRenderContext;
import com.milania.common.base.BaseActivity;

import java.util.List;

/**
 * Builds the list sections of a CMS module from the page model and the page's render context
 * (the modules that a binder does not handle).
 */
public interface ModuleAdapterFactory {

    List<DelegateAdapter.Adapter> create(BaseActivity activity, Api_NodeCMS_ModuleDataV2 data, CMSPageModel model,
                                         CMSRenderContext renderContext);
}

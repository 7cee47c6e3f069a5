package com.dorsavex.modules.cms.module;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;

import java.util.List;

/**
 * Turns one CMS module of a page into the list sections (adapters) that show it.
 */
public interface ModuleBinder {

    List<DelegateAdapter.Adapter> bind(Api_NodeCMS_ModuleDataV2 data, String pageIdentity, BaseActivity activity,
                                       BaseFragment fragment, DelegateAdapter delegateAdapter);
}

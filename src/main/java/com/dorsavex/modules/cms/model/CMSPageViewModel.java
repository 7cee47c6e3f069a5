/*
 * Holds the state of one CMS page screen: a page id fixed at construction, a model that sends the
 * page request, and two observable holders, one for the page response and one for loading
 * progress. refreshData and reloadData both run the same request. Its callbacks turn each outcome
 * into a LoadingState code. A successful response is published and handed back to the model only
 * when it supports native rendering.
 */
package com.dorsavex.modules.cms.model;

import androidx.lifecycle.ViewModel;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataRes;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.CollectionUtils;

public class CMSPageViewModel extends ViewModel {

    private final CMSLiveData<Api_NodeCMS_PageDataRes> cmsData;
    private final CMSLiveData<LoadingState> loading;
    private String pageId;
    /**
     * Callers reach this model through getCMSPageModel. It receives the page response after each
     * success that supports native rendering.
     */
    private final CMSPageModel cmsPageModel = new CMSPageModel();

    public CMSPageViewModel(String pageId) {
        this.cmsData = new CMSLiveData<>();
        this.loading = new CMSLiveData<>();
        this.pageId = pageId;
    }

    public CMSPageModel getCMSPageModel() {
        return cmsPageModel;
    }

    public CMSLiveData<Api_NodeCMS_PageDataRes> getCmsData() {
        return cmsData;
    }

    public CMSLiveData<LoadingState> getLoading() {
        return loading;
    }

    /**
     * Without a page id, no request is sent. Observers get a LoadingState with code 3 and a local
     * error message, the same code a server failure produces.
     */
    private void loadData(String path) {
        if (CollectionUtils.isEmpty(this.pageId)) {
            SimpleMsg msg = new SimpleMsg(-1, "参数错误(页面唯一标识缺失)，数据加载失败");
            LoadingState state = new LoadingState(3, msg);
            loading.setValue(state);
            return;
        }
        cmsPageModel.loadPageData(pageId, path,new ApiCallback<Api_NodeCMS_PageDataRes>() {
            @Override
            public void onSuccess(Api_NodeCMS_PageDataRes cmsPageDataRes) {
                super.onSuccess(cmsPageDataRes);
                // Code 2 is published before the data, so loading observers run before cmsData
                // observers. A null response, or one with supportNative false, still ends loading
                // but leaves cmsData and the model unchanged.
                LoadingState state = new LoadingState(2,null);
                loading.setValue(state);
                if (cmsPageDataRes != null && cmsPageDataRes.supportNative) {
                    cmsData.setValue(cmsPageDataRes);
                    cmsPageModel.setPageData(cmsPageDataRes);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                LoadingState state = new LoadingState(1,null);
                loading.setValue(state);
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                super.onFailure(simpleMsg);
                LoadingState state = new LoadingState(3,simpleMsg);
                loading.setValue(state);
            }

            @Override
            public void onNetError() {
                super.onNetError();
                LoadingState state = new LoadingState(4,null);
                loading.setValue(state);
            }
        });
    }

    public void refreshData(String path) {
        loadData(path);
    }

    public void reloadData(String path) {
        loadData(path);
    }

}

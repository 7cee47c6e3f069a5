/*
 * Holds one CMS page's loading state as LiveData for a screen to observe, using a CMSModel and a
 * page id given at construction. Both refresh and retry run loadCms. loadCms checks the id, asks
 * the model whether the page can be shown natively, and, if so, requests page data. The request
 * callbacks then set loading, supportNative, cmsData or loadingFail. loadAsyncData is a separate
 * request for extra data of an already loaded page, and it publishes only successes to
 * cmsAsyncData. Every update uses setValue, which LiveData allows only on the main thread.
 */
package com.dorsavex.modules.cms.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.m.app.client.api.model.CMSPageData;
import com.dorsavex.modules.cms.entity.CMSAsyncData;
import com.dorsavex.modules.cms.model.CMSModel;
import com.milania.utils.StringUtils;

public class CMSPageViewModel extends ViewModel {

    private String pageId;

    private final MutableLiveData<CMSPageData> cmsData;
    private final MutableLiveData<Boolean> supportNative;
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<SimpleMsg> loadingFail;
    private final MutableLiveData<CMSAsyncData> cmsAsyncData;

    private final CMSModel cmsModel;

    /**
     * Takes the page id as an argument, so the standard no-argument ViewModelProvider factory
     * cannot create this class.
     */
    public CMSPageViewModel(String pageId) {
        this.cmsData = new MutableLiveData<>();
        this.supportNative = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.loadingFail = new MutableLiveData<>();
        this.cmsAsyncData = new MutableLiveData<>();
        this.cmsModel = new CMSModel();
        this.pageId = pageId;
    }

    public LiveData<CMSAsyncData> getCMSAsyncData() {
        return cmsAsyncData;
    }

    public CMSModel getCMSModel() {
        return cmsModel;
    }


    /**
     * These getters return the mutable LiveData, so observers can also write values into it.
     */
    public MutableLiveData<CMSPageData> getCmsData() {
        return cmsData;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<SimpleMsg> getLoadingFail() {
        return loadingFail;
    }

    public MutableLiveData<Boolean> getSupportNative() {
        return supportNative;
    }

    private void loadCms() {
        // A missing id reports failure code -1 straight away, without touching loading or
        // supportNative.
        if (StringUtils.isEmpty(pageId)) {
            SimpleMsg msg = new SimpleMsg(-1, "参数错误(页面唯一标识缺失)，数据加载失败");
            loadingFail.setValue(msg);
            return;
        }

        // 判断是否支持Cms
        if (cmsModel.isNativeSupported(pageId)) {
            // The request runs only when the model already reports native support; otherwise
            // observers just get supportNative false.
            cmsModel.loadPageData(pageId, new ApiCallback<CMSPageData>(){
                @Override
                public void onStart() {
                    super.onStart();
                    loading.setValue(true);
                }

                @Override
                public void onSuccess(CMSPageData data) {
                    super.onSuccess(data);

                    // The response's own nativeSupported flag decides the outcome and is recorded
                    // per page id in the model. Page data is published only in the supported case.
                    if (data != null && data.nativeSupported) {
                        cmsModel.markNativeSupported(pageId);
                        supportNative.setValue(true);
                        cmsData.setValue(data);
                        cmsModel.setPageData(data);
                    } else {
                        cmsModel.markNativeUnsupported(pageId);
                        supportNative.setValue(false);
                    }

                }

                @Override
                public void onFailed(SimpleMsg msg) {
                    super.onFailed(msg);
                    loadingFail.setValue(msg);
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    loading.setValue(false);
                }
            });
        } else {
            supportNative.setValue(false);
        }

    }

    /**
     * refresh and retry do the same thing: both rerun the whole check-and-load sequence.
     */
    public void refresh() {
        loadCms();
    }

    public void retry() {
        loadCms();
    }

    /**
     * Failures and start/end of this request change no LiveData, so observers only ever see
     * successful async results.
     */
    public void loadAsyncData(CMSPageData cmsPageData) {
        cmsModel.loadAsyncData(cmsPageData, new ApiCallback<CMSAsyncData>(){

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(CMSAsyncData data) {
                super.onSuccess(data);
                cmsAsyncData.setValue(data);
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                super.onFailed(msg);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });
    }
}

/*
 * Keeps product detail page state in a ViewModel so that it outlives the activity's configuration
 * changes. It holds video views and video infos keyed by int in SparseArrays, and the currently
 * active pair. It also holds three LiveDataHolder streams, one for the warm-up layer and one each
 * for add-notify and cancel-notify results, whose value types match AddNotifyObserver and
 * CancelNotifyObserver.
 */
package com.dorsavex.modules.productinfo.detail.viewmodel

import android.util.SparseArray
import androidx.lifecycle.ViewModel
import com.dorsavex.modules.productinfo.data.entity.ProductDetailWarmUpAddNotifyEntityResult
import com.dorsavex.modules.productinfo.data.entity.ProductDetailWarmUpCancelNotifyEntityResult
import com.dorsavex.modules.productinfo.data.entity.ProductWarmUpLayerEntity
import com.milania.common.utils.LiveDataHolder as SingleLiveData
import com.milania.common.widgets.video.VideoInfo
import com.milania.common.widgets.video.YtVideoView

class ProductDetailsVM : ViewModel() {
    var videoViews = SparseArray<YtVideoView>()
    val videoEntities = SparseArray<VideoInfo>()
    var currentVideoView: YtVideoView? = null
    var currentVideo: VideoInfo? = null

    val productDetailWarmUpLayerEntityLD = SingleLiveData<ProductWarmUpLayerEntity>()
    val productDetailWarmUpAddNotifyEntityResultLD = SingleLiveData<ProductDetailWarmUpAddNotifyEntityResult>()
    val productDetailWarmUpCancelNotifyEntityResultLD = SingleLiveData<ProductDetailWarmUpCancelNotifyEntityResult>()
}

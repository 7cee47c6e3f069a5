/*
 * Callback for the floor-video detail request that loadData starts. On success it stores the
 * response as the activity's current video and binds the like, collect and comment tools. It then
 * rebuilds the DelegateAdapter in this order: info header, product pager, dynamic segments,
 * product list, comments, an "other videos" header, related videos and an end marker. Finally it
 * reveals the list and calls refreshPlayerState. On failure it shows an error with a retry
 * listener that reloads the same id.
 */
package com.dorsavex.modules.video.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.adapter.ReFloorProductAdapter;
import com.dorsavex.modules.video.adapter.RelativeFloorAdapter;
import com.dorsavex.modules.video.model.FloorVideoDetail;
import com.dorsavex.modules.video.widgets.SecondFloorCommentView;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;

class FloorVideoDetailsActivity$7 extends ApiCallback<FloorVideoDetail> {
    final FloorVideoDetailsActivity activity;
    final int videoId;

    FloorVideoDetailsActivity$7(FloorVideoDetailsActivity activity, int videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public void onSuccess(FloorVideoDetail data) {
        // Clearing first keeps a reload or retry from stacking a second copy of every section.
        activity.delegateAdapter.clear();
        activity.postUserId = data.getPostUserId();
        // Assigned before the bindings because the comment count below is read from
        // activity.video.
        activity.video = data;
        // A failure in any tool binding is logged and the rest of the page is still built.
        try {
            activity.wgt_tools_collect.bind(ListUtils.toInt(data.post.collectCount), data.post.collected,
                    data.post.id, "YIT_VIDEO", null);

            activity.wgt_tools_like.bind(data.post.likeCount, data.post.liked,
                    data.post.id, "SF", null);

            activity.wgt_tools_comment.bind(ListUtils.toInt(activity.video.getCommentCount()),
                    data.post.id, data.getPostUserId(), "SF", null);

            if (activity.presentComments) {
                activity.wgt_tools_comment.postDelayed(new FloorVideoDetailsActivity$7$1(this, data), 500);
                // Cleared after the first use so later loads, such as a related video, don't open
                // the comments again.
                activity.presentComments = false;
            }
        } catch (Exception e) {
            LogUtils.logException("ser_num", e);
        }

        // 添加视频标题，播放次数
        com.alibaba.android.vlayout.layout.LinearLayoutHelper infoViewHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        infoViewHelper.setPaddingTop(DensityUtils.dip2px(activity, 15));
        infoViewHelper.setPaddingLeft(DensityUtils.dip2px(activity, 15));
        infoViewHelper.setMarginBottom(DensityUtils.dip2px(activity, 10));
        activity.infoView.setInfo(data.getTitle(), activity.video.getPlayCount(), activity.video.getDuration());
        activity.delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(activity.infoView, infoViewHelper));

        // 添加商品PagerView
        com.alibaba.android.vlayout.layout.LinearLayoutHelper productPagerViewHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        // The same product items feed both the pager here and the product list further down.
        activity.productPagerView.setData(data.getProductItems());
        activity.delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(activity.productPagerView, productPagerViewHelper));

        // 添加数据组件
        try {
            // A segment that throws, for example a video segment with no covers, stops the
            // remaining segments but not the sections added after them.
            activity.addSegments(activity.delegateAdapter, data.getDynamicEntityList());
        } catch (Exception e) {
            LogUtils.logException("seg_list", e, true);
        }

        // 添加商品列表
        activity.productAdapter = new ReFloorProductAdapter();
        activity.productAdapter.setData(data.getProductItems());
        activity.delegateAdapter.addAdapter(activity.productAdapter);

        // 添加平铺评论
        activity.commentView = new SecondFloorCommentView(activity);
        // The comment section is keyed by the id this request was made with.
        activity.commentView.bindComments(String.valueOf(videoId), activity.postUserId, ListUtils.toInt(activity.video.getCommentCount()), data.getComment());
        activity.delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(activity.commentView));

        // 添加更多视频标题
        View inflate = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.item_other_video, null);
        activity.delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(inflate, new com.alibaba.android.vlayout.layout.LinearLayoutHelper()));

        // 添加相关视频
        activity.relatedAdapter = new RelativeFloorAdapter(activity);
        activity.relatedAdapter.setData(data.getRecommendVideos());
        activity.delegateAdapter.addAdapter(activity.relatedAdapter);

        // 添加没有更多
        View notMore = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.item_not_more, null);
        activity.delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(notMore, new com.alibaba.android.vlayout.layout.LinearLayoutHelper()));

        activity.rvList.setVisibility(View.VISIBLE);
        activity.delegateAdapter.notifyDataSetChanged();
        activity.loadingProgress.setVisibility(View.GONE);
        activity.flTabMenu.setVisibility(View.VISIBLE);
        activity.rvList.scrollToPosition(0);
        activity.statusView.hide();
        // Runs last, after every section is in place, and decides from the network type whether to
        // start playback or show the rlData overlay.
        activity.refreshPlayerState();
    }

    @Override
    public void onFailure(SimpleMsg simpleMsg) {
        activity.loadingProgress.setVisibility(View.GONE);
        activity.videoView.onPlayError(simpleMsg.getMessage());
        activity.setAppBarLayoutScrollEnable(false);
        // The retry listener keeps a reference to this callback so it can reuse videoId.
        activity.statusView.showError(simpleMsg.getMessage(), new FloorVideoDetailsActivity$7$2(this));
    }
}

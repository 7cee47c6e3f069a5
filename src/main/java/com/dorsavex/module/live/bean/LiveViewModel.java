/*
 * Holds the state of one live-room screen as LiveData that views observe, and issues the room's
 * network requests. loadRoomInfo stores the server response in roomInfoResponse. The getters and
 * checks such as isLiving, isAnchor and getIMGroupId read down from that response, returning null,
 * false or an empty string until it has loaded. addLikes counts likes locally at once and sends
 * them through a throttle, and any held-back count goes into the next sendLikes request. Follow
 * state and reminder subscription are fetched or toggled for the loaded room and published to
 * their own LiveData.
 */
package com.dorsavex.module.live.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorsavex.m.app.client.api.request.Follow_CheckFollowState;
import com.dorsavex.m.app.client.api.request.LiveVideoNotify_AddLiveVideoNotify;
import com.dorsavex.m.app.client.api.request.LiveVideoNotify_CancelLiveVideoNotify;
import com.dorsavex.m.app.client.api.request.Livevideo_LikeLiveRoom;
import com.dorsavex.m.app.client.api.request.Node_social_GetLiveRoomInfo;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_FOLLOW_FollowEntityInfo_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_LikeLiveRoomRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomExtentionEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetLiveRoomInfoResponse;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.bean.Pair2;
import com.milania.common.throttle.ThrottleTimer;
import com.milania.common.helper.share.ShareDataCallbacks;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

public class LiveViewModel extends ViewModel {

    /**
     * Observed outputs; the callbacks set them with setValue, which LiveData only allows on the
     * main thread.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> subscribed = new MutableLiveData<>();
    public final MutableLiveData<Api_SHARE_PageConfig> shareConfig = new MutableLiveData<>();
    public final MutableLiveData<String> followState = new MutableLiveData<>();
    /**
     * first is the running like total, second the increment just added.
     */
    public final MutableLiveData<Pair2<Integer, Integer>> likeCount = new MutableLiveData<>();
    public final MutableLiveData<Api_NodeSOCIAL_GetLiveRoomInfoResponse> roomInfoResponse = new MutableLiveData<>();

    /**
     * Limits like requests: addLikes sends only when tryAcquire succeeds on this timer, built with
     * 5000.
     */
    private ThrottleTimer likeThrottle = new ThrottleTimer(5000L);
    /**
     * Likes held back by the throttle; they are added to the next request and reset once it is
     * sent.
     */
    private int pendingLikeCount = 0;

    public boolean isLiving() {
        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = getRoomInfo();
        // False until room info has loaded, because getRoomInfo returns null then.
        return null != roomInfo && "LIVING".equals(roomInfo.status);
    }

    /**
     * Float play (the stream goes on in a small window when the user leaves the room) applies
     * only while the room is live.
     */
    public boolean isFloatPlayEnabled() {
        return isLiving();
    }

    /**
     * 是否为主播
     */
    public boolean isAnchor(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return false;
        }
        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = getRoomInfo();
        // The anchor's numeric id is turned into a string to compare with the given id.
        return roomInfo != null && roomInfo.anchor != null && userId.equals(String.valueOf(roomInfo.anchor.userId));
    }

    /**
     * 是否为助理
     */
    public boolean isOperator(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return false;
        }
        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = getRoomInfo();
        return roomInfo != null && userId.equals(String.valueOf(roomInfo.operatorId));
    }

    /**
     * 获取直播间分享配置
     */
    public void openLiveRoom(String roomNo) {
        // Loads only the share config: the room number goes into a page path, which is made a full
        // URL and passed to ShareDataCallbacks, and the result lands in shareConfig.
        ShareDataCallbacks.loadPageConfig(ImageUrlUtils.toFullUrl("/live_player.html?roomId=" + roomNo), shareConfig::setValue);
    }

    public String getIMGroupId() {
        Api_NodeLIVEVIDEO_LiveRoomEntity roomEntity = getRoomEntity();
        // Returns an empty string rather than null before room info has loaded.
        return roomEntity == null ? "" : roomEntity.imGroupId;
    }

    public Api_NodeLIVEVIDEO_LiveRoomEntity getRoomEntity() {
        Api_NodeLIVEVIDEO_LiveRoomExtentionEntity roomExtensionEntity = getRoomExtensionEntity();
        return roomExtensionEntity == null ? null : roomExtensionEntity.roomEntity;
    }

    public Api_NodeLIVEVIDEO_LiveRoomExtentionEntity getRoomExtensionEntity() {
        // Root of the chain response, liveVideoInfo, roomEntity, baseInfo; each step yields null
        // while the one above it is missing.
        Api_NodeSOCIAL_GetLiveRoomInfoResponse response = roomInfoResponse.getValue();
        return response == null ? null : response.liveVideoInfo;
    }

    public Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo getRoomInfo() {
        Api_NodeLIVEVIDEO_LiveRoomEntity roomEntity = getRoomEntity();
        return roomEntity == null ? null : roomEntity.baseInfo;
    }

    /**
     * 获取信息
     */
    public void loadRoomInfo(String roomNo, boolean silent) {
        ApiClient.request(new Node_social_GetLiveRoomInfo(roomNo), new ApiCallback<Api_NodeSOCIAL_GetLiveRoomInfoResponse>() {
            @Override
            public void onFinish() {
                // Runs whether the request succeeds or fails, so a silent reload still ends with
                // loading set to false.
                loading.setValue(false);
            }

            @Override
            public void onStart() {
                if (!silent) {
                    loading.setValue(true);
                }
            }

            @Override
            public void onSuccess(Api_NodeSOCIAL_GetLiveRoomInfoResponse response) {
                roomInfoResponse.setValue(response);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // Failure only sets errorCode; the previous roomInfoResponse is kept.
                errorCode.setValue(2);
            }
        });
    }

    /**
     * 点赞
     *
     * @param immediate 是否立即发送累加结果
     */
    public void addLikes(String roomNo, int likeNum, boolean immediate) {
        // Zero or negative counts change nothing.
        if (likeNum <= 0) {
            return;
        }
        int total;
        // The running total starts from this LiveData, not from the room's likeNum. Example: a
        // stored total of 10 and likeNum 3 publishes (13, 3).
        if (likeCount.getValue() == null) {
            total = likeNum;
        } else {
            total = likeCount.getValue().first + likeNum;
        }
        likeCount.setValue(new Pair2<>(total, likeNum));
        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo = getRoomInfo();
        if (roomInfo != null) {
            // Keeps the cached room info in step with the shown total.
            roomInfo.likeNum = total;
        }
        // Without immediate, likes are counted on screen only; they are neither sent nor added to
        // pendingLikeCount.
        if (immediate) {
            if (likeThrottle.tryAcquire()) {
                sendLikes(roomNo, likeNum);
            } else {
                // Throttled likes wait for the next sendLikes call.
                pendingLikeCount += likeNum;
            }
        }
    }

    public void checkFollowState() {
        Api_NodeSOCIAL_GetLiveRoomInfoResponse response = roomInfoResponse.getValue();
        // Needs loaded room info that includes user info.
        if (response == null || response.userInfo == null) {
            return;
        }
        ApiClient.request(new Follow_CheckFollowState(
                        "USER",
                        new long[]{response.userInfo.id}),
                new ApiCallback<Api_FOLLOW_FollowEntityInfo_ArrayResp>() {
                    @Override
                    public void onSuccess(Api_FOLLOW_FollowEntityInfo_ArrayResp response) {
                        // An empty result or a null first entry leaves followState unchanged.
                        if (StringUtils.isListEmpty(response.value) || response.value.get(0) == null) {
                            return;
                        }
                        followState.setValue(response.value.get(0).followState);
                    }
                }
        );
    }

    /**
     * 后台发送点赞
     */
    public void sendLikes(String roomNo, int likeNum) {
        // Calling with likeNum 0 sends only the pending likes. Example: 4 pending and likeNum 2
        // sends a count of 6.
        if (pendingLikeCount > 0 || likeNum > 0) {
            Api_LIVEVIDEO_LikeLiveRoomRequest request = new Api_LIVEVIDEO_LikeLiveRoomRequest();
            request.roomNo = roomNo;
            request.count = pendingLikeCount + likeNum;
            // The request has no callback, and pendingLikeCount is reset without waiting for a
            // result, so likes from a failed request are not sent again.
            ApiClient.request(new Livevideo_LikeLiveRoom(request), null);
            pendingLikeCount = 0;
        }
    }

    /**
     * 切换推送提醒
     */
    public void toggleNotify(String roomNo) {
        // Nothing is sent until room info with live video info has loaded.
        Api_NodeLIVEVIDEO_LiveRoomExtentionEntity roomExtension = getRoomExtensionEntity();
        if (roomExtension == null) {
            return;
        }
        Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest request = new Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest();
        request.roomNo = roomNo;
        // The cached flag picks the direction: when subscribed, the reminder is cancelled;
        // otherwise one is added.
        if (roomExtension.subscribed) {
            ApiClient.request(new LiveVideoNotify_CancelLiveVideoNotify(request), new ApiCallback<Api_BoolResp>() {
                @Override
                public void onSuccess(Api_BoolResp response) {
                    // The flag and the LiveData change only when the server returns true; the
                    // toast reports success or failure either way.
                    if (response.value) {
                        ToastUtils.show("取消提醒成功！");
                        // Updates the extension object captured when the call was made, so the
                        // next toggle goes the other way.
                        roomExtension.subscribed = false;
                        subscribed.setValue(false);
                    } else {
                        ToastUtils.show("取消提醒失败！");
                    }
                }

                @Override
                public void onFailure(SimpleMsg simpleMsg) {
                    ToastUtils.show(simpleMsg.getContent());
                }
            });
        } else {
            ApiClient.request(new LiveVideoNotify_AddLiveVideoNotify(request), new ApiCallback<Api_BoolResp>() {
                @Override
                public void onSuccess(Api_BoolResp response) {
                    if (response.value) {
                        ToastUtils.show("设置提醒成功！");
                        roomExtension.subscribed = true;
                        subscribed.setValue(true);
                    } else {
                        ToastUtils.show("设置提醒失败！");
                    }
                }

                @Override
                public void onFailure(SimpleMsg simpleMsg) {
                    ToastUtils.show(simpleMsg.getContent());
                }
            });
        }
    }
}

package com.dorsavex.lib.modules.mine.api;

import com.dorsavex.lib.modules.login.api.LoginApi.Relay;
import com.dorsavex.lib.modules.mine.model.AssembleEntity;
import com.dorsavex.lib.modules.mine.model.MyAssembleData;
import com.dorsavex.m.app.client.api.request.GroupBuy_DeleteMyGroupBuy;
import com.dorsavex.m.app.client.api.request.GroupBuy_GetMyGroupBuy;
import com.dorsavex.m.app.client.api.request.LadderGroup_DeleteLadderGroup;
import com.dorsavex.m.app.client.api.request.OrdersLadderGroup_GetMyLadderGroupList;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_GroupBuyOrderInfo;
import com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_GroupInfo;
import com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_LiteOrderInfo;
import com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSLADDERGROUP_LadderGroupListEntity;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSLADDERGROUP_OrderListItem;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.utils.AppTimes;

import java.util.ArrayList;
import java.util.List;

/**
 * The group-buy page's calls: the user's group buys (groupBuy.getMyGroupBuy) and super groups
 * (ordersLadderGroup.getMyLadderGroupList), by page, and deleting one of either by its order
 * number. Each is handed to the page as an AssembleEntity, whose fields the row reads as below.
 */
public class AssembleService {

    /** Both tabs' first page, as one answer: the group buys, then the super groups. */
    public static void getMyAssembleList(final ApiCallback<MyAssembleData> callback, final int pageIndex, final int pageSize) {
        getFirstTabAssembles(new Relay<List<AssembleEntity>, MyAssembleData>(callback) {
            @Override
            public void onSuccess(final List<AssembleEntity> assembles) {
                getSecondTabAssembles(new Relay<List<AssembleEntity>, MyAssembleData>(callback) {
                    @Override
                    public void onStart() {
                        // the page heard onStart with the first call
                    }

                    @Override
                    public void onSuccess(List<AssembleEntity> superAssembles) {
                        MyAssembleData data = new MyAssembleData();
                        data.assembles.addAll(assembles);
                        data.superAssembles.addAll(superAssembles);
                        callback.onSuccess(data);
                    }
                }, pageIndex, pageSize);
            }

            @Override
            public void onEnd() {
                // the page hears the end with the second call, or here on a failure
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                callback.onEnd();
            }
        }, pageIndex, pageSize);
    }

    /** The group buys, page pageIndex (from 1). */
    public static void getFirstTabAssembles(final ApiCallback<List<AssembleEntity>> callback, int pageIndex, int pageSize) {
        Api_GROUPBUY_PageParameter page = new Api_GROUPBUY_PageParameter();
        page.offset = (pageIndex - 1) * pageSize;
        page.limit = pageSize;
        ApiClient.request(new GroupBuy_GetMyGroupBuy(page), new Relay<Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp, List<AssembleEntity>>(callback) {
            @Override
            public void onSuccess(Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp result) {
                List<AssembleEntity> list = new ArrayList<>();
                if (result != null && result.value != null) {
                    for (Api_GROUPBUY_GroupBuyOrderInfo info : result.value) {
                        list.add(fromGroupBuy(info));
                    }
                }
                callback.onSuccess(list);
            }
        });
    }

    /** The super groups, page pageIndex (from 1). */
    public static void getSecondTabAssembles(final ApiCallback<List<AssembleEntity>> callback, int pageIndex, int pageSize) {
        Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest request = new Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest();
        request.offset = (pageIndex - 1) * pageSize;
        request.limit = pageSize;
        ApiClient.request(new OrdersLadderGroup_GetMyLadderGroupList(request),
                new Relay<Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse, List<AssembleEntity>>(callback) {
            @Override
            public void onSuccess(Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse result) {
                List<AssembleEntity> list = new ArrayList<>();
                if (result != null && result.ladderGroupList != null) {
                    for (Api_ORDERSLADDERGROUP_LadderGroupListEntity entity : result.ladderGroupList) {
                        list.add(fromLadderGroup(entity));
                    }
                }
                callback.onSuccess(list);
            }
        });
    }

    /** Deletes a group buy (by its order number). */
    public static void deleteAssemble(ApiCallback<Boolean> callback, String orderNumber) {
        ApiClient.request(new GroupBuy_DeleteMyGroupBuy(orderNumber), new BoolRelay(callback));
    }

    /** Deletes a super group (by its order number). */
    public static void deleteSelectedAssemble(ApiCallback<Boolean> callback, String orderNumber) {
        ApiClient.request(new LadderGroup_DeleteLadderGroup(orderNumber), new BoolRelay(callback));
    }

    /**
     * A group buy as the row reads it: name the picture, description the title, imageUrl the specs,
     * status the count, pageCount the price paid, count the daily price, remark the group's state,
     * height the group's size, width the people still missing, createTime the time left (ms),
     * assembleType the group id, title the order number.
     */
    static AssembleEntity fromGroupBuy(Api_GROUPBUY_GroupBuyOrderInfo info) {
        AssembleEntity entity = new AssembleEntity();
        entity.selected = false;
        Api_GROUPBUY_LiteOrderInfo order = info.liteOrderInfo;
        if (order != null) {
            entity.name = order.imageUrl;
            entity.description = order.spuTitle;
            entity.imageUrl = order.specs;
            entity.status = order.quantity;
            entity.pageCount = order.priceAfterDiscount;
            entity.count = order.dailyPrice;
            entity.title = order.orderNumber;
        }
        Api_GROUPBUY_GroupInfo group = info.groupInfo;
        if (group != null) {
            entity.remark = group.groupBuyState;
            entity.height = group.limitPartnerNum;
            entity.width = group.remainNum;
            entity.createTime = Math.max(0, group.countDownEndTime - AppTimes.currentTimeMillis());
            entity.assembleType = group.groupId;
        }
        if (entity.remark == null) {
            entity.remark = "";
        }
        return entity;
    }

    /**
     * A super group as the row reads it: name the picture, description the title, imageUrl the
     * specs, status the count, coverUrl the price shown, price the price struck through, linkUrl
     * the state's text, showLabel/isHot/isNew the delete, order and invite buttons, createTime the
     * time left (ms; the answer counts seconds), originalPrice the product, assembleType the group,
     * title the order number.
     */
    static AssembleEntity fromLadderGroup(Api_ORDERSLADDERGROUP_LadderGroupListEntity group) {
        AssembleEntity entity = new AssembleEntity();
        entity.selected = true;
        Api_ORDERSLADDERGROUP_OrderListItem item = group.orderListItem;
        if (item != null) {
            entity.name = item.image_url;
            entity.description = item.name;
            entity.imageUrl = item.property;
            entity.status = item.qty;
            entity.coverUrl = item.showPrice;
            entity.price = item.priceWithLineInt;
            entity.originalPrice = item.spu_id;
        }
        entity.linkUrl = group.ladderGroupStatusDesc;
        entity.showLabel = group.deleteButton;
        entity.isHot = group.orderDetailButton;
        entity.isNew = group.invitationButton;
        entity.createTime = group.countdown * 1000L;
        entity.assembleType = group.ladderGroupId;
        entity.title = group.orderNumber;
        entity.remark = "";
        return entity;
    }

    /** Hands an Api_BoolResp's value to the page's callback as a Boolean. */
    static class BoolRelay extends Relay<Api_BoolResp, Boolean> {
        private final ApiCallback<Boolean> callback;

        BoolRelay(ApiCallback<Boolean> callback) {
            super(callback);
            this.callback = callback;
        }

        @Override
        public void onSuccess(Api_BoolResp result) {
            callback.onSuccess(result != null && result.value);
        }
    }
}

/*
 * Loads the check-in page, checks the user in for today and switches the check-in reminder, each
 * through ApiClient.request. The page load and the reminder switch go through the nested Relay.
 * Relay passes every report of the call on to the page's callback, and on success it swaps the
 * answer for a converted model. The check-in call hands the page's callback straight to the
 * client, so that callback gets the raw Api_BoolResp. toCheckInInfo and its helpers copy the
 * answer field by field and leave a section null where the answer has none.
 */
package com.dorsavex.lib.modules.mine.checkin;

import com.dorsavex.lib.modules.mine.checkin.data.bean.LectureItem;
import com.dorsavex.lib.modules.mine.checkin.data.entity.CheckInInfo;
import com.dorsavex.lib.modules.mine.checkin.data.entity.GroupInfo;
import com.dorsavex.lib.modules.mine.checkin.data.entity.LectureInfo;
import com.dorsavex.lib.modules.mine.checkin.data.entity.SectionInfo;
import com.dorsavex.lib.modules.mine.checkin.data.model.CheckinInfo;
import com.dorsavex.lib.modules.mine.checkin.data.model.PointInfo;
import com.dorsavex.m.app.client.api.request.Node_user_GetSingInInfo;
import com.dorsavex.m.app.client.api.request.User_SetSignInNotificationStatus;
import com.dorsavex.m.app.client.api.request.User_SignIn;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeAESTHETICSLAB_LectureListItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeAESTHETICSLAB_RoundSimpleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_BriefTag;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOMMON_PriductListBlock;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_GetSingInInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_SignInInfo;
import com.dorsavex.m.app.client.api.resp.CheckinResult;
import com.dorsavex.m.app.client.api.resp.FlashSaleProduct;
import com.dorsavex.m.app.client.api.resp.PlayMethodTag;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.resource.data.bean.ResourceBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * The check-in page's calls: the page (node_user.getSingInInfo, turned into CheckInInfo),
 * today's check-in (user.signIn) and the reminder switch (user.setSignInNotificationStatus).
 */
public class CheckinService {

    /**
     * On success the page's callback gets null when the answer itself is null, so it must handle a
     * successful load that carries no data.
     */
    public static void load(ApiCallback<CheckInInfo> callback) {
        ApiClient.request(new Node_user_GetSingInInfo(), new Relay<Api_NodeUSER_GetSingInInfoResp, CheckInInfo>(callback) {
            @Override
            CheckInInfo convert(Api_NodeUSER_GetSingInInfoResp resp) {
                return resp == null ? null : toCheckInInfo(resp);
            }
        });
    }

    /**
     * The callback gets the Api_BoolResp as the client reports it, with no relay or conversion in
     * between.
     */
    public static void checkin(ApiCallback<Api_BoolResp> callback) {
        ApiClient.request(new User_SignIn(), callback);
    }

    public static void updateReminder(ApiCallback<CheckinResult> callback, boolean enabled) {
        ApiClient.request(new User_SetSignInNotificationStatus(enabled), new Relay<Api_BoolResp, CheckinResult>(callback) {
            @Override
            CheckinResult convert(Api_BoolResp resp) {
                CheckinResult result = new CheckinResult();
                // A null answer counts as a failure: null gives success false, and a value of true
                // gives success true.
                result.success = resp != null && resp.value;
                return result;
            }
        });
    }

    /**
     * Expects a non-null resp, and load only calls it after its null check. vipInfo is never set
     * here, so it stays null, as does any section whose part of the answer is missing.
     */
    static CheckInInfo toCheckInInfo(Api_NodeUSER_GetSingInInfoResp resp) {
        CheckInInfo info = new CheckInInfo();
        if (resp.pointsInfo != null) {
            info.userPointInfo = new PointInfo();
            info.userPointInfo.points = resp.pointsInfo.availablePoints;
        }
        if (resp.signInInfo != null) {
            info.signInInfo = toCheckinInfo(resp.signInInfo);
        }
        // toSection returns null for a missing block, so both product sections follow the same
        // null rule as the other sections.
        info.flashSaleInfo = toSection(resp.flashSaleInfo);
        info.todayUpdateInfo = toSection(resp.newProductInfo);
        if (resp.groupBuyInfo != null) {
            info.grouponInfo = new GroupInfo();
            info.grouponInfo.title = resp.groupBuyInfo.title;
            info.grouponInfo.subTitle = resp.groupBuyInfo.tip;
        }
        // Each resource entry becomes one ResourceBanner, in the answer's order. A missing
        // resourceContent leaves the list null rather than empty.
        if (resp.resourceContent != null) {
            info.resourceBanners = new ArrayList<>();
            for (Api_NodeURDM_ResourceContentEntity entity : resp.resourceContent) {
                info.resourceBanners.add(new ResourceBanner(entity));
            }
        }
        // Unlike the banners, a lecture block without a list still gets an empty items list, so
        // only a missing block leaves lectureInfo null.
        if (resp.aestheticslabInfo != null) {
            info.lectureInfo = new LectureInfo();
            info.lectureInfo.title = resp.aestheticslabInfo.title;
            info.lectureInfo.items = new ArrayList<>();
            if (resp.aestheticslabInfo.aestheticslabList != null) {
                for (Api_NodeAESTHETICSLAB_LectureListItem lecture : resp.aestheticslabInfo.aestheticslabList) {
                    info.lectureInfo.items.add(toLecture(lecture));
                }
            }
        }
        return info;
    }

    private static CheckinInfo toCheckinInfo(Api_NodeUSER_SignInInfo signIn) {
        CheckinInfo checkin = new CheckinInfo();
        checkin.checkedIn = signIn.isTodaySigned;
        checkin.continuousDays = signIn.continousSignInDays;
        checkin.remindEnabled = signIn.isSignInNotificationEnabled;
        // detail is always set, so readers need not check it for null. When the rule info is
        // missing, score and bonusScore stay 0 and rules stays null.
        checkin.detail = new CheckinInfo.Detail();
        if (signIn.signInRuleInfo != null) {
            checkin.detail.score = signIn.signInRuleInfo.normalAward;
            checkin.detail.bonusScore = signIn.signInRuleInfo.extraAward;
            checkin.detail.rules = signIn.signInRuleInfo.ruleContentList;
        }
        return checkin;
    }

    private static SectionInfo toSection(Api_NodeCOMMON_PriductListBlock block) {
        if (block == null) {
            return null;
        }
        SectionInfo section = new SectionInfo();
        section.title = block.title;
        // Once the block exists, items is always a list, and each product likewise always gets a
        // tags list; both are empty when spuList or tagList is null. moreText is not filled here.
        section.items = new ArrayList<>();
        if (block.spuList != null) {
            for (Api_NodePRODUCT_SpuSimpleInfo spu : block.spuList) {
                FlashSaleProduct product = new FlashSaleProduct();
                product.id = spu.id;
                product.title = spu.title;
                product.subTitle = spu.subTitle;
                product.imageUrl = spu.thumbnailUrl;
                product.linkUrl = spu.linkUrl;
                product.spm = spu.spm;
                product.tags = new ArrayList<>();
                if (spu.tagList != null) {
                    for (Api_NodeAMCLIENT_BriefTag brief : spu.tagList) {
                        PlayMethodTag tag = new PlayMethodTag();
                        tag.type = brief.tagType;
                        tag.text = brief.label;
                        product.tags.add(tag);
                    }
                }
                section.items.add(product);
            }
        }
        return section;
    }

    /**
     * cover stays null when the answer has no thumbnail. sessions is always a list, with one
     * Session for each round in order. link is left unset.
     */
    private static LectureItem toLecture(Api_NodeAESTHETICSLAB_LectureListItem lecture) {
        LectureItem item = new LectureItem();
        item.spm = lecture.spm;
        item.period = lecture.lectureNumber;
        item.title = lecture.title;
        item.subTitle = lecture.subTitle;
        item.commentCount = lecture.commentCount;
        item.state = lecture.lectureState;
        item.signUpType = lecture.signUpRule;
        item.participateMethod = lecture.signUpRuleText;
        if (lecture.thumbImageInfo != null) {
            item.cover = new LectureItem.Cover();
            item.cover.url = lecture.thumbImageInfo.url;
        }
        item.sessions = new ArrayList<>();
        if (lecture.roundSimpleInfoList != null) {
            for (Api_NodeAESTHETICSLAB_RoundSimpleInfo round : lecture.roundSimpleInfoList) {
                LectureItem.Session session = new LectureItem.Session();
                session.remainingQuota = round.remainNum;
                session.startTime = round.roundBeginTime;
                session.location = round.storeName;
                item.sessions.add(session);
            }
        }
        return item;
    }

    /** Passes a call's reports on to the page's callback, with the answer turned into the page's model. */
    private abstract static class Relay<R, T> extends ApiCallback<R> {
        /**
         * The page's callback, which receives every report of the wrapped call.
         */
        private final ApiCallback<T> target;

        Relay(ApiCallback<T> target) {
            this.target = target;
        }

        /**
         * Turns the answer into the page's model. It runs once per success, and its result, null
         * included, goes to the target as is.
         */
        abstract T convert(R resp);

        @Override
        public void onStart() {
            target.onStart();
        }

        @Override
        public void onSuccess(R result) {
            // Conversion runs inside onSuccess, so Relay does not turn an exception thrown by
            // convert into a call to the target's onFailure.
            target.onSuccess(convert(result));
        }

        @Override
        public void onFailure(SimpleMsg msg) {
            target.onFailure(msg);
        }

        @Override
        public void onComplete() {
            target.onComplete();
        }

        @Override
        public void onEnd() {
            target.onEnd();
        }
    }
}

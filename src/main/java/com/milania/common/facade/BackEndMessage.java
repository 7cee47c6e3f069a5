/*
 * Maps backend message identifiers to bean classes and turns message payloads into those beans.
 * getTargetMap builds the identifier-to-class table once, by reflection over the annotated String
 * constants, and both parse and save look identifiers up in it. parse returns a typed bean or the
 * raw text. save converts a response, stamps arrival data on it and persists it as JSON through
 * BackEndConfig, with checkCanSave deciding whether it is kept.
 */
package com.milania.common.facade;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.dorsavex.m.app.client.api.Api_BackendMessageResp;
import com.milania.common.modules.backendmsg.bean.BackEndMessageCommonBean;
import com.milania.common.modules.backendmsg.bean.CRMPlanBean;
import com.milania.common.modules.backendmsg.bean.DailyTaskBean;
import com.milania.common.modules.backendmsg.bean.FullRefundBean;
import com.milania.common.modules.backendmsg.bean.NewCustomerComeBean;
import com.milania.common.modules.backendmsg.bean.ShareJumpBean;
import com.milania.common.modules.backendmsg.bean.UserTaskBean;
import com.milania.common.modules.backendmsg.bean.VipUpgradeBean;
import com.milania.utils.TimeUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public class BackEndMessage {
    /**
     * Filled lazily by getTargetMap and null until the first lookup.
     */
    private static ArrayMap<String, Class<?>> targetMap;
    public static final String BACKEND_PUSH_CRM_MAIN = "BACKEND_PUSH_CRM_MAIN";
    public static final String BACKEND_PUSH_CRM_AUCTION = "BACKEND_PUSH_CRM_AUCTION";
    public static final String BACKEND_PUSH_CRM_ART = "BACKEND_PUSH_CRM_ART";
    /**
     * The annotation's class is the bean type this identifier's content is parsed into; constants
     * without the annotation, such as the CRM ones, get no map entry.
     */
    @EntranceLiveInfoStatEventCallback(VipUpgradeBean.class)
    public static final String BACKEND_PUSH_VIP_UPGRADE = "user-service-vip_upgrade_msg";
    @EntranceLiveInfoStatEventCallback(DailyTaskBean.class)
    public static final String BACKEND_DAILY_TASK = "DISCOVERY-daily_task";
    @EntranceLiveInfoStatEventCallback(ShareJumpBean.class)
    public static final String BACKEND_PUSH_SHARE_JUMP = "AD_SERVICE-ad_user_guide";
    @EntranceLiveInfoStatEventCallback(NewCustomerComeBean.class)
    public static final String BACKEND_PUSH_NEW_CUSTOMER = "DISCOVERY-new_customer_activity";
    @EntranceLiveInfoStatEventCallback(FullRefundBean.class)
    public static final String BACKEND_PUSH_FULL_REFUND = "yitcoin-service-promote_consume_yitcoin";
    @EntranceLiveInfoStatEventCallback(UserTaskBean.class)
    public static final String BACKEND_PUSH_USER_TASK = "DISCOVERY-ladder_activity";
    public static final String BACKEND_ART_PARTNER_RENEWAL_TYPE_DUE_SOON = "BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_DUE_SOON";
    public static final String BACKEND_ART_PARTNER_RENEWAL_TYPE_TASK_COMPLETE = "BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_TASK_COMPLETE";

    private static ArrayMap<String, Class<?>> getTargetMap() {
        if (targetMap != null) {
            return targetMap;
        }
        targetMap = new ArrayMap<>();
        // Only String constants carrying the annotation become entries, so the six annotated ones
        // map to their beans; targetMap itself is skipped because its value is not a String.
        Field[] fields = BackEndMessage.class.getDeclaredFields();

        for (Field field : fields) {
            try {
                // For a static field the argument is ignored, so this reads the constant's value;
                // any reflection failure only skips that field.
                Object obj = field.get(BackEndMessage.class);
                if (obj instanceof String) {
                    EntranceLiveInfoStatEventCallback statEvent = field.getAnnotation(EntranceLiveInfoStatEventCallback.class);
                    if (statEvent != null) {
                        targetMap.put((String) obj, statEvent.value());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return targetMap;
    }

    public static <T> T parse(String intentName, String content) {
        try {
            Class clazz = getTargetMap().get(intentName);
            if (clazz != null) {
                Gson gson = new Gson();
                return (T) gson.fromJson(content, (Type) clazz);
            }
            // Identifiers with no entry return the raw content string, while a Gson failure or any
            // other exception returns null.
            return (T) content;
        } catch (Exception e) {
            return null;
        }

    }

    public static void save(Api_BackendMessageResp resp) {
        // Example: service DISCOVERY and type daily_task give DISCOVERY-daily_task, which matches
        // BACKEND_DAILY_TASK and selects DailyTaskBean; keys without an entry are ignored.
        String key = resp.service + "-" + resp.type;
        Class clazz = getTargetMap().get(key);
        if (clazz != null) {
            Gson gson = new Gson();
            if (TextUtils.isEmpty(resp.content)) {
                // Empty content clears the stored value for this key.
                BackEndConfig.put(key, null);
            } else {
                // Each mapped class must extend BackEndMessageCommonBean, because the parsed
                // result is cast to it.
                BackEndMessageCommonBean backEndMessage = (BackEndMessageCommonBean) gson.fromJson(resp.content, (Type) clazz);
                if (checkCanSave(backEndMessage)) {
                    // Arrival time comes from the client clock, and quiet period and key come from
                    // the response envelope rather than the content; all three are set before
                    // serializing.
                    backEndMessage.arrivetime = TimeUtils.getCurrentTime();
                    backEndMessage.quietPeriod = resp.quietPeriod;
                    backEndMessage.key = resp.key;
                    BackEndConfig.put(key, gson.toJson(backEndMessage));
                }
            }
        }
    }

    /**
     * Only CRMPlanBean instances are checked: a pop deadline strictly earlier than now is
     * rejected, so a deadline equal to now still saves, and every other bean passes.
     */
    private static boolean checkCanSave(BackEndMessageCommonBean backEndMessage) {
        if (backEndMessage instanceof CRMPlanBean) {
            long nowTime = TimeUtils.getCurrentTime();
            CRMPlanBean crmPlanBean = (CRMPlanBean) backEndMessage;
            if (crmPlanBean.getPopDeadline() < nowTime) {
                return false;
            }
        }
        return true;
    }
}

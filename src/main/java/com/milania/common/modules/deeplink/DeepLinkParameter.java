/*
 * Holds the marketing source fields captured from a deep link (src, the utm values and channel),
 * with one process-wide current instance that is mirrored to a cache entry keyed
 * "deeplink"/"deeplinkparam". getParam reads from memory first, then from the cache, and otherwise
 * falls back to an all-empty instance. setParam replaces both the memory copy and the cache entry.
 * tryClearParam asks DeepLinkHelper whether to wipe the values and reports consumption in either
 * case.
 */
package com.milania.common.modules.deeplink;

import android.content.Context;

import com.milania.utils.CacheUtils;
import com.milania.utils.JsonUtils;
import com.milania.yitbridge.YitBridgeTrojan;

/**
 * 保存deeplink中的参数
 */
public class DeepLinkParameter {
    private String src;
    private String utm_source;
    private String utm_medium;
    private String utm_campaign;
    private String utmContent;
    private String utm_term;

    private String channel;

    /**
     * In-memory copy shared by getParam and setParam. Once it is set, getParam never rereads the
     * cache.
     */
    private static DeepLinkParameter currentParameter;

    public DeepLinkParameter(String src, String utm_source, String utm_medium, String utm_campaign, String utmContent, String utm_term, String channel) {
        this.src = src;
        this.utm_source = utm_source;
        this.utm_medium = utm_medium;
        this.utm_campaign = utm_campaign;
        this.utmContent = utmContent;
        this.utm_term = utm_term;
        this.channel = channel;
    }

    /**
     * Lazily loads the parameters, so the first call may hit the cache and later calls return the
     * same object. The result is never null. A missing or unparsable cache entry yields an
     * instance whose fields are all empty strings, and that empty instance is then kept for the
     * rest of the process.
     */
    public static DeepLinkParameter getParam() {
        if (currentParameter != null) {
            return currentParameter;
        }
        // The cache read passes 30 as its last argument; JsonUtils turns the stored JSON back into
        // a DeepLinkParameter.
        DeepLinkParameter param = JsonUtils.fromJson(CacheUtils.read(YitBridgeTrojan.getApplicationContext(), "deeplink", "deeplinkparam", 30), DeepLinkParameter.class);
        if (param != null) {
            currentParameter = param;
        } else {
            currentParameter = new DeepLinkParameter("", "", "", "", "", "", "");
        }
        return currentParameter;
    }


    /**
     * Overwrites the in-memory instance and writes its JSON to the same cache entry getParam
     * reads, so values survive a process restart. Callers get no return value, so they read back
     * through getParam.
     */
    public static void setParam(String src, String utm_source, String utm_medium, String utm_campaign, String utmContent, String utm_term, String channel) {
        currentParameter = new DeepLinkParameter(src, utm_source, utm_medium, utm_campaign, utmContent, utm_term, channel);
        CacheUtils.write(YitBridgeTrojan.getApplicationContext(), "deeplink", "deeplinkparam", JsonUtils.toJson(currentParameter), false);
    }

    /**
     * 清除deeplink参数
     */
    public void clearDeepLinkParameters() {
        src = "";
        channel = "";
        utm_campaign = "";
        utmContent = "";
        utm_medium = "";
        utm_source = "";
        utm_term = "";
    }

    public String getChannel() {
        return channel;
    }

    public String getSrc() {
        return src;
    }

    public String getUtmCampaign() {
        return utm_campaign;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public String getUtmMedium() {
        return utm_medium;
    }

    public String getUtmSource() {
        return utm_source;
    }

    public String getUtmTerm() {
        return utm_term;
    }

    /**
     * When DeepLinkHelper.needClearParam says so, this wipes both this object's fields and the
     * cached entry; called on the instance returned by getParam, later getParam calls in the same
     * process return the wiped object. onParamConsumed is called whether or not anything was
     * cleared.
     */
    public void tryClearParam(Context context) {
        if (DeepLinkHelper.needClearParam(context)) {
            clearDeepLinkParameters();
            CacheUtils.remove(context, "deeplink", "deeplinkparam");
        }
        DeepLinkHelper.onParamConsumed(context);
    }
}

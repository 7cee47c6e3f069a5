/*
 * Serializable base shared by the backend push message beans; each subclass inherits the message
 * key, arrival time and quiet period.
 */
package com.milania.common.modules.backendmsg.bean;

import java.io.Serializable;

public class BackEndMessageCommonBean implements Serializable {
    /**
     * 消息key，推送唯一标示
     */
    public String key;
    /**
     * 表示消息接收的时间
     */
    public long arrivetime;
    /**
     * 消息静默期
     */
    public int quietPeriod;
}

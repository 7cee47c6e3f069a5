/*
 * Holds one lecture as CheckinService.toLecture fills it. That conversion sets every field but
 * link, which stays null, and always gives sessions a list, even when the answer has no rounds.
 */
package com.dorsavex.lib.modules.mine.checkin.data.bean;

import java.util.Date;
import java.util.List;

/**
 * One aesthetics lecture of the check-in page, with its sessions.
 */
public class LectureItem {
    public String spm;
    public Cover cover;
    public int period;
    public String title;
    public String subTitle;
    public int commentCount;
    public String state;
    public String signUpType;
    public String participateMethod;
    public String link;
    public List<Session> sessions;

    public static class Cover {
        public String url;
    }

    public static class Session {
        public int remainingQuota;
        public Date startTime;
        public String location;
    }
}

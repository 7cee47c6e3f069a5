package com.dorsavex.lib.modules.mine.checkin.data.model;

import java.util.List;

/**
 * The user's check-in state: today's check-in, the streak, the reminder switch and the rules
 * (the daily score, the bonus on the last day of the streak, the rule lines).
 */
public class CheckinInfo {
    public boolean checkedIn;
    public int continuousDays;
    public boolean remindEnabled;
    public Detail detail;

    public static class Detail {
        public int score;
        public int bonusScore;
        public List<String> rules;
    }
}

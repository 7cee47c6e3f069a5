package com.dorsavex.lib.modules.mine.checkin.data.model;

/**
 * The signed-in user's points on the check-in page.
 */
public class PointInfo {
    public int points;
}

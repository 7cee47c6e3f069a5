package com.dorsavex.m.app.client.api.response;

/**
 * A round's time window (ms) and status: not_start, processing or end.
 */
public class TimeInfo {
    public String status;
    public long startTime;
    public long endTime;
    /** The round's id, as a reminder is set on it. */
    public int activityId;
}

package com.dorsavex.m.app.client.api.resp;

/**
 * One round (场次) of a collect-thumb activity, as the round selector shows it.
 */
public class CollectThumbRound {
    public int roundId;
    public String roundName;
    public String roundTime;
    public boolean selected;
}

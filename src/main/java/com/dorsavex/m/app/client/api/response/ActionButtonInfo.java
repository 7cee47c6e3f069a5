package com.dorsavex.m.app.client.api.response;

/**
 * A button of the detail page: action (share, goShare, currentPriceBuy, atOnceBuy, toPay), its text and the text of the floating bar.
 */
public class ActionButtonInfo {
    public String action;
    public String text;
    public String flowText;
    public String link;
}

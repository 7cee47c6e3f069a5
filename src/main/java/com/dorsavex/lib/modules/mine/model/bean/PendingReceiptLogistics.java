package com.dorsavex.lib.modules.mine.model.bean;

import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_PendingReceiptLogistics;

import java.util.List;

/**
 * The packages on their way to the signed-in user (node_user.pendingReceiptLogistics) with the
 * mobile number they are sent to, as the mine page's logistics dialog shows them.
 */
public class PendingReceiptLogistics {
    public String mobile;
    public List<Api_NodeUSER_PendingReceiptLogistics> list;
    public String closeSpm;
}

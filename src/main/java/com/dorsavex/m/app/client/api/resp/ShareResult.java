package com.dorsavex.m.app.client.api.resp;

import java.util.List;

/**
 * The answer to checking whether a product can be started: status success, existed, orderToPay or another; with the spec choices on success.
 */
public class ShareResult {
    public String status;
    public String message;
    public String link;
    public int userCollectThumbId;
    public int spuStock;
    public List<StockInfo> skuStockInfos;

    public String getMessage() {
        return message;
    }
}

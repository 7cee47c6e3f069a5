package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;

import java.util.List;

/** 售后单及其明细 (a row of Api_RMA_FatRmaList): the RMA with its history and address. */
public class Api_RMA_FatRma extends Api_RMA_Rma {
    public List<Api_RMA_RmaHistory> histories;
    public Api_RMA_ReturnAddressInfo returnAddressInfo;

    public static Api_RMA_FatRma deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, Api_RMA_FatRma.class);
    }
}

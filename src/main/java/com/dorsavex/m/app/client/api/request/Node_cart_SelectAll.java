/*
 * Sends node_cart.selectAll with origin "node" and an integer cancel value, and returns the reply
 * decoded as the shared cart response type. Optional city and top-SKU parameters can be set after
 * construction.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_RenderShoppingCartResp;

public class Node_cart_SelectAll extends ApiRequest<Api_NodeCART_RenderShoppingCartResp>{

	public Node_cart_SelectAll(int cancel) {
		super("node_cart.selectAll", 1);
		setOrigin("node");
		try {
			// The int is passed as its decimal text, so a cancel of 1 becomes "1". No range is
			// checked, so any int, negative included, is sent as is.
			params.put("cancel", String.valueOf(cancel));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}


	/**
	 * 所在城市id
	 */
	public void setDeliveryCityId(String deliveryCityId) {
		try {
			params.put("deliveryCityId", deliveryCityId);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	/**
	 * 置顶展示的商品id
	 */
	public void setPlaceToTopSkus(String placeToTopSkus) {
		try {
			params.put("placeToTopSkus", placeToTopSkus);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	@Override
	protected Api_NodeCART_RenderShoppingCartResp getResult(JsonObject data) {
		try{
			Api_NodeCART_RenderShoppingCartResp resp = Api_NodeCART_RenderShoppingCartResp.deserialize(data);
			return resp;
		} catch (Exception e) {
			// A null return signals a payload that could not be decoded; the exception is only
			// logged.
			logger.error("Api_NodeCART_RenderShoppingCartResp deserialize failed.",e);
			return null;
		}
	}

	@SuppressWarnings("unused")
	private Node_cart_SelectAll(){
	super("node_cart.selectAll", 1);
	setOrigin("node");
	}
}

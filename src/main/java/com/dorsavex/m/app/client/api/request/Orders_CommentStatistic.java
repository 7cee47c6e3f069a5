/*
 * Fetches comment statistics for one product id from "orders.commentStatistic" and parses them
 * into Api_ORDERS_CommentStatistic. The int spuId is the only input, and no origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentStatistic;

public class Orders_CommentStatistic extends ApiRequest<Api_ORDERS_CommentStatistic> {

	public Orders_CommentStatistic(int spuId){
		super("orders.commentStatistic", 0);
		try{
			// The id is sent as decimal text, so 2048 becomes "2048".
			params.put("spuId",String.valueOf(spuId));
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	@Override
	protected Api_ORDERS_CommentStatistic getResult(JsonObject json) {
		try {
			// If deserialize throws, the error is logged and the method falls through to return
			// null.
			return Api_ORDERS_CommentStatistic.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_ORDERS_CommentStatistic deserialize failed.", e);
		}
		return null;
	}

	/**
	 * It is private and adds no spuId parameter.
	 */
	private Orders_CommentStatistic() {
		super("orders.commentStatistic", 0);
	}

}

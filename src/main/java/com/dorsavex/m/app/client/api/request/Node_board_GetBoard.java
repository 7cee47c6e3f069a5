/*
 * Builds the "node_board.getBoard" call from one integer board id, sent as decimal text under
 * "boardId", and decodes the reply into the get board response. Failures while filling params
 * throw LocalException code 1020, and failures while decoding return null after logging.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeBOARD_GetBoardResponse;

/**
 * 获取板块信息 node_board.getBoard
 */
public class Node_board_GetBoard extends ApiRequest<Api_NodeBOARD_GetBoardResponse> {

    public Node_board_GetBoard(int boardId) {
        super("node_board.getBoard", 0);
        setOrigin("node");
        try {
            // A board id of 0 is sent as "0", since no check rejects it.
            this.params.put("boardId", String.valueOf(boardId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeBOARD_GetBoardResponse getResult(JsonObject data) {
        try {
            return Api_NodeBOARD_GetBoardResponse.deserialize(data);
        } catch (Exception e) {
            logger.error("Api_NodeBOARD_GetBoardResponse deserialize failed.", e);
            return null;
        }
    }

    /**
     * Returns the response code unchanged.
     */
    public int handleError() {
        return this.response.code;
    }

    private Node_board_GetBoard() {
        super("node_board.getBoard", 0);
        setOrigin("node");
    }
}

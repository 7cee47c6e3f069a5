/*
 * Pairs comment statistics with one comment detail and an int type flag. The fields are
 * package-private, so other classes in this package can also set them directly. The getters and
 * setters store and return values as given, with no null handling.
 */
package com.dorsavex.modules.productinfo.entity;

import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentDetail;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentStatistic;

public class CommentItemData {

    Api_ORDERS_CommentStatistic commentStatistic;

    Api_ORDERS_CommentDetail commentDetail;

    int type; //0,无评论，1有评论

    public Api_ORDERS_CommentDetail getCommentDetail() {
        return commentDetail;
    }

    public Api_ORDERS_CommentStatistic getCommentStatistic() {
        return commentStatistic;
    }

    public int getType() {
        return type;
    }

    public void setCommentDetail(Api_ORDERS_CommentDetail commentDetail) {
        this.commentDetail = commentDetail;
    }

    public void setCommentStatistic(Api_ORDERS_CommentStatistic commentStatistic) {
        this.commentStatistic = commentStatistic;
    }

    public void setType(int type) {
        this.type = type;
    }
}

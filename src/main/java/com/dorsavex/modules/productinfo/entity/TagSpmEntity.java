/*
 * Wraps one int, topReviewId, set once by its constructor.
 */
package com.dorsavex.modules.productinfo.entity;

public class TagSpmEntity {

    public TagSpmEntity(int topReviewId) {
        this.topReviewId = topReviewId;
    }

    public int topReviewId;

}

/*
 * Pairs an int count with the follow state, which default to 0 and false.
 */
package com.dorsavex.modules.productinfo.entity;

public class CountCollectEntity {
    public int count;
    public boolean isCollect; //是否已关注
}

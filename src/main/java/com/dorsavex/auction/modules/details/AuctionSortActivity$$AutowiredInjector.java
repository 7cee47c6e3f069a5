/*
 * Copies the activityId, spuId and skuId string extras from the target activity's intent into its
 * int fields, converting each one with StringUtils.parseInt.
 */
package com.dorsavex.auction.modules.details;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class AuctionSortActivity$$AutowiredInjector implements AutowiredInjector {
  @Override
  public void inject(Object object) {
    // Throws ClassCastException if given anything other than an AuctionSortActivity.
    AuctionSortActivity target = (AuctionSortActivity) object;
    target.activityId = StringUtils.parseInt(target.getIntent().getStringExtra("activityId"));
    target.spuId = StringUtils.parseInt(target.getIntent().getStringExtra("spuId"));
    target.skuId = StringUtils.parseInt(target.getIntent().getStringExtra("skuId"));
  }
}

/*
 * Fills SelectSpecForDetailActivity's fields from sixteen intent string extras when inject is
 * called. It uses StringUtils.toInt for the int fields and StringUtils.toSafeString for the string
 * fields.
 */
package com.dorsavex.modules.productinfo.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class SelectSpecForDetailActivity$$AutowiredInjector implements AutowiredInjector {
  @Override
  public void inject(Object target) {
    SelectSpecForDetailActivity t = (SelectSpecForDetailActivity) target;
    // Extra keys and field names differ and must be kept matched by hand. For example, "type"
    // feeds cartMode, "countZero" feeds promoThreshold, "comboId" feeds mixerId, "combo_skuId"
    // feeds extraFlag and "isCustomize" feeds customizeMode.
    t.cartMode = StringUtils.toInt(t.getIntent().getStringExtra("type"));
    t.spuId = StringUtils.toInt(t.getIntent().getStringExtra("spuId"));
    t.spuJson = StringUtils.toSafeString(t.getIntent().getStringExtra("fullSpu"));
    t.status = StringUtils.toInt(t.getIntent().getStringExtra("productStatus"));
    // "selectinfo" is the same key that RecommendCollectActivity reads back from a spec-selection
    // result.
    t.specJson = StringUtils.toSafeString(t.getIntent().getStringExtra("selectinfo"));
    t.preSaleJson = StringUtils.toSafeString(t.getIntent().getStringExtra("preSaleStr"));
    t.promoThreshold = StringUtils.toInt(t.getIntent().getStringExtra("countZero"));
    t.mixerId = StringUtils.toInt(t.getIntent().getStringExtra("comboId"));
    t.extraFlag = StringUtils.toInt(t.getIntent().getStringExtra("combo_skuId"));
    t.presetQty = StringUtils.toInt(t.getIntent().getStringExtra("combo_count"));
    t.presetSkuId = StringUtils.toInt(t.getIntent().getStringExtra("shopcar_skuId"));
    t.presetCount = StringUtils.toInt(t.getIntent().getStringExtra("shopcar_count"));
    t.customizeMode = StringUtils.toInt(t.getIntent().getStringExtra("isCustomize"));
    t.fromType = StringUtils.toInt(t.getIntent().getStringExtra("isFromContent"));
    t.pageType = StringUtils.toInt(t.getIntent().getStringExtra("fromContentType"));
    t.trackParams = StringUtils.toSafeString(t.getIntent().getStringExtra("fromContentSasJson"));
  }
}

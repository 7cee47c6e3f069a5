/*
 * One row of the combo list, whose type field picks one of the six constants: header, product,
 * other-combo title, other combo, empty group placeholder or footer. Product rows carry prices,
 * reduced amounts, the chosen spec, selection flags and limit text, plus spu-level min and max
 * bounds for normal and vip prices. Other row kinds use only some of these fields. All fields are
 * public and mutable.
 */
package com.dorsavex.modules.productinfo.entity;

import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboSkuInfo;

import java.util.List;

public class ComboItemEntity {

    public static final int TYPE_COMBOTYPE_HEAD = 1;    // 头部信息（暂用来显示组合标题）
    public static final int TYPE_COMBOP_PRODUCT = 2;    // 正组商品
    public static final int TYPE_OTHER_COMBOTITLE = 3;  // 其他组合标题
    public static final int TYPE_OTHER_COMBO = 4;       // 其他组合
    public static final int TYPE_EMPTY_GROUP = 5;       // 空的分组占位
    public static final int COMBO_FOOTER = 6;           // footer

    public String comboDesc;
    /**
     * daliyPrice and price are long while the other amounts are int, so arithmetic that mixes them
     * widens to long.
     */
    public long daliyPrice;
    public int maxComboReducedAmount; //组合优惠前后的最大min金额
    public int minComboReducedAmount; //组合优惠前后的最小min金额

    public int reducedAmount; //单品优惠金额
    public int number;
    public String saveMone;

    public SpecResultEntity.ShowProductInfos selectSpecEntity; //选择的规格

    public boolean isMustSelect; //是否必买
    public boolean isOption; //是否可选 （特殊情况需处理）
    public boolean isSelect; //是否选中
    public boolean isNoVip; //是否非vip价格
    public boolean isCustome; //是否是自选
    public String errorLimit; //限购文案
    public String comboType;//组合名称（目前只有必买和自选）
    public ComboEntity comboEntity;
    public String mainImgUrl;
    public String thumbImgUrl;
    public String selSpecStr; //已选spu规格
    public int minSpuCount; //spu最少购买数量
    public int minSpuReducedAmount; //spu优惠前最小min金额
    public int maxSpuReducedAmount; //spu优惠前最大max金额
    public int minSpuComboPrice; //spu优惠后的最小min金额
    public int maxSpuComboPrice; //spu优惠后的最大max金额
    public int minSpuVipComboPrice; //vip价spu优惠后最小min金额
    public int maxSpuVipComboPrice; //vip价spu优惠后最大max金额

    // 组合子项商品优化需要的属性
    public List<Api_COMBO_ComboSkuInfo> comboSkuInfos;
    public int comboId;
    public int spuId;
    public int skuId;

    /**
     * Meant to hold one of the constants above; the class itself does not check the value.
     */
    public int type;
    public String originalName; //商品原始标题
    public long price; //当前购买价格

}

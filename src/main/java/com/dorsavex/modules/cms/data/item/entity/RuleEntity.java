package com.dorsavex.modules.cms.data.item.entity;

/**
 * An image with its link and, when the floor has rules, the rule's short text and the detail that
 * a tap on it shows.
 */
public class RuleEntity extends CMSItemEntity {

    private final String rule;
    private final String ruleDetail;

    public RuleEntity(String imageUrl, String detailLink, String spm, String rule, String ruleDetail) {
        super(imageUrl, detailLink, spm);
        this.rule = rule;
        this.ruleDetail = ruleDetail;
    }

    public String getRule() {
        return rule;
    }

    public String getRuleDetail() {
        return ruleDetail;
    }
}

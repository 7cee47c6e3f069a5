/*
 * Wraps a card entrance entity as a floor row; super(66) gives the row its view type.
 */
package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.modules.cms.data.item.entity.CardEntranceEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;

/** The card entrance floor (view type 66). */
public class CardEntranceItem extends CmsItem {

    /**
     * Public and not final, so it can be replaced after construction.
     */
    public CardEntranceEntity cardEntity;

    public CardEntranceItem(CardEntranceEntity cardEntity) {
        super(66);
        this.cardEntity = cardEntity;
    }
}

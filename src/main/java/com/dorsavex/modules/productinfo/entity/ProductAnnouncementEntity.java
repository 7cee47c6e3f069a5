/*
 * Holds one announcement's text and numeric id as public fields.
 */
package com.dorsavex.modules.productinfo.entity;

public class ProductAnnouncementEntity {

    public String content;
    public int announcementId;

}

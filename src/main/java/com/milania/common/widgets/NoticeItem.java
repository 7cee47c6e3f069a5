package com.milania.common.widgets;

/** One notice of a NoticeBar: its image, message and link. */
public interface NoticeItem {
    String getImage();

    String getMsg();

    String getLinkTo();
}

/*
 * Serializable holder for one public text field named copywriting.
 */
package com.dorsavex.module.live.bean;

import java.io.Serializable;

public class LiveNoticeEntity implements Serializable {
    public String copywriting;
}

package com.dorsavex.lib.modules.mine.model;

import com.milania.common.adapter.model.AdapterItem;

/**
 * A message-box row that the user can delete (long press): it carries the message id that
 * newmessagebox.deleteMessageById takes, and its spm.
 */
public class DeletableItem extends AdapterItem {
    private long id;
    private String spm;

    public DeletableItem(int viewType, long id, String spm) {
        super(viewType);
        this.id = id;
        this.spm = spm;
    }

    public long getId() {
        return id;
    }

    public String getSpm() {
        return spm == null ? "" : spm;
    }
}

package com.dorsavex.modules.share.model;

import android.view.View;

/** One entry of a share sheet: its icon, its title and what a tap on it does. */
public class ShareItem {
    private final int thumb;
    private final String title;
    private final View.OnClickListener listener;

    public ShareItem(int thumb, String title, View.OnClickListener listener) {
        this.thumb = thumb;
        this.title = title;
        this.listener = listener;
    }

    public int getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void onItemClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}

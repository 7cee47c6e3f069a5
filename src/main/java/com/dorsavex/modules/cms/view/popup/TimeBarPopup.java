/*
 * Builds in code a dialog for the time bar: a centred title from the link entity, then one text
 * line per label entity, then a close button. Builder defaults the details to an empty list and
 * turns a null list into an empty one, so the constructor's loop never gets null from it.
 */
package com.dorsavex.modules.cms.view.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.modules.cms.data.item.entity.LabelEntity;
import com.dorsavex.modules.cms.data.item.entity.LinkEntity;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The time bar's pop-up: its title over a line each time (its hours and words), closed with its
 * button.
 */
public class TimeBarPopup extends Dialog {

    private TimeBarPopup(Activity activity, LinkEntity title, List<LabelEntity> details) {
        super(activity);
        int padding = DensityUtils.dpToPx(15);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(activity);
        // A missing title entity and missing title text both leave the title empty.
        titleView.setText(title == null || title.getLinkTitle() == null ? "" : title.getLinkTitle());
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(16);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        // With no details, only the title and the close button are shown.
        for (LabelEntity detail : details) {
            TextView line = new TextView(activity);
            // Each line is the label date, two spaces, then the description, with a null
            // description shown as nothing; a date of 10:00 with a description of Sale reads
            // "10:00  Sale".
            line.setText(detail.getLabelDate() + "  " + (detail.getLabelDesc() == null ? "" : detail.getLabelDesc()));
            line.setTextColor(Color.parseColor("#666666"));
            line.setPadding(0, padding / 2, 0, 0);
            root.addView(line);
        }

        TextView close = new TextView(activity);
        close.setText("知道了");
        close.setGravity(Gravity.CENTER);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.parseColor("#AD0E11"));
        close.setPadding(padding, padding / 2, padding, padding / 2);
        close.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A top margin of one padding keeps the button apart from the last line.
        params.topMargin = padding;
        root.addView(close, params);
        setContentView(root);
    }

    public static class Builder {

        private final Activity activity;
        private LinkEntity title;
        private List<LabelEntity> details = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(LinkEntity title) {
            this.title = title;
            return this;
        }

        public Builder setDetails(List<LabelEntity> details) {
            // Null becomes a fresh empty list. A given list is stored as it is, so changes made to
            // it before build still show.
            this.details = details == null ? new ArrayList<>() : details;
            return this;
        }

        public TimeBarPopup build() {
            return new TimeBarPopup(activity, title, details);
        }
    }
}

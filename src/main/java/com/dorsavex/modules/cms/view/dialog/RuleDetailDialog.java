/*
 * Builds a dialog in code that shows a floor's rule text, parsed as HTML, inside a fixed-height
 * scroll box with a full-width close button under it. RuleDetailDialogBuilder collects the
 * content, and build creates the dialog.
 */
package com.dorsavex.modules.cms.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milania.utils.DensityUtils;

/**
 * The rule detail of a CMS floor: its text (HTML) in a scrolling box, closed with its button.
 */
public class RuleDetailDialog extends Dialog {

    private RuleDetailDialog(Activity activity, String content) {
        super(activity);
        // One density-scaled padding value is reused for the box and, halved, for the button's top
        // and bottom.
        int padding = DensityUtils.dpToPx(15);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView text = new TextView(activity);
        text.setTextColor(Color.parseColor("#333333"));
        // Null content is shown as empty text rather than passed to the HTML parser.
        text.setText(Html.fromHtml(content == null ? "" : content));
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(text);
        // The scroll area is held at 240 dp however long the rules are, so long text scrolls
        // inside it and the dialog does not grow past it.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(240)));

        TextView close = new TextView(activity);
        close.setText("知道了");
        close.setGravity(Gravity.CENTER);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.parseColor("#C13B38"));
        // Integer halving: a 45 px padding gives 22 px above and below the label.
        close.setPadding(padding, padding / 2, padding, padding / 2);
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public static class RuleDetailDialogBuilder {

        private final Activity activity;
        private String content;

        public RuleDetailDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public RuleDetailDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public RuleDetailDialog build() {
            return new RuleDetailDialog(activity, content);
        }
    }
}

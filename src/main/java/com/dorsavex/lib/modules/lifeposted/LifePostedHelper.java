package com.dorsavex.lib.modules.lifeposted;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The floating publish entry of the life-posted tab: the home screen creates it once when that tab
 * exists and refreshes it when the tab shows.
 */
public class LifePostedHelper {
    static final String PUBLISH_ACTIVITY = "com.dorsavex.lib.modules.topic.activity.PostPublishActivity";

    public static View createView(final Activity activity) {
        TextView button = new TextView(activity);
        button.setText("发布");
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0xFFE8553E);
        button.setBackground(bg);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent().setClassName(activity, PUBLISH_ACTIVITY));
            }
        });
        float density = activity.getResources().getDisplayMetrics().density;
        int size = (int) (56 * density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        lp.rightMargin = (int) (16 * density);
        lp.bottomMargin = (int) (72 * density);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(button, lp);
        return button;
    }

    /** Shows the entry again on top of the tab's page; a missing entry is left alone. */
    public static void updateView(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.bringToFront();
    }
}

/*
 * Shows one VIP badge image chosen from a level code, or hides itself when the code is not
 * recognised. showLevel maps the code to a drawable and a badge width. showLevelFor uses two flags
 * to decide which code to pass to showLevel.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.milania.common.R;
import com.milania.utils.DisplayUtils;

public class VipIconView extends LinearLayout {
    ImageView levelIcon;

    public VipIconView(Context context) {
        this(context, null);
    }

    public VipIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_vip_level, this, true);
        levelIcon = this.findViewById(R.id.iv);
    }

    public void showLevel(String vipLevel) {
        setVisibility(VISIBLE);
        // Null is treated like an unknown code and ends in the GONE branch.
        String level = vipLevel == null ? "" : vipLevel;
        // The width is reset to 25 dp on every call, so a wide badge from an earlier call does not
        // carry over to the V1 to V5 icons, which keep this width.
        LayoutParams layoutParams = (LayoutParams) levelIcon.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(25.0F);
        levelIcon.setLayoutParams(layoutParams);
        // Matching ignores case: "svip" becomes "SVIP" and gets the 29 dp badge. Any other code
        // hides the view, even though it was made visible above.
        switch (level.toUpperCase()) {
            case "SVIP":
            case "YVIP":
                levelIcon.setImageResource(R.drawable.icon_vip_svip);
                layoutParams.width = DisplayUtils.dpToPx(29.0F);
                levelIcon.setLayoutParams(layoutParams);
                break;
            case "DIAMOND_VIP":
                levelIcon.setImageResource(R.drawable.icon_vip_dsvip);
                layoutParams.width = DisplayUtils.dpToPx(48.0F);
                levelIcon.setLayoutParams(layoutParams);
                break;
            case "BLACK_CARD_VIP":
                levelIcon.setImageResource(R.drawable.icon_vip_bsvip);
                layoutParams.width = DisplayUtils.dpToPx(48.0F);
                levelIcon.setLayoutParams(layoutParams);
                break;
            case "EVIP":
                levelIcon.setImageResource(R.drawable.icon_vip_evip);
                layoutParams.width = DisplayUtils.dpToPx(42.0F);
                levelIcon.setLayoutParams(layoutParams);
                break;
            case "V1":
                levelIcon.setImageResource(R.drawable.icon_vip_v1);
                break;
            case "V2":
                levelIcon.setImageResource(R.drawable.icon_vip_v2);
                break;
            case "V3":
                levelIcon.setImageResource(R.drawable.icon_vip_v3);
                break;
            case "V4":
                levelIcon.setImageResource(R.drawable.icon_vip_v4);
                break;
            case "V5":
                levelIcon.setImageResource(R.drawable.icon_vip_v5);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }

    public void showLevelFor(String vipLevel, String evipLevel, boolean enabled, boolean useVip) {
        // When enabled is true, evipLevel decides the badge. Otherwise useVip forces the EVIP
        // badge at 42 dp, and if useVip is false, vipLevel is used.
        if (enabled) {
            showLevel(evipLevel);
        } else {
            if (useVip) {
                showLevel("EVIP");
            } else {
                showLevel(vipLevel);
            }
        }
    }
}

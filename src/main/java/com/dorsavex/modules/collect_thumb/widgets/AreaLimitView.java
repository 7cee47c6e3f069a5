/*
 * Shows a clickable strip for an area restriction. setRestrictionInfo picks the first restriction
 * of type "area", flattens its districts into one separator-joined place list, stores that list
 * and the reason, and then shows or hides the view. The constructor inflates the layout and
 * installs a ClickListener, which reads the stored reason and cities back through the getters to
 * open the area-limit dialog. Until a setter runs, both getters return null.
 */
package com.dorsavex.modules.collect_thumb.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.AreaCity;
import com.dorsavex.m.app.client.api.resp.AreaProvince;
import com.dorsavex.m.app.client.api.resp.Restriction;
import com.dorsavex.m.app.client.api.resp.RestrictionInfo;
import com.dorsavex.modules.collect_thumb.R;
import com.milania.utils.StringUtils;

import java.util.List;

public class AreaLimitView extends LinearLayout {
    private String reason;
    private String cities;

    public AreaLimitView(Context context) {
        this(context, null);
    }

    public AreaLimitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaLimitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating from the constructor also attaches the click listener, so every instance opens
        // the dialog when tapped.
        setContentView(R.layout.view_collect_thumb_arealimit);
    }

    public void setAreaDistrict(String reason, String cities) {
        setAreaDistrictReason(reason);
        setAreaDistrictCities(cities);
    }

    public String getAreaDistrictCities() {
        return cities;
    }

    public String getAreaDistrictReason() {
        return reason;
    }

    public void setAreaDistrictCities(String cities) {
        // Null is stored as an empty string so the dialog always receives text; the reason setter
        // follows the same rule.
        this.cities = cities == null? "" : cities;
    }

    public void setAreaDistrictReason(String reason) {
        this.reason = reason == null ? "" : reason;
    }

    /**
     * Earlier children are cleared before inflating, so calling this again replaces the content
     * instead of stacking it; the click listener is reattached each time.
     */
    public void setContentView(@LayoutRes int resId){
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(resId, this, true);
        setOnClickListener(new ClickListener(this));
    }

    public void setRestrictionInfo(RestrictionInfo restriction) {
        boolean show = false;
        String reason = null;
        String cities = null;
        if (restriction != null && !StringUtils.isEmpty(restriction.restrictions)){
            for (Restriction limit : restriction.restrictions) {
                // Restrictions of other types are skipped; if none is of type "area", show stays
                // false and the view is hidden.
                if ("area".equals(limit.type)) {
                    show = true;
                    reason = limit.reason;
                    {
                        StringBuilder cityTmps = new StringBuilder("");
                        List<AreaProvince> districts = limit.districts;
                        if (!StringUtils.isEmpty(districts)){
                            for (AreaProvince district: districts){
                                // A province marked allSelected contributes only its own name;
                                // otherwise each of its city names is listed. For example,
                                // province A fully selected plus province B with cities X and Y
                                // gives "A、X、Y、" before trimming.
                                if (district.allSelected){
                                    cityTmps.append(district.name).append("、");
                                } else {
                                    if (!StringUtils.isEmpty(district.cities)){
                                        for (AreaCity city : district.cities){
                                            cityTmps.append(city.name).append("、");
                                        }
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(cityTmps.toString())){
                                // Drops the single trailing "、" left by the loop; when nothing was
                                // appended, cities stays null and becomes an empty string below.
                                cities = cityTmps.substring(0, cityTmps.length() - 1);
                            }
                        }
                    }
                    // only the first area restriction is used
                    break;
                }
            }
        }

        // The view is shown for an area restriction even when its district list is empty, with an
        // empty city string.
        if (show){
            setAreaDistrict(reason == null ? "" : reason, cities == null ? "" : cities);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}

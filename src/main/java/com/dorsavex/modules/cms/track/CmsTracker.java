package com.dorsavex.modules.cms.track;

import android.text.TextUtils;
import android.view.View;

import com.milania.bi.BiHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports clicks on CMS floor items: the item's spm, its position in the floor (0: none) and the
 * link it opens.
 */
public class CmsTracker {

    public static void trackClick(View view, String spm, int position, String url) {
        // Nothing is reported without a view or an spm.
        if (view == null || TextUtils.isEmpty(spm)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (position != 0) {
            params.put("position", String.valueOf(position));
        }
        if (!TextUtils.isEmpty(url)) {
            params.put("url", url);
        }
        BiHelper.trackClick(view, spm, params);
    }
}

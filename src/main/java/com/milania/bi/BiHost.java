package com.milania.bi;

import android.view.View;

import java.util.Map;

/** Something that can be tracked: a view with its spm code and business parameters. */
public interface BiHost {
    Map<String, String> getBizParameter();

    String getSpm();

    View getView();
}

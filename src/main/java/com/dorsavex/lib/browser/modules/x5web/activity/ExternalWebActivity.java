/*
 * Declares an activity that adds no behavior to BaseActivity.
 */
package com.dorsavex.lib.browser.modules.x5web.activity;

import com.milania.common.base.BaseActivity;

public class ExternalWebActivity extends BaseActivity {

}

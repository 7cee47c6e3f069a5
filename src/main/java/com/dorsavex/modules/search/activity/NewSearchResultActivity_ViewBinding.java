/*
 * Attaches seventeen views from an inflated hierarchy to fields of NewSearchResultActivity, and
 * later detaches them. The constructor resolves each field by resource id under the given root
 * view and checks both that the view is there and its type, so the activity's fields are filled
 * before it uses them. unbind reverses this by nulling the same fields and dropping the held
 * activity; each binding instance can be unbound only once.
 */
package com.dorsavex.modules.search.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.widgets.FCategoryTagsView;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.dorsavex.modules.search.widgets.TableBarsView;
import com.dorsavex.modules.search.widgets.TopFilterView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitImageView;
import com.milania.common.widgets.YitRecyclerView;

public class NewSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private NewSearchResultActivity target;

  /**
   * Must run on the main thread after the layout holding every id below has been inflated under
   * source. A view that is absent or of another class makes findRequiredViewAsType throw, using
   * the quoted field text in its message, and leaves the later fields unassigned.
   */
  @UiThread
  public NewSearchResultActivity_ViewBinding(NewSearchResultActivity target, View source) {
    this.target = target;

    target.tvSearchResultBack = Utils.findRequiredViewAsType(source, R.id.tv_search_result_back, "field 'tvSearchResultBack'", YitIconTextView.class);
    target.slSearchResultKeys = Utils.findRequiredViewAsType(source, R.id.sl_search_result_keys, "field 'slSearchResultKeys'", SearchLayout.class);
    target.ll_search_right_layout = Utils.findRequiredViewAsType(source, R.id.ll_search_right_layout, "field 'll_search_right_layout'", LinearLayout.class);
    target.wgt_search_share = Utils.findRequiredViewAsType(source, R.id.wgt_search_share, "field 'wgt_search_share'", YitIconTextView.class);
    target.seachBtn = Utils.findRequiredViewAsType(source, R.id.seachBtn, "field 'seachBtn'", YitIconTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tempFilterBar and filterBar (assigned further down) have the same TableBarsView type but
    // come from separate ids, as do their wrapping layouts llTempFilterBar and llFilterBar.
    target.tempFilterBar = Utils.findRequiredViewAsType(source, R.id.tempFilterBar, "field 'tempFilterBar'", TableBarsView.class);
    target.tempTagsView = Utils.findRequiredViewAsType(source, R.id.tempTagsView, "field 'tempTagsView'", FCategoryTagsView.class);
    target.llTempFilterBar = Utils.findRequiredViewAsType(source, R.id.ll_tempFilterBar, "field 'llTempFilterBar'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.filterBar = Utils.findRequiredViewAsType(source, R.id.filterBar, "field 'filterBar'", TableBarsView.class);
    target.llFilterBar = Utils.findRequiredViewAsType(source, R.id.ll_filterBar, "field 'llFilterBar'", LinearLayout.class);
    target.cateFilter = Utils.findRequiredViewAsType(source, R.id.cateFilter, "field 'cateFilter'", TopFilterView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", YitRecyclerView.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_backTop, "field 'ivBackTop'", YitImageView.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  /**
   * Subclasses that override this must call super so these fields still get cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local first because the field itself is cleared before the view fields are
    // nulled.
    NewSearchResultActivity target = this.target;
    // A second call finds null here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the seventeen fields assigned in the constructor, so a field added there must
    // also be cleared here.
    target.tvSearchResultBack = null;
    target.slSearchResultKeys = null;
    target.ll_search_right_layout = null;
    target.wgt_search_share = null;
    target.seachBtn = null;
    target.tvTitle = null;
    target.tempFilterBar = null;
    target.tempTagsView = null;
    target.llTempFilterBar = null;
    target.appBarLayout = null;
    target.filterBar = null;
    target.llFilterBar = null;
    target.cateFilter = null;
    target.recyclerView = null;
    target.ivBackTop = null;
    target.drawerContent = null;
    target.drawerLayout = null;
  }
}

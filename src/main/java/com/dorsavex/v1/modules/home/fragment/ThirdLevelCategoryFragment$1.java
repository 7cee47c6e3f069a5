/*
 * Callback for the third-level tab request. It shows loading on start and shows an error with a
 * retry listener on failure. On success it hides the loading view, keeps the returned url and adds
 * one tab per returned item.
 */
package com.dorsavex.v1.modules.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorsavex.m.app.client.api.entity.CategoryTabItem;
import com.dorsavex.m.app.client.api.entity.CategoryTabsResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.utils.ActivityUtils;
import com.milania.utils.ListUtils;

class ThirdLevelCategoryFragment$1 extends ApiCallback<CategoryTabsResponse> {
   @Override
   public void onStart() {
      super.onStart();
      this.fragment.loadingView.showLoading();
   }

   @Override
   public void onSuccess(CategoryTabsResponse resp) {
      // Nothing is touched once the activity is finishing.
      if (ActivityUtils.isFinishing(this.fragment.baseActivity)) {
         return;
      }

      this.fragment.loadingView.setVisibility(View.GONE);
      this.fragment.categoryUrl = resp.url;
      int selectIndex = 0;
      if (!ListUtils.isEmpty(resp.tabs)) {
         for (int i = 0; i < resp.tabs.size(); i++) {
            CategoryTabItem item = resp.tabs.get(i);
            // Ids are appended in tab order, so the entry in categoryIds at a tab's index is that
            // tab's category id.
            this.fragment.categoryIds.add(item.id);
            String title = item.name;
            Bundle args = ThirdLevelCategoryItemFragment.newInstance(item.id);
            this.fragment.addTab(title, ThirdLevelCategoryItemFragment.class, args);
            // Selects the tab whose id matches the tcate value. With ids 7, 12 and 30 and
            // thirdCategoryId 12, tab 1 is chosen; no match keeps tab 0.
            if (item.id == this.fragment.thirdCategoryId) {
               selectIndex = i;
            }
         }
      }

      this.fragment.tabHost.setCurrentTab(selectIndex);
   }

   @Override
   public void onFailure(SimpleMsg msg) {
      super.onFailure(msg);
      this.fragment.loadingView.showError(msg.getMessage(), new ThirdLevelCategoryFragment$1$1(this));
   }

   final ThirdLevelCategoryFragment fragment;

   ThirdLevelCategoryFragment$1(ThirdLevelCategoryFragment fragment) {
      this.fragment = fragment;
   }
}

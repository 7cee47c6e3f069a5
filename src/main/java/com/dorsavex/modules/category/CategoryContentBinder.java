/*
 * One binder instance is reused across categories. It keeps the current TabLayoutMediator and page
 * callback so that the next bind can detach and unregister them before attaching new ones. The tab
 * titles, pager pages and drop-down items all come from the same pages list, so a drop-down index
 * is also a pager position.
 */
package com.dorsavex.modules.category;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item;
import com.dorsavex.modules.category.adapter.CategoryContentPageAdapter;
import com.dorsavex.modules.category.adapter.CategoryItemSAStatCallback;
import com.dorsavex.modules.category.widgets.CategoryDropdownPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a chosen category's products: one tab and one pager page per sub-category (or a single
 * page for the category itself when it has none), and the drop-down of the same tabs.
 */
public class CategoryContentBinder {

    private TabLayoutMediator mediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public void bind(TabLayout tabLayout, RelativeLayout bannerLayout, RecyclerView treeList, View tabArrow,
                     CategoryDropdownPopup dropdownPopup, ViewPager2 contentPager, FragmentActivity activity,
                     Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item item, CategoryItemSAStatCallback statCallback) {
        List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item> pages = new ArrayList<>();
        if (item.children != null && !item.children.isEmpty()) {
            pages.addAll(item.children);
        } else {
            // E.g. a category with no children gives one page, while one with 3 children gives 3
            // pages.
            pages.add(item);
        }
        if (mediator != null) {
            mediator.detach();
        }
        // The adapter must be set before attach, since TabLayoutMediator needs the pager's adapter
        // when it attaches.
        contentPager.setAdapter(new CategoryContentPageAdapter(pages, contentPager, treeList, statCallback));
        mediator = new TabLayoutMediator(tabLayout, contentPager, (tab, position) -> tab.setText(pages.get(position).title));
        mediator.attach();
        // With a single page, both the tabs and the tab arrow are hidden.
        int tabsVisibility = pages.size() > 1 ? View.VISIBLE : View.GONE;
        tabLayout.setVisibility(tabsVisibility);
        tabArrow.setVisibility(tabsVisibility);

        List<String> titles = new ArrayList<>();
        for (Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item page : pages) {
            titles.add(page.title);
        }
        // Picking a drop-down entry moves the pager to that position.
        dropdownPopup.setItems(titles, contentPager::setCurrentItem);
        // Unregistering the previous callback stops an earlier drop-down from being updated on
        // page changes.
        if (pageChangeCallback != null) {
            contentPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dropdownPopup.setSelected(position);
            }
        };
        contentPager.registerOnPageChangeCallback(pageChangeCallback);
    }
}

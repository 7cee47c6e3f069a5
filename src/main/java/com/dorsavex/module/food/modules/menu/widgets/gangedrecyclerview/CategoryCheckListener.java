package com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview;

/**
 * Told which category the menu has reached (isClick: the user picked it in the category list).
 */
public interface CategoryCheckListener {
    void onCategoryChecked(int categoryIndex, boolean isClick);
}

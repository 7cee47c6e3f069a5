package com.dorsavex.module.food.data.menu.model;

/**
 * A row of the food menu: the title of a category (its name, icon and how many products follow
 * it) or one product of that category. tag is the category's index, the same on its title and
 * product rows.
 */
public class MenuCategory {
    private boolean title;
    private String name;
    private String imgsrc;
    private int proCount;
    private String tag;
    private MenuProEntity menuProEntity;

    public static MenuCategory title(String name, String imgsrc, int proCount, String tag) {
        MenuCategory row = new MenuCategory();
        row.title = true;
        row.name = name;
        row.imgsrc = imgsrc;
        row.proCount = proCount;
        row.tag = tag;
        return row;
    }

    public static MenuCategory product(String categoryName, MenuProEntity entity, String tag) {
        MenuCategory row = new MenuCategory();
        row.name = categoryName;
        row.menuProEntity = entity;
        row.tag = tag;
        return row;
    }

    public boolean isTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    /** The name of the category the row belongs to. */
    public String getTitleName() {
        return name;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public int getProCount() {
        return proCount;
    }

    public String getTag() {
        return tag;
    }

    public MenuProEntity getMenuProEntity() {
        return menuProEntity;
    }
}

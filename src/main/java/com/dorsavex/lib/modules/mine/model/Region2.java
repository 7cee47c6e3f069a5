package com.dorsavex.lib.modules.mine.model;

import java.util.List;

/**
 * One level of the province/city/district tree that the address picker walks: type 1 the root,
 * 2 a province, 3 a city, 4 a district; cities holds the next level down.
 */
public class Region2 {
    private int id;
    private String name;
    private int type;
    private List<Region2> cities;
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public List<Region2> getCities() {
        return cities;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

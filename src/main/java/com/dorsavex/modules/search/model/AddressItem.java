/*
 * A plain holder for one ship-from address. toPageResult fills its codes and names, while selected
 * and checked start false and are not set there.
 */
package com.dorsavex.modules.search.model;

/**
 * 按发货地筛选的一个地址（省、市、区）。
 */
public class AddressItem {
    public String key;
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String regionId;
    public String regionName;
    public String districtName;
    public boolean selected;
    public boolean checked;
}

package ext.module.craft.model;

/**
 * A delivery area the craftsmen filter offers (the answer's recommended addresses), and whether
 * the user picked it.
 */
public class AddressItem {
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String regionId;
    public String regionName;
    public boolean selected;
}

package api.craftman.filter.model;

/**
 * One option of a filter group: the facet value's id and text, and whether the user picked it.
 */
public class FilterOption {
    public int valueId;
    public String valueText;
    public boolean selected;
}

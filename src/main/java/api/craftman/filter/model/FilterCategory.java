package api.craftman.filter.model;

import java.util.List;

/**
 * One group of the craftsmen filter drawer, as the category answer's facet names it: its type
 * (L3_CATEGORY or TEXT_ATTRIBUTE), its name, its options and whether the drawer shows all of them.
 */
public class FilterCategory {
    public String type;
    public String attributeName;
    public boolean isShowOut;
    public String outSpm;
    public String sideSpm;
    public List<FilterOption> options;
    public boolean expanded;
}

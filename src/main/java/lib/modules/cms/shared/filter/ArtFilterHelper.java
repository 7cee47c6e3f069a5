package lib.modules.cms.shared.filter;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtFilterValue;
import com.dorsavex.modules.filter.FilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the art page's chosen filters (FilterItem, from the filter popup) in step with the values
 * that its filter bar's tabs stand for, and turns them into the search's artFilterValues.
 */
public class ArtFilterHelper {

    /**
     * The bar's tabs changed: the chosen filters become exactly the bar's chosen values, those
     * already chosen keeping their item, the others added in the bar's order.
     */
    public void updateSelection(List<FilterItem> selectedFilters, List<String> values) {
        List<FilterItem> kept = new ArrayList<>();
        for (String value : values) {
            FilterItem item = null;
            for (FilterItem selected : selectedFilters) {
                if (value != null && value.equals(selected.getValue())) {
                    item = selected;
                    break;
                }
            }
            if (item == null) {
                Api_NodeSEARCHART_ClientArtFilterValue filterValue = new Api_NodeSEARCHART_ClientArtFilterValue();
                filterValue.value = value;
                item = new FilterItem(filterValue);
            }
            kept.add(item);
        }
        selectedFilters.clear();
        selectedFilters.addAll(kept);
    }

    /** The names the filter bar knows its tabs by (each tab's tag is its filter value). */
    public List<String> getFilterNames(List<FilterItem> filters) {
        return getFilterValues(filters);
    }

    /** The values the art search takes, in the order chosen. */
    public List<String> getFilterValues(List<FilterItem> filters) {
        List<String> values = new ArrayList<>();
        for (FilterItem item : filters) {
            if (item.getValue() != null && !values.contains(item.getValue())) {
                values.add(item.getValue());
            }
        }
        return values;
    }
}

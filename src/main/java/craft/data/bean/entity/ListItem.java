package craft.data.bean.entity;

/**
 * A row of the craftsmen category list: its type (0 product, 4 sub-categories, 5 the filter bar,
 * 6 nothing found, 8 auction, 9 artwork), what it shows, and a product's number within its section.
 */
public class ListItem {
    public int type;
    public Object data;
    public int sectionIndex;

    public ListItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}

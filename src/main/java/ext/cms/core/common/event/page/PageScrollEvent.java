package ext.cms.core.common.event.page;

/**
 * Posted on EventBus while a native CMS page's list scrolls: the page, by its identity.
 */
public class PageScrollEvent {
    private final String pageIdentity;

    private PageScrollEvent(String pageIdentity) {
        this.pageIdentity = pageIdentity;
    }

    public static PageScrollEvent create(String pageIdentity) {
        return new PageScrollEvent(pageIdentity);
    }

    public String getPageIdentity() {
        return pageIdentity;
    }
}

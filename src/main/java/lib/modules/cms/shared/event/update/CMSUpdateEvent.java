package lib.modules.cms.shared.event.update;

/**
 * Posted on EventBus to tell one CMS page (by its fragment's simple class name) that its content
 * changed, so that it reloads when next shown (CMSArtFragment hears it; ArtTestView posts it).
 */
public class CMSUpdateEvent {
    private final String target;

    public CMSUpdateEvent(String target) {
        this.target = target;
    }

    public static CMSUpdateEvent of(String target) {
        return new CMSUpdateEvent(target);
    }

    public String getTarget() {
        return target;
    }
}

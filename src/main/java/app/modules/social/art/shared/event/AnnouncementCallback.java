package app.modules.social.art.shared.event;

/**
 * Sent on the EventBus by the art ticket page's widgets to the page (ArtTicketActivity): a
 * knowledge entry was tapped (1000, knowledgeId) or the exhibition's map link (1001, mapUrl).
 * spuId is the ticket's; the first subscriber that takes the event marks it consumed.
 */
public class AnnouncementCallback {
    public static final int KNOWLEDGE = 1000;
    public static final int MAP = 1001;

    public final int spuId;
    public final int event;
    public long knowledgeId;
    public String mapUrl;
    public boolean consumed;

    private AnnouncementCallback(int spuId, int event) {
        this.spuId = spuId;
        this.event = event;
    }

    public static AnnouncementCallback createKnowledgeEntryEvent(int spuId, long knowledgeId) {
        AnnouncementCallback e = new AnnouncementCallback(spuId, KNOWLEDGE);
        e.knowledgeId = knowledgeId;
        return e;
    }

    /** The map of the exhibition at mapUrl. */
    public static AnnouncementCallback create(int spuId, String mapUrl) {
        AnnouncementCallback e = new AnnouncementCallback(spuId, MAP);
        e.mapUrl = mapUrl;
        return e;
    }
}

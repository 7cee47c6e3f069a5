package app.feature.social.art.product.event;

/**
 * Sent on the EventBus by the art product page's widgets to the page (ArtProductActivity): the
 * collect state changed (1000), a knowledge entry was tapped (1001), or a banner video starts and
 * the live window closes (1002). spuId is the product's id as the page holds it (a string); the
 * first subscriber that takes the event marks it consumed.
 */
public class ArtProductEvent {
    public static final int COLLECT = 1000;
    public static final int KNOWLEDGE = 1001;
    public static final int CLOSE_LIVE = 1002;

    public final String spuId;
    public final int event;
    public long knowledgeId;
    private boolean collected;
    public boolean consumed;

    private ArtProductEvent(int spuId, int event) {
        this.spuId = String.valueOf(spuId);
        this.event = event;
    }

    /** The collect state of spuId is now collected. */
    public static ArtProductEvent of(int spuId, boolean collected) {
        ArtProductEvent e = new ArtProductEvent(spuId, COLLECT);
        e.collected = collected;
        return e;
    }

    /** The knowledge entry knowledgeId of spuId's text was tapped. */
    public static ArtProductEvent create(int spuId, long knowledgeId) {
        ArtProductEvent e = new ArtProductEvent(spuId, KNOWLEDGE);
        e.knowledgeId = knowledgeId;
        return e;
    }

    /** A banner video of spuId starts: the live window closes. */
    public static ArtProductEvent create(int spuId) {
        return new ArtProductEvent(spuId, CLOSE_LIVE);
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isHandled() {
        return consumed;
    }
}

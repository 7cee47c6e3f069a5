package app.core.social.post.article.event;

/**
 * A post's like count changed (code 1000), posted on the EventBus so that every view of the post
 * shows the same count.
 */
public class LikeEventFactory {
    public static final int EVENT_LIKE = 1000;

    private final String postId;
    private final int event;
    private final long likeCount;

    private LikeEventFactory(String postId, int event, long likeCount) {
        this.postId = postId;
        this.event = event;
        this.likeCount = likeCount;
    }

    public static LikeEventFactory createLikeEvent(String postId, long likeCount) {
        return new LikeEventFactory(postId, EVENT_LIKE, likeCount);
    }

    public String getPostId() { return postId; }
    public int getEvent() { return event; }
    public long getLikeCount() { return likeCount; }
}

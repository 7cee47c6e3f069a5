package app.core.social.post.article.event;

import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_CommentDetail;

/**
 * A comment event of one post, posted on the EventBus and built by the factory methods below.
 * Codes: 1000 open the comment input (a reply carries the target's name, text and comment id),
 * 1001 open the comment list (a tap on the comments), 1003 a comment was added (its detail and the id it replies to), 1004 comments were deleted
 * (how many). The first subscriber that acts on an event may mark it consumed.
 */
public class CommentEventFactory {
    public static final int EVENT_INPUT = 1000;
    public static final int EVENT_LIST = 1001;
    public static final int EVENT_ADDED = 1003;
    public static final int EVENT_DELETED = 1004;

    private final String postId;
    private final int event;
    private String targetUserName;
    private String targetComment;
    private long replyCommentId;
    private Api_SOCIALCOMMENT_CommentDetail commentDetail;
    private int deleteCount;
    private boolean consumed;

    private CommentEventFactory(String postId, int event) {
        this.postId = postId;
        this.event = event;
    }

    public static CommentEventFactory create(String postId) {
        return new CommentEventFactory(postId, EVENT_INPUT);
    }

    public static CommentEventFactory create(String postId, String targetUserName, String targetComment, long replyCommentId) {
        CommentEventFactory e = new CommentEventFactory(postId, EVENT_INPUT);
        e.targetUserName = targetUserName;
        e.targetComment = targetComment;
        e.replyCommentId = replyCommentId;
        return e;
    }

    public static CommentEventFactory create(String postId, Api_SOCIALCOMMENT_CommentDetail commentDetail, long replyCommentId) {
        CommentEventFactory e = new CommentEventFactory(postId, EVENT_ADDED);
        e.commentDetail = commentDetail;
        e.replyCommentId = replyCommentId;
        return e;
    }

    public static CommentEventFactory create(String postId, int deleteCount) {
        CommentEventFactory e = new CommentEventFactory(postId, EVENT_DELETED);
        e.deleteCount = deleteCount;
        return e;
    }

    public static CommentEventFactory createInputEvent(String postId) {
        return new CommentEventFactory(postId, EVENT_INPUT);
    }

    public static CommentEventFactory getCommentEvent(String postId) {
        return createInputEvent(postId);
    }

    public static CommentEventFactory getReplyEvent(String postId, String targetUserName, String targetComment, long replyCommentId) {
        return create(postId, targetUserName, targetComment, replyCommentId);
    }

    public static CommentEventFactory getCommentListEvent(String postId) {
        return new CommentEventFactory(postId, EVENT_LIST);
    }

    public static CommentEventFactory createClickEvent(String postId) {
        return new CommentEventFactory(postId, EVENT_LIST);
    }

    public String getPostId() { return postId; }
    public int getEvent() { return event; }
    public String getTargetUserName() { return targetUserName; }
    public String getTargetComment() { return targetComment; }
    public long getReplyCommentId() { return replyCommentId; }
    public Api_SOCIALCOMMENT_CommentDetail getCommentDetail() { return commentDetail; }
    public int getDeleteCount() { return deleteCount; }
    public boolean getConsumed() { return consumed; }
    public void setConsumed(boolean consumed) { this.consumed = consumed; }
    public boolean isHandled() { return consumed; }
}

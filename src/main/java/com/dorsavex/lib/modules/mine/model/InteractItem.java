/*
 * Holds one interaction message for its row: who acted (avatar, name, user type), what was acted
 * on (entity id, source, thumbnail with width and height, text, link), the time, and the comment
 * and originalComment texts. The message id and spm come from DeletableItem, so the row is deleted
 * the same way as the other message rows. The constructor sets only those inherited values. The
 * other fields have getters but no setters, and stay null, 0 or false until assigned elsewhere.
 */
package com.dorsavex.lib.modules.mine.model;

/**
 * An interaction message: someone commented on or liked the user's post or comment.
 */
public class InteractItem extends DeletableItem {
    private int entityId;
    private String source;
    private int commentId;
    private String userThumbUrl;
    private String userName;
    private String userType;
    private String entityThumbUrl;
    private int entityThumbWidth;
    private int entityThumbHeight;
    private boolean hasImage;
    private String textContent;
    private String entityLinkUrl;
    private long time;
    private String comment;
    private String originalComment;

    public InteractItem(int viewType, long id, String spm) {
        super(viewType, id, spm);
    }

    public int getEntityId() {
        return entityId;
    }

    public String getSource() {
        return source;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getUserThumbUrl() {
        return userThumbUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getEntityThumbUrl() {
        return entityThumbUrl;
    }

    public int getEntityThumbWidth() {
        return entityThumbWidth;
    }

    public int getEntityThumbHeight() {
        return entityThumbHeight;
    }

    public boolean getHasImage() {
        return hasImage;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getEntityLinkUrl() {
        return entityLinkUrl;
    }

    public long getTime() {
        return time;
    }

    public String getComment() {
        return comment;
    }

    public String getOriginalComment() {
        return originalComment;
    }
}

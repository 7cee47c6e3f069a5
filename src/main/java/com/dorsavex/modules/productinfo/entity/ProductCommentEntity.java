/*
 * Holds one product comment ready for display: star count, header, body and spec text, the
 * commenter's image and name, image addresses and vip level. It also holds flags for whether a
 * comment exists and whether the comment and the vip icon show. The description and the official
 * reply are stored as Android Spanned text, so any styling must be built before the setter is
 * called, since the getters add none. Every accessor stores or returns the value as given, with no
 * null checks.
 */
package com.dorsavex.modules.productinfo.entity;

import android.text.Spanned;

import java.util.List;

public class ProductCommentEntity {

    /**
     * Star count as a plain int; the class applies no range check.
     */
    private int starNm;
    private String commentHeadStr;//评论头部
    private String commentStr;
    private String specStr;
    private Spanned degreeStr; //评论描述
    private Spanned officialFadeback;
    private String useImg;
    private String useName;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getImageUrlList.
     */
    private List<String> imageUrlList;

    private String commentImg;
    private String vipLevel;

    private int commentId;

    private boolean hasComment;
    private boolean isShowComment;
    private boolean isShowVipIcon;

    public String getCommentHeadStr() {
        return commentHeadStr;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCommentImg() {
        return commentImg;
    }

    public String getCommentStr() {
        return commentStr;
    }

    public Spanned getDegreeStr() {
        return degreeStr;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public Spanned getOfficialFadeback() {
        return officialFadeback;
    }

    public String getSpecStr() {
        return specStr;
    }

    public int getStarNm() {
        return starNm;
    }

    public String getUseImg() {
        return useImg;
    }

    public String getUseName() {
        return useName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public boolean isHasComment() {
        return hasComment;
    }

    public boolean isShowComment() {
        return isShowComment;
    }

    public boolean isShowVipIcon() {
        return isShowVipIcon;
    }

    public void setCommentHeadStr(String commentHeadStr) {
        this.commentHeadStr = commentHeadStr;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCommentImg(String commentImg) {
        this.commentImg = commentImg;
    }

    public void setCommentStr(String commentStr) {
        this.commentStr = commentStr;
    }

    public void setDegreeStr(Spanned degreeStr) {
        this.degreeStr = degreeStr;
    }

    public void setHasComment(boolean hasComment) {
        this.hasComment = hasComment;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setOfficialFadeback(Spanned officialFadeback) {
        this.officialFadeback = officialFadeback;
    }

    /**
     * The setter is named setShowComment while the field is isShowComment, which fits the bean
     * pattern for a boolean property read through isShowComment(). setShowVipIcon follows the same
     * pattern.
     */
    public void setShowComment(boolean showComment) {
        isShowComment = showComment;
    }

    public void setShowVipIcon(boolean showVipIcon) {
        isShowVipIcon = showVipIcon;
    }

    public void setSpecStr(String specStr) {
        this.specStr = specStr;
    }

    public void setStarNm(int starNm) {
        this.starNm = starNm;
    }

    public void setUseImg(String useImg) {
        this.useImg = useImg;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}

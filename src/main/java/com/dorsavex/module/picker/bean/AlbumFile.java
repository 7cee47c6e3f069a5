/*
 * Holds one album entry: path, folder, MIME type, dimensions, size, duration, modify date and
 * media type, plus checked and enabled selection flags. It moves between components as a
 * Parcelable, sorts newest first by modify date, and treats two entries with the same non-null
 * path as equal.
 */
package com.dorsavex.module.picker.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlbumFile implements Parcelable, Comparable<AlbumFile> {

    private String mimeType;
    private String filePath;
    private String folderName;
    private int width;
    private int height;
    private long size;
    private long duration;
    private long modifyDate;
    private int mediaType;
    /**
     * New entries start unchecked and enabled.
     */
    private boolean checked = false;
    private boolean enabled = true;

    public int compareTo(AlbumFile other) {
        // Subtracting this from other puts larger, newer modify dates first, and the result is
        // clamped to plus or minus 2147483647: 5000000000 minus 0 returns 2147483647 instead of a
        // wrapped int.
        long diff = other.getModifyDate() - this.getModifyDate();
        if (diff > 2147483647L) {
            return 2147483647;
        } else if (diff < -2147483647L) {
            return -2147483647;
        }

        return (int) diff;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean equals(Object obj) {
        String otherPath;
        String path;
        // Two entries compare by path only when both paths are non-null; if either is null, this
        // falls back to identity.
        return obj instanceof AlbumFile && (otherPath = ((AlbumFile) obj).getFilePath()) != null && (path = this.filePath) != null ? path.equals(otherPath) : super.equals(obj);
    }

    public long getDuration() {
        return this.duration;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public int getHeight() {
        return this.height;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public long getModifyDate() {
        return this.modifyDate;
    }

    public long getSize() {
        return this.size;
    }

    public int getWidth() {
        return this.width;
    }

    public int hashCode() {
        // Matches equals: equal non-null paths give equal hashes, and a null path falls back to
        // the identity hash.
        return this.filePath != null ? this.filePath.hashCode() : super.hashCode();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly, since
        // Parcel values carry no names.
        dest.writeInt(this.mediaType);
        dest.writeString(this.filePath);
        dest.writeString(this.folderName);
        dest.writeString(this.mimeType);
        dest.writeLong(this.modifyDate);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeLong(this.duration);
        // Each boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.checked ? 1 : 0));
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    public AlbumFile() {
    }

    private AlbumFile(Parcel in) {
        this.mediaType = in.readInt();
        this.filePath = in.readString();
        this.folderName = in.readString();
        this.mimeType = in.readString();
        this.modifyDate = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readLong();
        this.duration = in.readLong();
        // Any non-zero byte reads back as true.
        this.checked = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
    }

    /**
     * Lets Parcel rebuild AlbumFile instances, including inside typed lists such as AlbumFolder's.
     */
    public static final Creator<AlbumFile> CREATOR = new Creator<AlbumFile>() {
        public AlbumFile createFromParcel(Parcel source) {
            return new AlbumFile(source);
        }

        public AlbumFile[] newArray(int size) {
            return new AlbumFile[size];
        }
    };
}

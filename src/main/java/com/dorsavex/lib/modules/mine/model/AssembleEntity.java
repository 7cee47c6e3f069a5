/*
 * Android Parcelable value holder for one assemble item: its public fields carry display text,
 * image and link URLs, sizes, prices and flags. The class copies all of these fields into a Parcel
 * and rebuilds an instance from one. writeToParcel and the Parcel constructor must walk the fields
 * in the same sequence, because a Parcel holds no field names.
 */
package com.dorsavex.lib.modules.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AssembleEntity implements Parcelable {
    public String name;
    public String description;
    public String imageUrl;
    public int count;
    public int pageCount;
    public int sort; /*排序*/
    public boolean enabled; /*是否启用*/
    public int status; /*信息状态*/
    public long createTime; /*创建时间*/
    public String remark; /*备注信息*/
    public int width;
    public int height;
    public int assembleType;
    public boolean selected;
    public String subtitle;
    public int price;
    public int originalPrice;

    public String coverUrl;
    public String linkUrl;
    public boolean showTag;
    public boolean showLabel;
    public boolean isNew;
    public boolean isHot;

    public String title;

    public AssembleEntity() {
    }


    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. Adding, removing or moving a field needs the same
        // change in the Parcel constructor, or every later read picks up the wrong bytes.
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.count);
        dest.writeInt(this.pageCount);
        dest.writeInt(this.sort);
        // Each boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
        dest.writeLong(this.createTime);
        dest.writeString(this.remark);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.subtitle);
        dest.writeInt(this.price);
        dest.writeInt(this.originalPrice);
        dest.writeString(this.coverUrl);
        dest.writeString(this.linkUrl);
        dest.writeByte(this.showTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showLabel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        // assembleType goes out after the flags, not where its field is declared, and the
        // constructor reads it at that same point.
        dest.writeInt(this.assembleType);
        dest.writeString(this.title);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, and is reached through
     * CREATOR.
     */
    protected AssembleEntity(Parcel in) {
        this.name = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.count = in.readInt();
        this.pageCount = in.readInt();
        this.sort = in.readInt();
        this.enabled = in.readByte() != 0;
        this.status = in.readInt();
        this.createTime = in.readLong();
        this.remark = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.selected = in.readByte() != 0;
        this.subtitle = in.readString();
        this.price = in.readInt();
        this.originalPrice = in.readInt();
        this.coverUrl = in.readString();
        this.linkUrl = in.readString();
        this.showTag = in.readByte() != 0;
        this.showLabel = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.isHot = in.readByte() != 0;
        this.assembleType = in.readInt();
        this.title = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unmarshal the class, so its
     * name and modifiers must stay.
     */
    public static final Parcelable.Creator<AssembleEntity> CREATOR = new Parcelable.Creator<AssembleEntity>() {
        @Override
        public AssembleEntity createFromParcel(Parcel source) {
            return new AssembleEntity(source);
        }

        @Override
        public AssembleEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new AssembleEntity[size];
        }
    };
}

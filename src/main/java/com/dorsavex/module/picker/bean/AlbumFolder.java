/*
 * Groups album entries under a folder name with a checked flag. It creates its list lazily on the
 * first add and passes through Parcels with its entries written as a typed list.
 */
package com.dorsavex.module.picker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * <p>Album folder.</p>
 */
public class AlbumFolder implements Parcelable {

    private String name;

    private ArrayList<AlbumFile> albumFiles;

    private boolean checked;

    /**
     * Add image.
     */
    public void addAlbumFile(AlbumFile albumFile) {
        if (albumFiles == null) albumFiles = new ArrayList<>();
        albumFiles.add(albumFile);
    }

    /**
     * Get images.
     */
    public ArrayList<AlbumFile> getAlbumFileList() {
        // With no list yet this returns a fresh empty list that is not kept, so items added to it
        // are lost; addAlbumFile stores them.
        if (albumFiles == null) return new ArrayList<>();
        return albumFiles;
    }

    /**
     * Get folder name.
     */
    public String getName() {
        return name;
    }

    /**
     * Set images.
     */
    public void setAlbumFileList(ArrayList<AlbumFile> albumFileList) {
        this.albumFiles = albumFileList;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Set image folder name.
     */
    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Entries are written with AlbumFile's own writeToParcel; a null list is written as absent
        // and reads back as null.
        dest.writeTypedList(this.albumFiles);
        dest.writeByte((byte) (this.checked ? 1 : 0));
    }

    public AlbumFolder() {
    }

    private AlbumFolder(Parcel in) {
        this.name = in.readString();
        // Reads in the same order writeToParcel wrote: name, entries, flag.
        this.albumFiles = in.createTypedArrayList(AlbumFile.CREATOR);
        this.checked = in.readByte() != 0;
    }

    public static final Creator<AlbumFolder> CREATOR = new Creator<AlbumFolder>() {
        @Override
        public AlbumFolder createFromParcel(Parcel source) {
            return new AlbumFolder(source);
        }

        @Override
        public AlbumFolder[] newArray(int size) {
            return new AlbumFolder[size];
        }
    };
}

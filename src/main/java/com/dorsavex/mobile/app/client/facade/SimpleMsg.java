/*
 * Carries a message text and an integer code, readable through several alias getters, plus an
 * untyped extra argument; it is Parcelable so it can travel in Android Bundles and Intents.
 */
package com.dorsavex.mobile.app.client.facade;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleMsg implements Parcelable {
    protected String content;
    protected int type;
    /**
     * Extra payload set after construction; writeToParcel does not write it, so a copy rebuilt
     * from a Parcel has arg null.
     */
    protected Object arg;

    /**
     * Leaves content null and type 0 until they are set, for subclasses.
     */
    protected SimpleMsg() {

    }

    public String getContent() {
        return content;
    }

    /** The message text; the same as {@link #getContent()}. */
    public String getMessage() {
        return content;
    }

    /** The error code; the same as {@link #getType()}. */
    public int getStatusCode() {
        return type;
    }

    public int getType() {
        return type;
    }

    /** The error code; the same as {@link #getType()}. */
    public int getCode() {
        return type;
    }

    /** The message text; the same as {@link #getContent()}. */
    public String getMsg() {
        return content;
    }

    public Object getArg() {
        return arg;
    }

    public void setArg(Object arg) {
        this.arg = arg;
    }

    public void setContent(String content) {
        this.content = content;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order is type then content; the Parcel constructor must read them in this same
        // order or the values are misread.
        dest.writeInt(this.type);
        dest.writeString(this.content);
    }

    public SimpleMsg(int type, String content) {
        this.type = type;
        this.content = content;
    }

    protected SimpleMsg(Parcel in) {
        this.type = in.readInt();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<SimpleMsg> CREATOR = new Parcelable.Creator<SimpleMsg>() {
        @Override
        public SimpleMsg createFromParcel(Parcel source) {
            return new SimpleMsg(source);
        }

        @Override
        public SimpleMsg[] newArray(int size) {
            return new SimpleMsg[size];
        }
    };
}

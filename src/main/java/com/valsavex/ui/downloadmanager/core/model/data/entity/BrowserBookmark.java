/*
 * A bookmark row and Parcelable in one. The url is the primary key, so each address holds at most
 * one row. Room builds rows through the three-argument constructor. The Parcel constructor is
 * marked @Ignore so Room skips it, and it reads url, name and dateAdded in the order writeToParcel
 * writes them.
 */
package com.valsavex.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A page kept in the browser's bookmarks (the extra "bookmark" carries it). */
@Entity
public class BrowserBookmark implements Parcelable {

    @PrimaryKey
    @NonNull
    public String url;
    @NonNull
    public String name;
    /**
     * Milliseconds, as the browser sets it from System.currentTimeMillis() when it adds a
     * bookmark. The DAO sorts newest first on this value.
     */
    public long dateAdded;

    public BrowserBookmark(@NonNull String url, @NonNull String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    @Ignore
    public BrowserBookmark(Parcel source) {
        url = source.readString();
        name = source.readString();
        dateAdded = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel source) {
            return new BrowserBookmark(source);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}

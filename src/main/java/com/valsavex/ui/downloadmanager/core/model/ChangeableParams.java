/*
 * Carries the download fields a change request may set, through a Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so any added or reordered field
 * has to change on both sides together. CREATOR is what Android calls to rebuild the object from
 * the Parcel.
 */
package com.valsavex.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What may change on a download after it was added (the extra "params" of DownloadService's
 * ACTION_CHANGE_PARAMS); a null field keeps the current value.
 */
public class ChangeableParams implements Parcelable {

    public String url;
    public String fileName;
    public String description;
    public Uri dirPath;
    public String checksum;
    public Boolean unmeteredConnectionsOnly;
    public Boolean retry;

    public ChangeableParams() {
    }

    public ChangeableParams(Parcel source) {
        url = source.readString();
        fileName = source.readString();
        description = source.readString();
        // The Uri is read with the framework's class loader, which matches writeParcelable on the
        // writing side.
        dirPath = source.readParcelable(Uri.class.getClassLoader());
        checksum = source.readString();
        // readValue and writeValue keep a null Boolean as null, so "leave unchanged" stays
        // distinct from false after the round trip.
        unmeteredConnectionsOnly = (Boolean) source.readValue(Boolean.class.getClassLoader());
        retry = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(description);
        dest.writeParcelable(dirPath, flags);
        dest.writeString(checksum);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(retry);
    }

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel source) {
            return new ChangeableParams(source);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}

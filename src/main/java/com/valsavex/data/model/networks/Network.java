package com.valsavex.data.model.networks;

import com.google.gson.annotations.SerializedName;

/**
 * A TV network: id, name and logo. a, b and c are the names some screens read them by.
 */
public class Network {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("logo_path")
    public String logoPath;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public int a() {
        return id;
    }

    public String b() {
        return logoPath;
    }

    public String c() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

package com.valsavex.data.model.genres;

import com.google.gson.annotations.SerializedName;

/**
 * A genre: its id and name. a and b are the names some screens read them by.
 */
public class Genre {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int a() {
        return id;
    }

    public String b() {
        return name;
    }

    /**
     * Spinners show an item by its text.
     */
    @Override
    public String toString() {
        return name;
    }
}

/*
 * Gson reads a subscription plan from the server's JSON, and getters return its fields as they
 * are. The class is Serializable, so a plan can be passed as an Intent extra.
 */
package com.valsavex.data.model.plans;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan the server offers.
 */
public class Plan implements java.io.Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    /**
     * Price is text, with the currency in its own field; parse it before doing arithmetic.
     */
    @SerializedName("price")
    public String price;

    @SerializedName("currency")
    public String currency;

    /**
     * Kept as a string, read from "pack_duration".
     */
    @SerializedName("pack_duration")
    public String packDuration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPackDuration() {
        return packDuration;
    }
}

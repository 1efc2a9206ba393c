package com.valsavex.data.model.credits;

import com.google.gson.annotations.SerializedName;

/**
 * A cast member of a title. Serializable: the cast list hands it to the cast member's screen as the
 * extra "cast".
 */
public class Cast implements java.io.Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("profile_path")
    public String profilePath;

    @SerializedName("gender")
    public int gender;

    @SerializedName("character")
    public String character;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getGender() {
        return gender;
    }

    public String getCharacter() {
        return character;
    }
}

package com.valsavex.data.model.suggestions;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a title suggestion the user sent.
 */
public class Suggest {

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}

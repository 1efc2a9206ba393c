package com.valsavex.data.model.report;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a report the user sent about a title.
 */
public class Report {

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

package model;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle of a link: its language name, the file's address and its format (srt, vtt, ass).
 */
public class NamedItem {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("url")
    public String url;

    @SerializedName("format")
    public String format;

    /**
     * How the file is served: 1 = a zipped archive (unpacked into the app's files), else the file itself.
     */
    @SerializedName("type")
    public int sourceType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLang() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUri() {
        return url;
    }

    public String getFormat() {
        return format;
    }

    public String getExtension() {
        return format;
    }

    public int getSourceType() {
        return sourceType;
    }
}

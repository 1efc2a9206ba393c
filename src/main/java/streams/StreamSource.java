/*
 * Holds one stream link as Gson parses it from the server's JSON. Each field is filled from the
 * key in its SerializedName, so the annotation, not the field name, must match the JSON. A key
 * missing from the JSON leaves an int field at 0 and a String or list field at null. The getters
 * only return fields, and several fields are returned by more than one getter. Changing a field
 * therefore changes every alias that returns it.
 */
package streams;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import model.NamedItem;

/**
 * One link of a movie, an episode or a live stream: the server that hosts it, how to play it
 * (direct, embedded, through a host resolver, HLS, DRM) and the headers and tokens it needs.
 * Some getters answer under the other names the screens use for the same value.
 */
public class StreamSource {

    /**
     * getSourceId returns the same value.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("server")
    public String server;

    @SerializedName("lang")
    public String lang;

    /**
     * getUrl returns this same value.
     */
    @SerializedName("link")
    public String link;

    @SerializedName("quality")
    public String quality;

    @SerializedName("type")
    public String type;

    @SerializedName("stream_type")
    public String streamType;

    /**
     * embed, hls, supportedHosts, direct, openExternal and drm are int flags read as JSON numbers;
     * each stays 0 when its key is absent.
     */
    @SerializedName("embed")
    public int embed;

    @SerializedName("hls")
    public int hls;

    /**
     * Returned by five getters: getSupportedHosts, getHosted, getResolvable, getNeedsResolve and
     * getAdMode.
     */
    @SerializedName("supported_hosts")
    public int supportedHosts;

    @SerializedName("direct")
    public int direct;

    @SerializedName("open_external")
    public int openExternal;

    @SerializedName("status")
    public int status;

    /**
     * Kept as one unparsed string; getHeaders returns the same value.
     */
    @SerializedName("header")
    public String header;

    @SerializedName("user_agent")
    public String userAgent;

    @SerializedName("token")
    public String token;

    @SerializedName("app_name")
    public String appName;

    @SerializedName("drm")
    public int drm;

    /**
     * drmLicenseUri is also returned by getDrmLicense, drmType by getDrmScheme and keyId by
     * getDrmKey.
     */
    @SerializedName("drm_uuid")
    public String drmUuid;

    @SerializedName("drm_license_uri")
    public String drmLicenseUri;

    @SerializedName("drm_type")
    public String drmType;

    @SerializedName("key_id")
    public String keyId;

    @SerializedName("key_type")
    public int keyType;

    @SerializedName("key_url")
    public String keyUrl;

    @SerializedName("extra_key")
    public String extraKey;

    /**
     * getExtraInfo returns this same value.
     */
    @SerializedName("extra_value")
    public String extraValue;

    @SerializedName("episode_name")
    public String episodeName;

    @SerializedName("srt_file")
    public String srtFile;

    @SerializedName("sub_size")
    public String subSize;

    @SerializedName("start_time")
    public int startTime;

    @SerializedName("end_time")
    public int endTime;

    @SerializedName("resume_position")
    public int resumePosition;

    @SerializedName("stream_flag")
    public int streamFlag;

    @SerializedName("quality_id")
    public int qualityId;

    @SerializedName("source")
    public int source;

    @SerializedName("download")
    public int download;

    @SerializedName("provider")
    public String provider;

    @SerializedName("format")
    public String format;

    @SerializedName("referer")
    public String referer;

    @SerializedName("stream_info")
    public String streamInfo;

    /**
     * A single subtitle kept as plain strings, separate from the subtitles list below.
     */
    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("subtitle_lang")
    public String subtitleLang;

    /**
     * Filled only from the key spelled exactly as in the annotation. When that key is absent the
     * list is null, not empty, so callers have to check for null before iterating.
     */
    @SerializedName("substitles")
    public List<NamedItem> subtitles;

    public int getId() {
        return id;
    }

    public int getSourceId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    /**
     * Returns server, so a source's displayed title is its server name.
     */
    public String getTitle() {
        return server;
    }

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    public String getQuality() {
        return quality;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns type under another name; there is no separate ad field.
     */
    public String getAdType() {
        return type;
    }

    public String getStreamType() {
        return streamType;
    }

    /**
     * Returns streamType, which is read from a different key than type.
     */
    public String getLinkType() {
        return streamType;
    }

    public int getEmbed() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getHosted() {
        return supportedHosts;
    }

    public int getResolvable() {
        return supportedHosts;
    }

    public int getNeedsResolve() {
        return supportedHosts;
    }

    public int getDirect() {
        return direct;
    }

    /**
     * getDirectFlag and getStreamOnly both return direct.
     */
    public int getDirectFlag() {
        return direct;
    }

    public int getStreamOnly() {
        return direct;
    }

    public int getOpenExternal() {
        return openExternal;
    }

    public int getStatus() {
        return status;
    }

    public String getHeader() {
        return header;
    }

    public String getHeaders() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUseragent() {
        return userAgent;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns the same token as getToken.
     */
    public String getPendingToken() {
        return token;
    }

    public String getAppName() {
        return appName;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmLicense() {
        return drmLicenseUri;
    }

    public String getDrmType() {
        return drmType;
    }

    public String getDrmScheme() {
        return drmType;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getDrmKey() {
        return keyId;
    }

    public int getKeyType() {
        return keyType;
    }

    public String getKeyUrl() {
        return keyUrl;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public String getExtraInfo() {
        return extraValue;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getSrtFile() {
        return srtFile;
    }

    public String getSubSize() {
        return subSize;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getResumePosition() {
        return resumePosition;
    }

    public int getStreamFlag() {
        return streamFlag;
    }

    public int getQualityId() {
        return qualityId;
    }

    /**
     * Returns the same value as getQualityId.
     */
    public int getQualityLevel() {
        return qualityId;
    }

    public int getSource() {
        return source;
    }

    public int getDownload() {
        return download;
    }

    /** The flag the in-player lists test before handing a link to the stream resolver. */
    public int getAdMode() {
        // Reads supportedHosts, so this test follows the supported_hosts key.
        return supportedHosts;
    }

    public String getProvider() {
        return provider;
    }

    public String getFormat() {
        return format;
    }

    public String getReferer() {
        return referer;
    }

    public String getStreamInfo() {
        return streamInfo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleLang() {
        return subtitleLang;
    }

    /**
     * Returns the list itself, so any change a caller makes to it also shows in this source.
     */
    public List<NamedItem> getSubtitles() {
        return subtitles;
    }
}

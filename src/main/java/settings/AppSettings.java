/*
 * Gson fills the public fields from the server's JSON object, one JSON key per field through
 * @SerializedName, and leaves any absent key at the Java default, so an int flag is 0 (off) and a
 * String is null. The getters only read fields: many fields are read by several getters, and a few
 * getters read a field other than the one their name suggests, so check the return line before
 * relying on a getter's name. The setters overwrite parsed values in place, and every later getter
 * call on the same object sees the new value. No value is checked or converted here.
 */
package settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings the server sends: its keys and addresses, which features are on, which ad
 * network serves and with which ids, and the download and player options. Flags are 1 for on.
 * Several getters answer under the other names the screens use for the same setting; id, key and
 * token are what the requests of this install send.
 */
public class AppSettings {

    /**
     * Parsed as an int, so a missing id reads as 0; nothing in this class reads it through a
     * getter.
     */
    @SerializedName("id")
    public int id;

    /**
     * Kept as the server sends it; only the public field exposes it.
     */
    @SerializedName("key")
    public String key;

    /**
     * setToken replaces whatever the server sent here, so after that call the field holds the
     * app's token rather than the parsed one.
     */
    @SerializedName("token")
    public String token;

    /**
     * Read only by getApiKey, the last method in the class; unlike most keys here it has no alias
     * getter.
     */
    @SerializedName("api_key")
    public String apiKey;

    /**
     * Both getAppName and getAppTitle return this field, and setAppName changes what both return.
     */
    @SerializedName("app_name")
    public String appName;

    /**
     * Exposed through getAuthKey, not through a getter named after the field.
     */
    @SerializedName("app_key")
    public String appKey;

    /**
     * getTmdbApiKey and getTmdbKey return this same string, so either name works.
     */
    @SerializedName("tmdb_api_key")
    public String tmdbApiKey;

    /**
     * Three getters (getExtractorKey, getResolverKey, getPlayerKey) share this one value.
     */
    @SerializedName("extractor_key")
    public String extractorKey;

    /**
     * A single String as sent; this class does not parse it. getHostsConfig, getResolverConfig and
     * getPlayerConfig all return it unchanged.
     */
    @SerializedName("hosts_config")
    public String hostsConfig;

    /**
     * Null when the key is absent, so a caller that sets it on a request must handle null.
     */
    @SerializedName("user_agent")
    public String userAgent;

    @SerializedName("paypal_client_id")
    public String paypalClientId;

    @SerializedName("default_payment")
    public String defaultPayment;

    @SerializedName("default_episode_image")
    public String defaultEpisodeImage;

    @SerializedName("custom_banner_image")
    public String customBannerImage;

    @SerializedName("metadata_source")
    public String metadataSource;

    @SerializedName("related_source")
    public String relatedSource;

    @SerializedName("trailer_source")
    public String trailerSource;

    @SerializedName("cast_source")
    public String castSource;

    /**
     * Answered by getWebUrl, getWebsiteUrl and getAppUrl alike.
     */
    @SerializedName("web_url")
    public String webUrl;

    /**
     * Four getters return this: getAdWebViewUrl, getAdWebUrl, getWebViewUrl and getFallbackUrl.
     */
    @SerializedName("ad_web_view_url")
    public String adWebViewUrl;

    /**
     * getPartnerUrl and getPromoUrl both read this field.
     */
    @SerializedName("partner_url")
    public String partnerUrl;

    @SerializedName("terms_url")
    public String termsUrl;

    @SerializedName("support_url")
    public String supportUrl;

    @SerializedName("telegram_url")
    public String telegramUrl;

    @SerializedName("instagram_url")
    public String instagramUrl;

    /**
     * Four getters read this flag: getAdsEnabled, getAdsFlag, getMonetization and getAdMode. With
     * the key missing all four answer 0.
     */
    @SerializedName("ads_enabled")
    public int adsEnabled;

    /**
     * setDefaultNetwork overwrites this field, and getAdNetwork, getAdProvider and
     * getInterstitialAdNetwork all return the new value.
     */
    @SerializedName("ad_network")
    public String adNetwork;

    /**
     * No setter writes this field. After setDefaultNetwork with some value X,
     * getInterstitialAdNetwork answers X while getRewardedAdNetwork still answers the parsed
     * rewarded_network. Five getters read it.
     */
    @SerializedName("rewarded_network")
    public String rewardedNetwork;

    @SerializedName("ads_for_links")
    public int adsForLinks;

    @SerializedName("ads_for_videos")
    public int adsForVideos;

    /**
     * Read by four getters, getWebviewUnlock among them, so that name and getWatchAdsToUnlock
     * always agree.
     */
    @SerializedName("watch_ads_to_unlock")
    public int watchAdsToUnlock;

    @SerializedName("custom_banner_enabled")
    public int customBannerEnabled;

    /**
     * getAdBannerVisibility and getBannerStatus both return this flag.
     */
    @SerializedName("ad_banner_visibility")
    public int adBannerVisibility;

    @SerializedName("ad_tag")
    public String adTag;

    @SerializedName("ad_zone_id")
    public String adZoneId;

    @SerializedName("ad_app_id")
    public String adAppId;

    @SerializedName("ad_app_key")
    public String adAppKey;

    /**
     * Four getters read this, among them getAdUnitId and getBannerUnitId. setBannerUnitId does not
     * write this field; it writes unityBannerPlacementId.
     */
    @SerializedName("admob_banner_unit_id")
    public String admobBannerUnitId;

    /**
     * Four getters read this, getInterstitialId included. It is a different field from
     * adMobInterstitialKey further down, which has its own JSON key.
     */
    @SerializedName("admob_interstitial_id")
    public String admobInterstitialId;

    /**
     * getAdmobNativeUnitId, getAdmobNativeId, getAdMobNativeId and getNativeAdId all return this
     * string.
     */
    @SerializedName("admob_native_unit_id")
    public String admobNativeUnitId;

    @SerializedName("admob_rewarded_unit_id")
    public String admobRewardedUnitId;

    /**
     * getAdmobBanner and getAdMobBannerEnabled both read this 1-or-0 flag.
     */
    @SerializedName("admob_banner")
    public int admobBanner;

    /**
     * Four getters return this flag, getNativeAdEnabled among them.
     */
    @SerializedName("admob_native")
    public int admobNative;

    /**
     * getAppLovinKey returns this id field, not a separate key.
     */
    @SerializedName("applovin_id")
    public String applovinId;

    /**
     * getMaxBannerUnitId and getMaxAdUnitId return this banner unit as well.
     */
    @SerializedName("applovin_banner_unit_id")
    public String applovinBannerUnitId;

    @SerializedName("applovin_interstitial_unit_id")
    public String applovinInterstitialUnitId;

    @SerializedName("applovin_native_unit_id")
    public String applovinNativeUnitId;

    @SerializedName("applovin_reward_unit_id")
    public String applovinRewardUnitId;

    /**
     * getMaxEnabled reads this banner flag, so it does not show whether the applovin interstitial
     * or native ads are on.
     */
    @SerializedName("applovin_banner")
    public int applovinBanner;

    @SerializedName("applovin_interstitial")
    public int applovinInterstitial;

    /**
     * A separate int from applovinInterstitial; getApplovinInterstitialShow and
     * getMaxInterstitialOption return it.
     */
    @SerializedName("applovin_interstitial_show")
    public int applovinInterstitialShow;

    @SerializedName("applovin_native")
    public int applovinNative;

    /**
     * Six getters return this one placement, getAppnextInterstitialId among them, so the appnext
     * interstitial id and the general placement are always the same string.
     */
    @SerializedName("appnext_placement_id")
    public String appnextPlacementId;

    @SerializedName("appnext_reward_placement_id")
    public String appnextRewardPlacementId;

    @SerializedName("appnext_interstitial")
    public int appnextInterstitial;

    @SerializedName("appnext_interstitial_show")
    public int appnextInterstitialShow;

    /**
     * Read only through getAppnextBannerStatus.
     */
    @SerializedName("appnext_banner")
    public int appnextBanner;

    /**
     * getAppodealAppKey and getAppodealKey both return this.
     */
    @SerializedName("appodeal_app_key")
    public String appodealAppKey;

    @SerializedName("appodeal_banner")
    public int appodealBanner;

    @SerializedName("appodeal_interstitial")
    public int appodealInterstitial;

    @SerializedName("facebook_id")
    public String facebookId;

    @SerializedName("facebook_banner_unit_id")
    public String facebookBannerUnitId;

    @SerializedName("facebook_interstitial_unit_id")
    public String facebookInterstitialUnitId;

    @SerializedName("facebook_reward_unit_id")
    public String facebookRewardUnitId;

    @SerializedName("facebook_banner")
    public int facebookBanner;

    @SerializedName("ironsource_app_key")
    public String ironsourceAppKey;

    /**
     * getIronsourceBannerPlacement and getIronSourceBannerPlacement both read this field.
     */
    @SerializedName("ironsource_banner_placement")
    public String ironsourceBannerPlacement;

    /**
     * getIronsourcePlacement, getIronsourcePlacementId and getIronsourcePlacementName all return
     * this interstitial placement, not the banner or reward one.
     */
    @SerializedName("ironsource_interstitial_placement")
    public String ironsourceInterstitialPlacement;

    @SerializedName("ironsource_reward_placement_name")
    public String ironsourceRewardPlacementName;

    /**
     * getIronSourceEnabled reads this banner flag as well.
     */
    @SerializedName("ironsource_banner")
    public int ironsourceBanner;

    @SerializedName("ironsource_interstitial")
    public int ironsourceInterstitial;

    @SerializedName("ironsource_interstitial_show")
    public int ironsourceInterstitialShow;

    @SerializedName("startapp_id")
    public String startappId;

    @SerializedName("startapp_banner")
    public int startappBanner;

    @SerializedName("startapp_interstitial")
    public int startappInterstitial;

    /**
     * setUnityGameId overwrites it, and getUnityGameId and getUnityId then return the new value.
     */
    @SerializedName("unity_game_id")
    public String unityGameId;

    /**
     * Written by setBannerUnitId; read by getUnityBannerPlacementId, getUnityBannerId and
     * getUnityBannerPlacement.
     */
    @SerializedName("unity_banner_placement_id")
    public String unityBannerPlacementId;

    /**
     * Written by setInterstitialUnitId; getUnityPlacementId returns this interstitial placement.
     */
    @SerializedName("unity_interstitial_placement_id")
    public String unityInterstitialPlacementId;

    /**
     * Written by setRewardUnitId; three getters return it.
     */
    @SerializedName("unity_reward_placement_id")
    public String unityRewardPlacementId;

    /**
     * getUnityEnabled reads this banner flag.
     */
    @SerializedName("unity_banner")
    public int unityBanner;

    @SerializedName("unity_interstitial")
    public int unityInterstitial;

    @SerializedName("unity_interstitial_show")
    public int unityInterstitialShow;

    @SerializedName("vungle_app_id")
    public String vungleAppId;

    @SerializedName("vungle_banner_placement")
    public String vungleBannerPlacement;

    /**
     * getVunglePlacementId, getVungleInterstitialId and getVungleInterstitialPlacement all return
     * this field.
     */
    @SerializedName("vungle_placement_id")
    public String vunglePlacementId;

    @SerializedName("vungle_reward_placement_id")
    public String vungleRewardPlacementId;

    /**
     * getVungleEnabled reads this banner flag too.
     */
    @SerializedName("vungle_banner")
    public int vungleBanner;

    @SerializedName("vungle_interstitial")
    public int vungleInterstitial;

    @SerializedName("vungle_interstitial_show")
    public int vungleInterstitialShow;

    @SerializedName("criteo_id")
    public String criteoId;

    @SerializedName("mopub_id")
    public String mopubId;

    /**
     * getBannerPlacement returns this field as well, so the banner type and banner placement are
     * one value.
     */
    @SerializedName("banner_type")
    public String bannerType;

    @SerializedName("banner_key")
    public String bannerKey;

    @SerializedName("startapp_key")
    public String startAppKey;

    @SerializedName("unity_key")
    public String unityKey;

    @SerializedName("criteo_key")
    public String criteoKey;

    @SerializedName("mopub_key")
    public String mopubKey;

    /**
     * A separate field from admobInterstitialId and read only through getAdMobInterstitialKey, so
     * the two can differ.
     */
    @SerializedName("admob_interstitial_key")
    public String adMobInterstitialKey;

    /**
     * getAnimeEnabled and getAnimesEnabled both return this.
     */
    @SerializedName("anime_enabled")
    public int animeEnabled;

    /**
     * Three getters return it: getStreamingEnabled, getEnableStreaming and getStreamingStatus.
     */
    @SerializedName("streaming_enabled")
    public int streamingEnabled;

    @SerializedName("enable_comments")
    public int enableComments;

    /**
     * getSeparateDownload returns this same flag, so it matches getEnableDownload.
     */
    @SerializedName("enable_download")
    public int enableDownload;

    /**
     * A String, unlike downloadOption below, which is an int; a numeric JSON value for
     * download_mode would still be read by Gson as its string form.
     */
    @SerializedName("download_mode")
    public String downloadMode;

    @SerializedName("download_option")
    public int downloadOption;

    /** The in-app update: the newest version code, how it is fetched (1 the APK, else the page). */
    @SerializedName("latest_version")
    public int latestVersion;

    @SerializedName("update_mode")
    public int updateMode;

    @SerializedName("cache_prefix")
    public String cachePrefix;

    @SerializedName("file_suffix")
    public String fileSuffix;

    @SerializedName("download_url")
    public String downloadUrl;

    /**
     * getEpisodeWebview reads this flag too.
     */
    @SerializedName("enable_webview")
    public int enableWebview;

    @SerializedName("login_enabled")
    public int loginEnabled;

    @SerializedName("login_mode")
    public int loginMode;

    @SerializedName("email_verification")
    public int emailVerification;

    @SerializedName("verify_bypass")
    public int verifyBypass;

    /**
     * Five getters read this flag, and so does getSyncMode.
     */
    @SerializedName("favorite_online")
    public int favoriteOnline;

    @SerializedName("resume_offline")
    public int resumeOffline;

    @SerializedName("sync_history")
    public int syncHistory;

    /**
     * Read through getDatabaseMode; getSyncMode returns favoriteOnline instead.
     */
    @SerializedName("sync_mode")
    public int syncMode;

    @SerializedName("vpn_check")
    public int vpnCheck;

    @SerializedName("root_detection")
    public int rootDetection;

    @SerializedName("sponsor_status")
    public int sponsorStatus;

    /**
     * Four getters read this flag, and getPlayerType returns it too.
     */
    @SerializedName("external_player")
    public int externalPlayer;

    /**
     * Five getters return this, the external-player chooser names among them.
     */
    @SerializedName("player_choice")
    public int playerChoice;

    @SerializedName("player_choice_mode")
    public int playerChoiceMode;

    /**
     * Read through getPlayerMode, getDefaultPlayer and getVideoMode.
     */
    @SerializedName("player_type")
    public int playerType;

    @SerializedName("server_chooser")
    public int serverChooser;

    @SerializedName("quality_selection")
    public int qualitySelection;

    @SerializedName("stream_mode")
    public int streamMode;

    @SerializedName("stream_list_mode")
    public int streamListMode;

    /**
     * getNextEpisodeTimer and getNextEpisodeDelay both return this int as sent.
     */
    @SerializedName("next_episode_timer")
    public int nextEpisodeTimer;

    @SerializedName("activity_setting")
    public int activitySetting;

    public String getAppName() {
        return appName;
    }

    public String getAppTitle() {
        return appName;
    }

    public String getAuthKey() {
        return appKey;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public String getTmdbKey() {
        return tmdbApiKey;
    }

    public String getExtractorKey() {
        return extractorKey;
    }

    public String getResolverKey() {
        return extractorKey;
    }

    public String getPlayerKey() {
        return extractorKey;
    }

    public String getHostsConfig() {
        return hostsConfig;
    }

    public String getResolverConfig() {
        return hostsConfig;
    }

    public String getPlayerConfig() {
        return hostsConfig;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    public String getDefaultEpisodeImage() {
        return defaultEpisodeImage;
    }

    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public String getMetadataSource() {
        return metadataSource;
    }

    public String getRelatedSource() {
        return relatedSource;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    public String getCastSource() {
        return castSource;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getWebsiteUrl() {
        return webUrl;
    }

    public String getAppUrl() {
        return webUrl;
    }

    public String getAdWebViewUrl() {
        return adWebViewUrl;
    }

    public String getAdWebUrl() {
        return adWebViewUrl;
    }

    public String getWebViewUrl() {
        return adWebViewUrl;
    }

    public String getFallbackUrl() {
        return adWebViewUrl;
    }

    public String getPartnerUrl() {
        return partnerUrl;
    }

    public String getPromoUrl() {
        return partnerUrl;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public int getAdsEnabled() {
        return adsEnabled;
    }

    public int getAdsFlag() {
        return adsEnabled;
    }

    public int getMonetization() {
        return adsEnabled;
    }

    public int getAdMode() {
        return adsEnabled;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdProvider() {
        return adNetwork;
    }

    public String getInterstitialAdNetwork() {
        return adNetwork;
    }

    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    public String getRewardedAdNetwork() {
        return rewardedNetwork;
    }

    public String getDefaultRewardedNetwork() {
        return rewardedNetwork;
    }

    public String getMediaRewardedNetwork() {
        return rewardedNetwork;
    }

    public String getEpisodeRewardedNetwork() {
        return rewardedNetwork;
    }

    public int getAdsForLinks() {
        return adsForLinks;
    }

    public int getAdsForVideos() {
        return adsForVideos;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public int getWatchAdsEnabled() {
        return watchAdsToUnlock;
    }

    public int getEnableRewardedAds() {
        return watchAdsToUnlock;
    }

    public int getWebviewUnlock() {
        return watchAdsToUnlock;
    }

    public int getCustomBannerEnabled() {
        return customBannerEnabled;
    }

    public int getAdBannerVisibility() {
        return adBannerVisibility;
    }

    public int getBannerStatus() {
        return adBannerVisibility;
    }

    public String getAdTag() {
        return adTag;
    }

    public String getAdZoneId() {
        return adZoneId;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getAdAppKey() {
        return adAppKey;
    }

    public String getAdmobBannerUnitId() {
        return admobBannerUnitId;
    }

    public String getAdUnitId() {
        return admobBannerUnitId;
    }

    public String getBannerUnitId() {
        return admobBannerUnitId;
    }

    public String getAdMobUnitId() {
        return admobBannerUnitId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdMobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdMobInterstitialIds() {
        return admobInterstitialId;
    }

    public String getInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    public String getAdmobNativeId() {
        return admobNativeUnitId;
    }

    public String getAdMobNativeId() {
        return admobNativeUnitId;
    }

    public String getNativeAdId() {
        return admobNativeUnitId;
    }

    public String getAdmobRewardedUnitId() {
        return admobRewardedUnitId;
    }

    public String getRewardedUnitId() {
        return admobRewardedUnitId;
    }

    public int getAdmobBanner() {
        return admobBanner;
    }

    public int getAdMobBannerEnabled() {
        return admobBanner;
    }

    public int getAdmobNative() {
        return admobNative;
    }

    public int getAdmobNativeStatus() {
        return admobNative;
    }

    public int getAdMobNativeEnabled() {
        return admobNative;
    }

    public int getNativeAdEnabled() {
        return admobNative;
    }

    public String getApplovinId() {
        return applovinId;
    }

    public String getAppLovinKey() {
        return applovinId;
    }

    public String getApplovinBannerUnitId() {
        return applovinBannerUnitId;
    }

    public String getMaxBannerUnitId() {
        return applovinBannerUnitId;
    }

    public String getMaxAdUnitId() {
        return applovinBannerUnitId;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getApplovinInterstitialId() {
        return applovinInterstitialUnitId;
    }

    public String getMaxInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitId;
    }

    public String getMaxNativeUnitId() {
        return applovinNativeUnitId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public int getApplovinBanner() {
        return applovinBanner;
    }

    public int getMaxBannerStatus() {
        return applovinBanner;
    }

    public int getMaxEnabled() {
        return applovinBanner;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public int getMaxInterstitialStatus() {
        return applovinInterstitial;
    }

    public int getApplovinInterstitialShow() {
        return applovinInterstitialShow;
    }

    public int getMaxInterstitialOption() {
        return applovinInterstitialShow;
    }

    public int getApplovinNative() {
        return applovinNative;
    }

    public int getMaxNativeStatus() {
        return applovinNative;
    }

    public int getMaxNativeEnabled() {
        return applovinNative;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public String getAppnextPlacement() {
        return appnextPlacementId;
    }

    public String getAppNextPlacementId() {
        return appnextPlacementId;
    }

    public String getAppnextId() {
        return appnextPlacementId;
    }

    public String getAppNextId() {
        return appnextPlacementId;
    }

    public String getAppnextInterstitialId() {
        return appnextPlacementId;
    }

    public String getAppnextRewardPlacementId() {
        return appnextRewardPlacementId;
    }

    public String getAppNextRewardPlacementId() {
        return appnextRewardPlacementId;
    }

    public int getAppnextInterstitial() {
        return appnextInterstitial;
    }

    public int getAppnextInterstitialStatus() {
        return appnextInterstitial;
    }

    public int getAppnextInterstitialShow() {
        return appnextInterstitialShow;
    }

    public int getAppnextBannerStatus() {
        return appnextBanner;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getAppodealKey() {
        return appodealAppKey;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    public int getAppodealBannerEnabled() {
        return appodealBanner;
    }

    public int getAppodealBannerStatus() {
        return appodealBanner;
    }

    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }

    public int getAppodealInterstitialEnabled() {
        return appodealInterstitial;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookBannerUnitId() {
        return facebookBannerUnitId;
    }

    public String getFacebookBannerId() {
        return facebookBannerUnitId;
    }

    public String getFacebookPlacementId() {
        return facebookBannerUnitId;
    }

    public String getFacebookInterstitialUnitId() {
        return facebookInterstitialUnitId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialUnitId;
    }

    public String getFacebookRewardUnitId() {
        return facebookRewardUnitId;
    }

    public int getFacebookBanner() {
        return facebookBanner;
    }

    public int getFacebookBannerStatus() {
        return facebookBanner;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getIronSourceAppKey() {
        return ironsourceAppKey;
    }

    public String getIronSourceId() {
        return ironsourceAppKey;
    }

    public String getIronSourceKey() {
        return ironsourceAppKey;
    }

    public String getIronsourceBannerPlacement() {
        return ironsourceBannerPlacement;
    }

    public String getIronSourceBannerPlacement() {
        return ironsourceBannerPlacement;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourcePlacement() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourcePlacementId() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourcePlacementName() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourceRewardPlacement() {
        return ironsourceRewardPlacementName;
    }

    public int getIronsourceBanner() {
        return ironsourceBanner;
    }

    public int getIronSourceBannerStatus() {
        return ironsourceBanner;
    }

    public int getIronSourceEnabled() {
        return ironsourceBanner;
    }

    public int getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    public int getIronsourceInterstitialShow() {
        return ironsourceInterstitialShow;
    }

    public String getStartappId() {
        return startappId;
    }

    public String getStartAppId() {
        return startappId;
    }

    public int getStartappBanner() {
        return startappBanner;
    }

    public int getStartAppBannerVisible() {
        return startappBanner;
    }

    public int getStartAppStatus() {
        return startappBanner;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public int getStartAppInterstitialEnabled() {
        return startappInterstitial;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public String getUnityId() {
        return unityGameId;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public String getUnityBannerId() {
        return unityBannerPlacementId;
    }

    public String getUnityBannerPlacement() {
        return unityBannerPlacementId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityInterstitialPlacement() {
        return unityInterstitialPlacementId;
    }

    public String getUnityPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardedId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardPlacementId;
    }

    public int getUnityBanner() {
        return unityBanner;
    }

    public int getUnityBannerStatus() {
        return unityBanner;
    }

    public int getUnityEnabled() {
        return unityBanner;
    }

    public int getUnityInterstitial() {
        return unityInterstitial;
    }

    public int getUnityInterstitialShow() {
        return unityInterstitialShow;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public String getVungleId() {
        return vungleAppId;
    }

    public String getVungleBannerPlacement() {
        return vungleBannerPlacement;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String getVungleInterstitialId() {
        return vunglePlacementId;
    }

    public String getVungleInterstitialPlacement() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public int getVungleBanner() {
        return vungleBanner;
    }

    public int getVungleBannerStatus() {
        return vungleBanner;
    }

    public int getVungleEnabled() {
        return vungleBanner;
    }

    public int getVungleInterstitial() {
        return vungleInterstitial;
    }

    public int getVungleInterstitialShow() {
        return vungleInterstitialShow;
    }

    public String getCriteoId() {
        return criteoId;
    }

    public String getMopubId() {
        return mopubId;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getBannerPlacement() {
        return bannerType;
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public String getStartAppKey() {
        return startAppKey;
    }

    public String getUnityKey() {
        return unityKey;
    }

    public String getCriteoKey() {
        return criteoKey;
    }

    public String getMopubKey() {
        return mopubKey;
    }

    public String getAdMobInterstitialKey() {
        return adMobInterstitialKey;
    }

    public int getAnimeEnabled() {
        return animeEnabled;
    }

    public int getAnimesEnabled() {
        return animeEnabled;
    }

    public int getStreamingEnabled() {
        return streamingEnabled;
    }

    public int getEnableStreaming() {
        return streamingEnabled;
    }

    public int getStreamingStatus() {
        return streamingEnabled;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getDownloadsEnabled() {
        return enableDownload;
    }

    public int getSeparateDownload() {
        return enableDownload;
    }

    public String getDownloadMode() {
        return downloadMode;
    }

    public int getDownloadOption() {
        return downloadOption;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public String getCachePrefix() {
        return cachePrefix;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public int getEpisodeWebview() {
        return enableWebview;
    }

    public int getLoginEnabled() {
        return loginEnabled;
    }

    public int getLoginMode() {
        return loginMode;
    }

    public int getEmailVerification() {
        return emailVerification;
    }

    public int getVerifyBypass() {
        return verifyBypass;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    public int getFavoritesOnline() {
        return favoriteOnline;
    }

    public int getOnlineFavorites() {
        return favoriteOnline;
    }

    public int getOnlineFavourites() {
        return favoriteOnline;
    }

    public int getRemoteFavorites() {
        return favoriteOnline;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public int getSyncHistory() {
        return syncHistory;
    }

    /**
     * Returns favoriteOnline, so with favorite_online 1 and sync_mode 0 it answers 1 while
     * getDatabaseMode answers 0.
     */
    public int getSyncMode() {
        return favoriteOnline;
    }

    /**
     * This getter returns the value parsed from sync_mode.
     */
    public int getDatabaseMode() {
        return syncMode;
    }

    public int getVpnCheck() {
        return vpnCheck;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public int getSponsorStatus() {
        return sponsorStatus;
    }

    public int getExternalPlayer() {
        return externalPlayer;
    }

    public int getExternalPlayers() {
        return externalPlayer;
    }

    public int getExternalPlayersEnabled() {
        return externalPlayer;
    }

    public int getExternalPlayerOption() {
        return externalPlayer;
    }

    public int getPlayerChoice() {
        return playerChoice;
    }

    public int getPlayerChooser() {
        return playerChoice;
    }

    public int getEnablePlayerChoice() {
        return playerChoice;
    }

    public int getExternalPlayerChoice() {
        return playerChoice;
    }

    public int getExternalPlayerChooser() {
        return playerChoice;
    }

    public int getPlayerChoiceMode() {
        return playerChoiceMode;
    }

    public int getPlayerChooserMode() {
        return playerChoiceMode;
    }

    /** 1: the movie page's link goes to the player sheet (the external-player setting). */
    public int getPlayerType() {
        // getPlayerType and getPlayerMode can differ: with external_player 1 and player_type 0,
        // getPlayerType answers 1 and getPlayerMode answers 0.
        return externalPlayer;
    }

    public int getPlayerMode() {
        // Returns player_type, as do getDefaultPlayer and getVideoMode.
        return playerType;
    }

    public int getDefaultPlayer() {
        return playerType;
    }

    public int getVideoMode() {
        return playerType;
    }

    public int getServerChooser() {
        return serverChooser;
    }

    public int getServerPicker() {
        return serverChooser;
    }

    public int getServerDialogSelection() {
        return serverChooser;
    }

    public int getQualitySelection() {
        return qualitySelection;
    }

    public int getQualityMode() {
        return qualitySelection;
    }

    public int getStreamMode() {
        return streamMode;
    }

    public int getStreamListMode() {
        return streamListMode;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public int getNextEpisodeDelay() {
        return nextEpisodeTimer;
    }

    public int getActivitySetting() {
        return activitySetting;
    }

    /**
     * Overwrites the parsed token on this object; other instances keep theirs.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Changes what both getAppName and getAppTitle return from now on.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Writes only adNetwork; rewardedNetwork and all the unit ids stay as parsed.
     */
    public void setDefaultNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    /**
     * The three placements below go with setDefaultNetwork("UnityAds"): they are kept where the
     * Unity Ads code reads them.
     */
    public void setUnityGameId(String unityGameId) {
        // getUnityGameId and getUnityId return the new value after this call.
        this.unityGameId = unityGameId;
    }

    /**
     * Writes the Unity banner placement, not admobBannerUnitId, so getBannerUnitId is unchanged
     * after this call.
     */
    public void setBannerUnitId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    /**
     * Writes unityInterstitialPlacementId, which getUnityPlacementId and its aliases read;
     * admobInterstitialId is untouched.
     */
    public void setInterstitialUnitId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    /**
     * Writes unityRewardPlacementId; admobRewardedUnitId and getRewardedUnitId are untouched.
     */
    public void setRewardUnitId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }
    /**
     * Returns the value parsed from api_key, or null when the server leaves that key out.
     */
    public String getApiKey() {
        return apiKey;
    }
}

// Stand-in for Vungle's BannerAdConfig: the settings of a banner.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
}

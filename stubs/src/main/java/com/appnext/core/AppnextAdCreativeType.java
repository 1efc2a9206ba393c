// Stand-in for Appnext's AppnextAdCreativeType: the kind of creative a loaded ad holds.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC, VIDEO
}

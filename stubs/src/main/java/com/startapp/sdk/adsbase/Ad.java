// Stand-in for StartApp's Ad: the ad a StartApp callback is about.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}

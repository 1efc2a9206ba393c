// Stand-in for Facebook Audience Network's AdError: the error a Facebook ad reports.
package com.facebook.ads;

public class AdError {
}

// Stand-in for the Play Install Referrer library's ReferrerDetails: how the app was installed;
// no referrer is ever asked for here.
package com.android.installreferrer.api;

public class ReferrerDetails {
}

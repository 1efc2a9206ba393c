// Stand-in for ironSource's Placement: the placement a rewarded video was shown in.
package com.ironsource.mediationsdk.model;

public class Placement {

    public final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }
}

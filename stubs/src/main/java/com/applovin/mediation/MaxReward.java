// Stand-in for AppLovin MAX's MaxReward: the reward a rewarded ad pays out.
package com.applovin.mediation;

public interface MaxReward {
}

// Stand-in for AppLovin MAX's MaxError: the error an AppLovin ad reports.
package com.applovin.mediation;

public interface MaxError {
}

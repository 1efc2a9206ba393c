// Stand-in for ironSource's IronSourceError: the error an ironSource ad reports.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}

// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a loaded interstitial section.
package com.my.target;

public class t2_2 extends q2_2 {
}

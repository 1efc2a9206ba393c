// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): one card of a native ad.
package com.my.target;

public class j2_2 {
}

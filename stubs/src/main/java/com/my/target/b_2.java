// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): the listener of a native
// banner load.
package com.my.target;

public class b_2 {
}

// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad section the SDK loaded.
package com.my.target;

public class q2_2 {
}

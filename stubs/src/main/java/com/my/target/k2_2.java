// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): one loaded ad section.
package com.my.target;

public class k2_2 {
}

// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): one loaded banner.
package com.my.target;

public class z1_2 {
}

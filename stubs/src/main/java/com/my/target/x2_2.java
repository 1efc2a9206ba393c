// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a loaded banner ad section.
package com.my.target;

public class x2_2 extends q2_2 {
}

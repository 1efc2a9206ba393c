// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a loaded app-wall section.
package com.my.target;

public class w2_2 extends q2_2 {
}

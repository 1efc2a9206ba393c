// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a loaded instream ad section.
package com.my.target;

public class r2_2 extends q2_2 {
}

// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a loaded native ad section.
package com.my.target;

public class v2_2 extends q2_2 {
}

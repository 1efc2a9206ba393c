// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): the part of an ad a tap lands on.
package com.my.target;

public class e2_2 {
}

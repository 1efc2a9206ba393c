// Stands in for Glide's TransitionOptions under its shrunk name (com.bumptech.glide.m_2): it is a
// real TransitionOptions.
package com.bumptech.glide;

public abstract class m_2<CHILD extends m_2<CHILD, T>, T> extends TransitionOptions<CHILD, T> {
}

package com.criteo.publisher.n0;

import android.content.SharedPreferences;

/**
 * This is a wrapper around {@link SharedPreferences} class. The goal is to be sure the methods will
 * not throw {@link ClassCastException} even if their values were written with different type.
 */
public class q_2 {

  private final SharedPreferences a;

  public q_2(SharedPreferences preferences) {
    this.a = preferences;
  }

  public String a(String key, String defValue) {
    try {
      return a.getString(key, defValue);
    } catch (ClassCastException e) {
      // A value stored under key with another type is wrapped in an IllegalStateException and
      // handed to o_2.a. defValue is returned instead of throwing.
      o_2.a(new IllegalStateException(androidx.activity.o_2.e("Expected a String type when reading: ", key), e));
      return defValue;
    }
  }

  public int a(String key, int defValue) {
    try {
      return a.getInt(key, defValue);
    } catch (ClassCastException e) {
      o_2.a(new IllegalStateException(androidx.activity.o_2.e("Expect an int type when reading ", key), e));
      return defValue;
    }
  }

}

/*
 * AutoValue value class holding two strings, an o_2 value and a URI, whose Gson type adapter is
 * the g.a_2 instance that a(Gson) returns.
 */
package com.criteo.publisher.model.b0;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.net.URI;

@AutoValue
public abstract class m_2 {

  /** Creates the Gson adapter for this value class. */
  public static TypeAdapter<m_2> a(Gson gson) {
    return new g.a_2(gson);
  }

  public abstract String a();

  public abstract String b();

  public abstract o_2 c();

  public abstract URI d();

}

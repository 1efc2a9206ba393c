package com.criteo.publisher.n0;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import org.jetbrains.annotations.NotNull;

import cl.a_2;
import s0.c_2;

/**
 * Extension methods to be used on Map class.
 */
public final class m_2 {

  /**
   * Obtains the value for the given key in the concurrent map. In case the value does not exist,
   * defaultValue lambda will be called and its result will be stored in the concurrent map.<br><br>
   * Warning: Even though the operation is atomic, it is not synchronized. If many threads call
   * this method, it is possible for multiple values to be created for the given key but only one
   * will be stored into concurrent map. However, all calls return the value that is stored in the
   * map.
   */
  public static final <K, V> V a(@NotNull ConcurrentMap<K, V> $this$getOrCompute, K key, @NotNull a_2<? extends V> defaultValue) {
    c_2.j($this$getOrCompute, "$this$getOrCompute");
    c_2.j(defaultValue, "defaultValue");
    V answer = $this$getOrCompute.get(key);
    if (answer == null) {
      V newValue = defaultValue.invoke();
      // putIfAbsent returns the value another thread stored first. That value wins, and newValue
      // is discarded.
      answer = $this$getOrCompute.putIfAbsent(key, newValue);
      // null here means our newValue was the one stored, so it is returned.
      if (answer == null) {
        answer = newValue;
      }
    }
    return answer;
  }

  /**
   * Will filter the map in order to only contain non null values.
   */
  @NotNull public static final <K, V> Map<K,V> a(@NotNull Map<K, ? extends V> $this$filterNotNullValues) {
    c_2.j($this$filterNotNullValues, "$this$filterNotNullValues");
    // LinkedHashMap keeps the source's iteration order. The input map is left unchanged and a new
    // map is returned.
    Map<K, V> result = new LinkedHashMap<>();
    for (Map.Entry<K, ? extends V> entry : $this$filterNotNullValues.entrySet()) {
      // Entries with a null value are dropped. A null key with a non-null value is kept.
      if (entry.getValue() != null) {
        result.put(entry.getKey(), entry.getValue());
      }
    }
    return result;
  }

}

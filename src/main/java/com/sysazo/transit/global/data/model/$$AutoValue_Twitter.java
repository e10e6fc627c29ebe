/*
 * Wraps a single required list of Item values, with equality, hash and text form all taken from
 * that list.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_Twitter extends Twitter {

  private final List<Item> items;

  $$AutoValue_Twitter(
      List<Item> items) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @Override
  public List<Item> items() {
    return items;
  }

  @Override
  public String toString() {
    return "Twitter{"
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Twitter) {
      Twitter that = (Twitter) o;
      return (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hashCode is 1 by the List contract, the result is 1000003 ^ 1 =
    // 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.items.hashCode();
    return h$;
  }

}

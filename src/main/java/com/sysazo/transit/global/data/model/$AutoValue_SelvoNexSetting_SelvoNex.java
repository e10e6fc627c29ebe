/*
 * Immutable description of one named entry with an icon string and five collections: string paths,
 * integer tile and center values by key, a list of integer levels, and a nested map of double
 * scales. The constructor rejects null for each of the seven values but does not check what the
 * collections contain, and it keeps the collections as passed. equals and hashCode delegate to the
 * collections' own equals and hashCode, so their results follow whatever map and list types were
 * handed in.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;
import java.util.Map;

abstract class $AutoValue_SelvoNexSetting_SelvoNex extends SelvoNexSetting.SelvoNex {

  private final String name;
  private final String icon;
  private final Map<String, String> path;
  private final Map<String, Integer> tile;
  private final Map<String, Integer> center;
  private final List<Integer> imageLevel;
  /**
   * Two-level map: an outer key selects an inner map from keys to doubles. Equality compares both
   * levels.
   */
  private final Map<String, Map<String, Double>> scale;

  /**
   * The order of checks decides the message, for example "Null tile" when tile and scale are both
   * null. An empty map or list passes.
   */
  $AutoValue_SelvoNexSetting_SelvoNex(
      String name,
      String icon,
      Map<String, String> path,
      Map<String, Integer> tile,
      Map<String, Integer> center,
      List<Integer> imageLevel,
      Map<String, Map<String, Double>> scale) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    if (tile == null) {
      throw new NullPointerException("Null tile");
    }
    this.tile = tile;
    if (center == null) {
      throw new NullPointerException("Null center");
    }
    this.center = center;
    if (imageLevel == null) {
      throw new NullPointerException("Null imageLevel");
    }
    this.imageLevel = imageLevel;
    if (scale == null) {
      throw new NullPointerException("Null scale");
    }
    this.scale = scale;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public Map<String, String> path() {
    return path;
  }

  @Override
  public Map<String, Integer> tile() {
    return tile;
  }

  @Override
  public Map<String, Integer> center() {
    return center;
  }

  @Override
  public List<Integer> imageLevel() {
    return imageLevel;
  }

  @Override
  public Map<String, Map<String, Double>> scale() {
    return scale;
  }

  @Override
  public String toString() {
    return "SelvoNex{"
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "path=" + path + ", "
        + "tile=" + tile + ", "
        + "center=" + center + ", "
        + "imageLevel=" + imageLevel + ", "
        + "scale=" + scale
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // imageLevel compares as a list, so [1, 2] and [2, 1] differ. The maps compare by their
    // entries, regardless of order.
    if (o instanceof SelvoNexSetting.SelvoNex) {
      SelvoNexSetting.SelvoNex that = (SelvoNexSetting.SelvoNex) o;
      return (this.name.equals(that.name()))
           && (this.icon.equals(that.icon()))
           && (this.path.equals(that.path()))
           && (this.tile.equals(that.tile()))
           && (this.center.equals(that.center()))
           && (this.imageLevel.equals(that.imageLevel()))
           && (this.scale.equals(that.scale()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR fold as the other records. Under the Map and List hash contracts, an
    // empty path map contributes 0 and an empty imageLevel list contributes 1.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= icon.hashCode();
    h$ *= 1000003;
    h$ ^= path.hashCode();
    h$ *= 1000003;
    h$ ^= tile.hashCode();
    h$ *= 1000003;
    h$ ^= center.hashCode();
    h$ *= 1000003;
    h$ ^= imageLevel.hashCode();
    h$ *= 1000003;
    h$ ^= scale.hashCode();
    return h$;
  }

}

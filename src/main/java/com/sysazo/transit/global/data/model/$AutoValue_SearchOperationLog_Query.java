/*
 * Immutable holder for the seven string values of one query: start, goal, country, start and goal
 * times, language and time zone. The constructor is the single entry point and rejects null in
 * each position, so the later methods never meet a null field. Times and time zone stay plain
 * strings: nothing here parses or checks their format, and equals compares them as exact text.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SearchOperationLog_Query extends SearchOperationLog.Query {

  private final String start;
  private final String goal;
  private final String country;
  private final String startTime;
  private final String goalTime;
  private final String lang;
  private final String timezone;

  /**
   * Each argument is checked and assigned before the next one is looked at. The
   * NullPointerException therefore names the first null in parameter order, for example "Null
   * startTime" when startTime and lang are both null.
   */
  $AutoValue_SearchOperationLog_Query(
      String start,
      String goal,
      String country,
      String startTime,
      String goalTime,
      String lang,
      String timezone) {
    if (start == null) {
      throw new NullPointerException("Null start");
    }
    this.start = start;
    if (goal == null) {
      throw new NullPointerException("Null goal");
    }
    this.goal = goal;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (startTime == null) {
      throw new NullPointerException("Null startTime");
    }
    this.startTime = startTime;
    if (goalTime == null) {
      throw new NullPointerException("Null goalTime");
    }
    this.goalTime = goalTime;
    if (lang == null) {
      throw new NullPointerException("Null lang");
    }
    this.lang = lang;
    if (timezone == null) {
      throw new NullPointerException("Null timezone");
    }
    this.timezone = timezone;
  }

  @Override
  public String start() {
    return start;
  }

  @Override
  public String goal() {
    return goal;
  }

  @Override
  public String country() {
    return country;
  }

  /**
   * start-time is the declared key, and goal-time below follows the same hyphenated form. The
   * other five accessors declare no key.
   */
  @SerializedName("start-time")
  @Override
  public String startTime() {
    return startTime;
  }

  @SerializedName("goal-time")
  @Override
  public String goalTime() {
    return goalTime;
  }

  @Override
  public String lang() {
    return lang;
  }

  @Override
  public String timezone() {
    return timezone;
  }

  @Override
  public String toString() {
    return "Query{"
        + "start=" + start + ", "
        + "goal=" + goal + ", "
        + "country=" + country + ", "
        + "startTime=" + startTime + ", "
        + "goalTime=" + goalTime + ", "
        + "lang=" + lang + ", "
        + "timezone=" + timezone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchOperationLog.Query) {
      SearchOperationLog.Query that = (SearchOperationLog.Query) o;
      // Because the times are text, "09:00" and "9:00" make different queries here, even if they
      // mean the same moment.
      return (this.start.equals(that.start()))
           && (this.goal.equals(that.goal()))
           && (this.country.equals(that.country()))
           && (this.startTime.equals(that.startTime()))
           && (this.goalTime.equals(that.goalTime()))
           && (this.lang.equals(that.lang()))
           && (this.timezone.equals(that.timezone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the seven hashes in declaration order: h = 1, then for each value h = h * 1000003 ^
    // value.hashCode(), wrapping on overflow. The set of values must stay the same as in equals,
    // or equal queries could hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= start.hashCode();
    h$ *= 1000003;
    h$ ^= goal.hashCode();
    h$ *= 1000003;
    h$ ^= country.hashCode();
    h$ *= 1000003;
    h$ ^= startTime.hashCode();
    h$ *= 1000003;
    h$ ^= goalTime.hashCode();
    h$ *= 1000003;
    h$ ^= lang.hashCode();
    h$ *= 1000003;
    h$ ^= timezone.hashCode();
    return h$;
  }

}

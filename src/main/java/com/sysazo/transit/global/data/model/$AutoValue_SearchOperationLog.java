/*
 * Immutable six-value record: three strings (event, method, path), a nested Query, an int status
 * code and a nested Header. Values enter only through the constructor, which rejects null for each
 * reference field, so the accessors, toString, equals and hashCode can use the fields without
 * checks. equals and hashCode read the same six values in the same order, so records that are
 * equal also share a hash code.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SearchOperationLog extends SearchOperationLog {

  private final String event;
  private final String method;
  private final String path;
  private final SearchOperationLog.Query query;
  private final int statusCode;
  private final SearchOperationLog.Header header;

  /**
   * Checks run in parameter order, so the message names the first null argument: with both path
   * and header null the exception says "Null path". statusCode is a primitive and has no check, so
   * any int, including 0 or a negative value, is kept.
   */
  $AutoValue_SearchOperationLog(
      String event,
      String method,
      String path,
      SearchOperationLog.Query query,
      int statusCode,
      SearchOperationLog.Header header) {
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    if (query == null) {
      throw new NullPointerException("Null query");
    }
    this.query = query;
    this.statusCode = statusCode;
    if (header == null) {
      throw new NullPointerException("Null header");
    }
    this.header = header;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public String method() {
    return method;
  }

  @Override
  public String path() {
    return path;
  }

  @Override
  public SearchOperationLog.Query query() {
    return query;
  }

  /**
   * status_code is the key name declared for this value; the other accessors carry no annotation.
   */
  @SerializedName("status_code")
  @Override
  public int statusCode() {
    return statusCode;
  }

  @Override
  public SearchOperationLog.Header header() {
    return header;
  }

  @Override
  public String toString() {
    return "SearchOperationLog{"
        + "event=" + event + ", "
        + "method=" + method + ", "
        + "path=" + path + ", "
        + "query=" + query + ", "
        + "statusCode=" + statusCode + ", "
        + "header=" + header
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SearchOperationLog counts, not only this class, and the other side is read through its
    // accessors. Strings and nested values compare with equals, and the status code with ==.
    if (o instanceof SearchOperationLog) {
      SearchOperationLog that = (SearchOperationLog) o;
      return (this.event.equals(that.event()))
           && (this.method.equals(that.method()))
           && (this.path.equals(that.path()))
           && (this.query.equals(that.query()))
           && (this.statusCode == that.statusCode())
           && (this.header.equals(that.header()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each value in declaration order multiplies by 1000003 and XORs in that
    // value's hash; int overflow wraps silently. statusCode is XORed in as its raw int, so a code
    // of 200 contributes 200.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= event.hashCode();
    h$ *= 1000003;
    h$ ^= method.hashCode();
    h$ *= 1000003;
    h$ ^= path.hashCode();
    h$ *= 1000003;
    h$ ^= query.hashCode();
    h$ *= 1000003;
    h$ ^= statusCode;
    h$ *= 1000003;
    h$ ^= header.hashCode();
    return h$;
  }

}

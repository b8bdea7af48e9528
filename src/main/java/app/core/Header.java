/*
 * Immutable header pair compared by name and value with TextUtils.equals and printed as
 * Header[name=...,value=...].
 */
package app.core;

import android.text.TextUtils;

/** A single header name and its string value. */
public final class Header {
  public final String name;
  public final String value;

  public Header(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Header header = (Header) o;

    return TextUtils.equals(name, header.name)
        && TextUtils.equals(value, header.value);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    // The hash is 31 times the name's hash plus the value's hash; for example, hashes 2 and 5 give
    // 67.
    result = 31 * result + value.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Header[name=" + name + ",value=" + value + "]";
  }
}

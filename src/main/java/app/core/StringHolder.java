/*
 * Mutable holder for one String field, which is null until assigned.
 */
package app.core;

public final class StringHolder {
  public String value;
}

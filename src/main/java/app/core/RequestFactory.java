/*
 * Creates a TypeAdapter2 for a type token, given an AdRequest3.
 */
package app.core;

public interface RequestFactory {
  <T> TypeAdapter2<T> create(AdRequest3 request, TypeToken<T> type);
}

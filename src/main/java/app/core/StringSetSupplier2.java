/*
 * Each get returns a new HashSet holding only the source value, lower-cased.
 */
package app.core;

import java.util.HashSet;
import java.util.Locale;

public final class StringSetSupplier2 implements ClientListener {
  public final ContextModule source;

  public StringSetSupplier2(ContextModule source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    ContextModule stringSource = source;
    HashSet hashSet = new HashSet();
    String str = stringSource.value;
    // Locale.ROOT keeps lower-casing independent of the device language; a null value throws
    // NullPointerException.
    Locale locale = Locale.ROOT;
    hashSet.add(str.toLowerCase(locale));
    return hashSet;
  }
}

/*
 * Holds a pair of Bundles, the client extras and the server extras. The constructor also takes a
 * context, three strings, a flag and two ints, but stores only the two Bundles.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class BundlePair {

  public final Bundle clientExtras;

  public final Bundle serverExtras;

  public BundlePair(
      Context context,
      String firstText,
      Bundle clientExtras,
      Bundle serverExtras,
      boolean flag,
      int firstValue,
      int secondValue,
      String secondText,
      String thirdText) {

    this.clientExtras = clientExtras;
    this.serverExtras = serverExtras;
  }
}

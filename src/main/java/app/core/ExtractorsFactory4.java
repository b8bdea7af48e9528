/*
 * Stateless singleton ExtractorsFactory whose createExtractors returns the array built by a static
 * method in the bundled exoplayer2 extractor package.
 */
package app.core;

import com.applovin.exoplayer2.e.Extractor;
import com.applovin.exoplayer2.e.ExtractorsFactory;

public final class ExtractorsFactory4 implements ExtractorsFactory {
  public static final ExtractorsFactory4 INSTANCE = new ExtractorsFactory4();

  private ExtractorsFactory4() {
  }

  @Override
  public final Extractor[] createExtractors() {
    return com.applovin.exoplayer2.e.g.g.f();
  }
}

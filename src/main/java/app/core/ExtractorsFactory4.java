package app.core;

import com.applovin.exoplayer2.e.h_2;

public final class ExtractorsFactory4 implements com.applovin.exoplayer2.e.l {
  /**
   * Stateless singleton; each call returns the extractor array the library builds.
   */
  public static final ExtractorsFactory4 INSTANCE = new ExtractorsFactory4();

  private ExtractorsFactory4() {
  }

  @Override
  public final h_2[] createExtractors() {
    return com.applovin.exoplayer2.e.g.g.f();
  }
}

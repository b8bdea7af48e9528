package app.core;

import android.media.MediaCodec;

public final class CryptoInfoHolder {

  public int numSubSamples;
  public int[] numBytesOfClearData;
  public int[] numBytesOfEncryptedData;
  public byte[] key;
  public byte[] iv2;
  public int mode;
  public int iv;
  public final MediaCodec.CryptoInfo cryptoInfo;
  public final CryptoInfoHolder2 holder;
  public int numBlocks;

  // The names the sample queue and the codec wrapper use: the framework info (the same object as
  // cryptoInfo), its pattern holder, the key, and the pattern's encrypted and clear block counts.
  public final MediaCodec.CryptoInfo frameworkCryptoInfo;
  public final MediaCodec.CryptoInfo info;
  public final PatternHolder patternHolder;
  public byte[] encryptionKey;
  public int encryptedBlocks;
  public int clearBlocks;

  public CryptoInfoHolder() {
    cryptoInfo = new MediaCodec.CryptoInfo();
    holder = ByteDefaults.API_LEVEL >= 24 ? new CryptoInfoHolder2(this.cryptoInfo) : null;
    frameworkCryptoInfo = cryptoInfo;
    info = cryptoInfo;
    patternHolder = ByteDefaults.API_LEVEL >= 24 ? new PatternHolder(this.cryptoInfo) : null;
  }
}

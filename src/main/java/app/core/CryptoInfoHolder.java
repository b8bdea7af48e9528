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

  public CryptoInfoHolder() {
    cryptoInfo = new MediaCodec.CryptoInfo();
    holder = ByteDefaults.API_LEVEL >= 24 ? new CryptoInfoHolder2(this.cryptoInfo) : null;
  }
}

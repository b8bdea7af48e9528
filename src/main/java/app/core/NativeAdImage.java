/*
 * Snapshots a NativeImage's drawable, URI, scale, height and width once, at construction, into
 * final fields. Each read has its own try block, so a RemoteException is logged and leaves only
 * that field at its default while the rest are still read.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class NativeAdImage extends NativeAdBase {
  public final NativeImage image;

  public final Drawable drawable;
  public final Uri uri;
  public final double scale;
  public final int height;
  public final int width;

  public NativeAdImage(NativeImage image) {
    this.image = image;
    Drawable drawable = null;
    try {
      TaskResult wrapped = this.image.getDrawable();
      if (wrapped != null) {
        drawable = (Drawable) ObjectWrapper2.unwrap(wrapped);
      }
    } catch (RemoteException e) {
      Logger5.logError("", e);
    }
    this.drawable = drawable;
    Uri uri = null;
    try {
      uri = this.image.getUri();
    } catch (RemoteException e) {
      Logger5.logError("", e);
    }
    this.uri = uri;
    // Defaults kept when a call fails: null drawable and URI, scale 1.0, width and height -1.
    double scale = 1.0d;
    try {
      scale = this.image.getScale();
    } catch (RemoteException e) {
      Logger5.logError("", e);
    }
    this.scale = scale;
    int width = -1;
    int height = -1;
    try {
      height = this.image.getHeight();
    } catch (RemoteException e) {
      Logger5.logError("", e);
    }
    this.height = height;
    try {
      width = this.image.getWidth();
    } catch (RemoteException e) {
      Logger5.logError("", e);
    }
    this.width = width;
  }
}

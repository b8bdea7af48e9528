/*
 * Wraps a remote native-ad interface so callers read ad fields through local methods that never
 * pass on RemoteException. The constructor reads the image list, the mute-reason list, the main
 * image and the ad items from the delegate once, and wraps each binder it gets in a local adapter.
 * The later getters call the delegate again on every request. A remote failure is logged and gives
 * null, or leaves a list without the entries it would have held, so callers must handle null
 * results.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AdLoaderWrapper extends AdSignals {

  /**
   * Remote source for every value; each getter makes a fresh call on it and does not cache the
   * result.
   */
  public final RemoteServiceInterface delegate;

  public final ImageAdapter firstAdapter;

  /**
   * Holds one ImageAdapter per binder from getImages. Entries that are not IBinder, or for which
   * asInterface gives null, are skipped.
   */
  public final List unityAdapters = new ArrayList();

  /**
   * Holds one AdIdHolder per mute-reason binder, filtered the same way as the images.
   */
  public final List mediaAdapters = new ArrayList();

  public AdLoaderWrapper(RemoteServiceInterface remoteServiceCompat) {
    // Stays null when there is no main image or the fetch fails. It is assigned to the final field
    // only once, after the try block, so every path assigns that field exactly once.
    ImageAdapter imageAdapter = null;
    this.delegate = remoteServiceCompat;
    try {
      List l = remoteServiceCompat.getImages();
      if (l != null) {
        for (Object obj : l) {
          NativeImage image;
          // Elements that are not binders are dropped instead of cast, so a list with mixed
          // contents cannot throw ClassCastException here.
          if (obj instanceof IBinder) {
            image = NativeImageStub.asInterface((IBinder) obj);
          } else {
            image = null;
          }
          if (image != null) {
            this.unityAdapters.add(new ImageAdapter(image));
          }
        }
      }
    } catch (RemoteException e) {
      Logger5.error("", e);
    }
    try {
      List l = this.delegate.getMuteReasons();
      if (l != null) {
        for (Object obj : l) {
          RegisterRequest request;
          if (obj instanceof IBinder) {
            request = MuteReasonStub.asInterface((IBinder) obj);
          } else {
            request = null;
          }
          if (request != null) {
            this.mediaAdapters.add(new AdIdHolder(request));
          }
        }
      }
    } catch (RemoteException e) {
      Logger5.error("", e);
    }
    try {
      NativeImage image = this.delegate.getMainImage();
      if (image != null) {
        imageAdapter = new ImageAdapter(image);
      }
    } catch (RemoteException e) {
      Logger5.error("", e);
    }
    // Placed outside the try because a final field must be definitely assigned even when
    // getMainImage throws.
    this.firstAdapter = imageAdapter;
    try {
      if (this.delegate.getAdItems() != null) {
        new AdItemList(this.delegate.getAdItems());
      }
    } catch (RemoteException e) {
      Logger5.error("", e);
    }
  }

  @Override
  public final VersionInfo getVersionInfo() {
    try {
      // getVersionData is called twice, once for the null check and once for the wrapper, so this
      // is two remote calls. A null result or a failure returns null.
      if (this.delegate.getVersionData() != null) {
        return new RequestHolder2(this.delegate.getVersionData(), null);
      }
    } catch (RemoteException e) {
      Logger5.error("", e);
    }
    return null;
  }

  @Override
  public final void recordImpression() {
    try {
      this.delegate.recordImpression();
    } catch (RemoteException e) {
      Logger5.error("", e);
    }
  }

  @Override
  public final AdResponseDetails getAdSize() {
    AdSignalsService sessionInfo = null;
    try {
      sessionInfo = this.delegate.getSessionInfo();
    } catch (RemoteException e) {
      Logger5.error("", e);
    }
    // If the remote call failed, sessionInfo is still null and that null goes to fromInfo.
    return AdResponseDetails.fromInfo(sessionInfo);
  }

  @Override
  public final String getAdUnitId() {
    try {
      return this.delegate.getAdUnitId();
    } catch (RemoteException e) {
      Logger5.error("", e);
      return null;
    }
  }

  @Override
  public final Double getScore() {
    Double d = null;
    try {
      double score = this.delegate.getScore();
      // -1.0 marks that there is no score and maps to null. For example, 4.5 returns 4.5 and -1.0
      // returns null.
      if (score != -1.0d) {
        return Double.valueOf(score);
      }
      return d;
    } catch (RemoteException e) {
      Logger5.error("", e);
      return d;
    }
  }

  @Override
  public final String getHeadline() {
    try {
      return this.delegate.getHeadline();
    } catch (RemoteException e) {
      Logger5.error("", e);
      return null;
    }
  }

  @Override
  public final String getBody() {
    try {
      return this.delegate.getBody();
    } catch (RemoteException e) {
      Logger5.error("", e);
      return null;
    }
  }

  @Override
  public final String getCallToAction() {
    try {
      return this.delegate.getCallToAction();
    } catch (RemoteException e) {
      Logger5.error("", e);
      return null;
    }
  }
}

/*
 * Server side of the unified native ad mapper Binder interface. handleTransaction maps each
 * incoming transaction code to an abstract method, then writes a no-exception header and the
 * result to the reply parcel. Subclasses supply the ad's text, images, media, flags and
 * view-tracking actions. asInterface is the client-side entry point, returning the in-process
 * object or an AdBuilderProxy. getAspectRatio and getVolume route AdBuilderStub calls to the media
 * methods.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class UnifiedNativeAdMapperStub extends InterfaceBinderStub implements AdBuilderStub {
  /**
   * This descriptor must match the one asInterface queries, or the in-process lookup finds
   * nothing.
   */
  public UnifiedNativeAdMapperStub() {
    super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  // The mapper's calls, one per transaction code (2 to 25; code 12 has no method).
  public abstract String getHeadline();

  public abstract List getImages();

  public abstract String getBody();

  public abstract NativeImage getIcon();

  public abstract String getCallToAction();

  public abstract String getAdvertiser();

  public abstract double getStarRating();

  public abstract String getPrice();

  public abstract String getStore();

  public abstract IMediaService getMediaContent();

  public abstract ObjectWrapper getAdChoicesContent();

  public abstract ObjectWrapper getMediaView();

  public abstract ObjectWrapper getAdChoicesView();

  public abstract Bundle getExtras();

  public abstract boolean getOverrideImpressionRecording();

  public abstract boolean getOverrideClickHandling();

  public abstract void recordImpression();

  public abstract void trackView(ObjectWrapper view);

  public abstract void setClickHandlers(ObjectWrapper container, ObjectWrapper clickableViews, ObjectWrapper nonClickableViews);

  public abstract void untrackView(ObjectWrapper view);

  public abstract float getMediaContentAspectRatio();

  public abstract float getCurrentTime();

  public abstract float getDuration();

  /** The remote mapper's aspect ratio: the media content's. */
  @Override
  public float getAspectRatio() {
    return getMediaContentAspectRatio();
  }

  /** The second float the video controller reads from the mapper: the media duration. */
  @Override
  public float getVolume() {
    return getDuration();
  }

  /**
   * A null binder gives null. A binder whose local interface is an AdBuilderStub is returned
   * directly, with no parceling. Any other binder is wrapped in an AdBuilderProxy so calls go
   * across the process boundary.
   */
  public static AdBuilderStub asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    if (queryLocalInterface instanceof AdBuilderStub) {
      return (AdBuilderStub) queryLocalInterface;
    }
    return new AdBuilderProxy(iBinder);
  }

  @Override
  public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    // Locals are declared up front and some are reused across cases, such as objectWrapper2 for
    // codes 20 and 22 and objectWrapper3 for codes 14 and 15.
    ObjectWrapper objectWrapper;
    List images;
    Bundle bundle;
    String body;
    IMediaService videoMediaView;
    ObjectWrapper adChoicesContent;
    NativeImage nativeImage;
    String str4;
    String str5;
    double starRating;
    String price;
    String store;
    boolean overrideImpressionRecording;
    boolean overrideClickHandling;
    ObjectWrapper objectWrapper2;
    ObjectWrapper objectWrapper3;
    float mediaContentAspectRatio;
    float currentTime;
    float duration;
    String headline;
    switch (i) {
      case 2:
        headline = getHeadline();
        // Each getter case writes the no-exception marker before the value, the order in which a
        // reader takes them back out.
        parcel2.writeNoException();
        parcel2.writeString(headline);
        return true;
      case 3:
        images = getImages();
        parcel2.writeNoException();
        // writeList encodes the image list element by element with Parcel's generic value
        // encoding.
        parcel2.writeList(images);
        return true;
      case 4:
        body = getBody();
        parcel2.writeNoException();
        parcel2.writeString(body);
        return true;
      case 5:
        nativeImage = getIcon();
        parcel2.writeNoException();
        ParcelUtils.writeValue(parcel2, nativeImage);
        return true;
      case 6:
        str4 = getCallToAction();
        parcel2.writeNoException();
        parcel2.writeString(str4);
        return true;
      case 7:
        str5 = getAdvertiser();
        parcel2.writeNoException();
        parcel2.writeString(str5);
        return true;
      case 8:
        starRating = getStarRating();
        parcel2.writeNoException();
        // The star rating goes out as a double, unlike the media values, which are written as
        // floats.
        parcel2.writeDouble(starRating);
        return true;
      case 9:
        price = getPrice();
        parcel2.writeNoException();
        parcel2.writeString(price);
        return true;
      case 10:
        store = getStore();
        parcel2.writeNoException();
        parcel2.writeString(store);
        return true;
      case 11:
        videoMediaView = getMediaContent();
        parcel2.writeNoException();
        ParcelUtils.writeValue(parcel2, videoMediaView);
        return true;
      // Code 12 still sends a reply, carrying a null value, so a caller using that code gets a
      // well-formed reply.
      case 12:
        parcel2.writeNoException();
        ParcelUtils.writeValue(parcel2, null);
        return true;
      case 13:
        adChoicesContent = getAdChoicesContent();
        parcel2.writeNoException();
        ParcelUtils.writeValue(parcel2, adChoicesContent);
        return true;
      case 14:
        objectWrapper3 = getMediaView();
        parcel2.writeNoException();
        ParcelUtils.writeValue(parcel2, objectWrapper3);
        return true;
      case 15:
        objectWrapper3 = getAdChoicesView();
        parcel2.writeNoException();
        ParcelUtils.writeValue(parcel2, objectWrapper3);
        return true;
      case 16:
        bundle = getExtras();
        parcel2.writeNoException();
        ParcelUtils.writeBundle(parcel2, bundle);
        return true;
      case 17:
        overrideImpressionRecording = getOverrideImpressionRecording();
        parcel2.writeNoException();
        // Booleans travel as ints, 1 for true and 0 for false; for example, a mapper that
        // overrides impression recording replies 1.
        parcel2.writeInt(overrideImpressionRecording ? 1 : 0);
        return true;
      case 18:
        overrideClickHandling = getOverrideClickHandling();
        parcel2.writeNoException();
        parcel2.writeInt(overrideClickHandling ? 1 : 0);
        return true;
      case 19:
        recordImpression();
        parcel2.writeNoException();
        return true;
      case 20:
        // Each argument arrives as a strong binder and becomes an ObjectWrapper; a null binder
        // yields a null wrapper.
        objectWrapper2 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        ParcelUtils.enforceInterface(parcel);
        trackView(objectWrapper2);
        parcel2.writeNoException();
        return true;
      case 21:
        objectWrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The three binders are read as container, clickable views and non-clickable views, the
        // parameter order of setClickHandlers.
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        ObjectWrapper asInterface2 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        ParcelUtils.enforceInterface(parcel);
        setClickHandlers(objectWrapper, asInterface, asInterface2);
        parcel2.writeNoException();
        return true;
      case 22:
        objectWrapper2 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        ParcelUtils.enforceInterface(parcel);
        untrackView(objectWrapper2);
        parcel2.writeNoException();
        return true;
      case 23:
        // Code 23 returns the same value as getAspectRatio, since that method delegates to
        // getMediaContentAspectRatio.
        mediaContentAspectRatio = getMediaContentAspectRatio();
        parcel2.writeNoException();
        parcel2.writeFloat(mediaContentAspectRatio);
        return true;
      case 24:
        currentTime = getCurrentTime();
        parcel2.writeNoException();
        parcel2.writeFloat(currentTime);
        return true;
      case 25:
        // getVolume also returns this duration value.
        duration = getDuration();
        parcel2.writeNoException();
        parcel2.writeFloat(duration);
        return true;
      default:
        // Unrecognized codes write nothing to the reply.
        return false;
    }
  }
}

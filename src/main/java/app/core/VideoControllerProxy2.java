/*
 * Video controller stub with two optional helpers. Getting and setting the callback are forwarded
 * under a lock to an optional delegate. Aspect ratio and a second float come from an optional
 * source. A missing delegate or source gives null or 0, and every other playback query or control
 * throws RemoteException.
 */
package app.core;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class VideoControllerProxy2 extends VideoControllerStub {
   /**
    * Serializes callback get and set calls into the delegate.
    */
   public final Object lock = new Object();
   @Nullable
   public final IMediaService delegate;
   @Nullable
   public final AdBuilderStub volumeSource;

   public VideoControllerProxy2(@Nullable IMediaService delegate, @Nullable AdBuilderStub volumeSource) {
      this.delegate = delegate;
      this.volumeSource = volumeSource;
   }

   @Override
   @Nullable
   public final AdResponseCallback getCallback() throws RemoteException {
      synchronized(this.lock) {
         IMediaService delegate = this.delegate;
         if(delegate != null) {
            return delegate.getCallback();
         }
         return null;
      }
   }

   @Override
   public final float getAspectRatio() throws RemoteException {
      // Unlike callback access, this read takes no lock.
      AdBuilderStub source = this.volumeSource;
      float ratio;
      if(source != null) {
         ratio = source.getAspectRatio();
      } else {
         ratio = 0.0F;
      }

      return ratio;
   }

   /**
    * Callers must expect RemoteException from this call and from each call that is not forwarded.
    */
   @Override
   public final float getCurrentTime() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final int getPlaybackState() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final float getDuration() throws RemoteException {
      // Returns the source's volume value, or 0 when there is no source.
      AdBuilderStub source = this.volumeSource;
      float volume;
      if(source != null) {
         volume = source.getVolume();
      } else {
         volume = 0.0F;
      }

      return volume;
   }

   @Override
   public final boolean isClickToExpandRequested() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final boolean isCustomControlsEnabled() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final boolean isMuted() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void pause() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void play() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void setCallback(@Nullable AdResponseCallback callbacks) throws RemoteException {
      synchronized(this.lock) {
         IMediaService delegate = this.delegate;
         if(delegate != null) {
            delegate.setCallback(callbacks);
         }
      }
   }

   @Override
   public final void setAutoPlay(boolean muted) throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void stop() throws RemoteException {
      throw new RemoteException();
   }
}

/*
 * Ads service whose initialize call only logs and then posts an InitializeTask to
 * MobileAdsClient's handler. The setters other than setInitListener do nothing. The getters return
 * fixed values: an empty version string, an empty adapter list, not muted, and volume 1.0.
 */
package app.core;

import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

public final class StubMobileAdsService extends ServiceStubBase {
  /**
   * Set only by setInitListener, so it is null if that method is not called before use.
   */
  public ResultListener8 initListener;

  @Override
  public final void initialize() throws RemoteException {
    Logger5.info("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
    // Posting hands the task to the handler's thread instead of running it inside this call.
    MobileAdsClient.handler.post(new InitializeTask(this));
  }

  @Override
  public final String getVersionString() {
    return "";
  }

  @Override
  public final List getAdapterList() throws RemoteException {
    return Collections.emptyList();
  }

  @Override
  public final void setAppMetadata(String value) {
  }

  @Override
  public final void setPublisherId(String value) throws RemoteException {
  }

  @Override
  public final void setAppVolume(float volume) throws RemoteException {
  }

  @Override
  public final void setAppMuted(boolean muted) throws RemoteException {
  }

  @Override
  public final void setUserAgent(String value) throws RemoteException {
  }

  @Override
  public final boolean isAppMuted() throws RemoteException {
    return false;
  }

  @Override
  public final float getAppVolume() throws RemoteException {
    // Always reports full volume, 1.0, because setAppVolume stores nothing.
    return 1.0F;
  }

  @Override
  public final void setInitListener(ResultListener8 listener) throws RemoteException {
    this.initListener = listener;
  }

  @Override
  public final void setVideoListener(AdResponseListener listener) {
  }

  @Override
  public final void setAdClickListener(AppSettingsParcel listener) throws RemoteException {
  }

  @Override
  public final void setAdapterInitOptions(String value, ObjectWrapper wrapper) throws RemoteException {
  }

  @Override
  public final void setMuted(boolean muted) throws RemoteException {
  }

  @Override
  public final void setAdapterOptions(ObjectWrapper wrapper, String value) throws RemoteException {
  }

  @Override
  public final void dispose() {
  }

  @Override
  public final void setOnPaidEventListener(AuthService listener) throws RemoteException {
  }
}

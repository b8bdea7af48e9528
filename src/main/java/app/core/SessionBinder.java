/*
 * Forwards AdService calls to the owning service. Calls that change state are queued as tasks on
 * the service's executor and return at once. String getters queue a task that fills a blocking
 * receiver, then wait for it with a timeout. Counts, queries, settings, sendMessage and the
 * timestamp go straight to the service on the caller's thread.
 */
package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionBinder implements AdService {
  public final ClientOwner service;

  public SessionBinder(ClientOwner service) {
    this.service = service;
  }

  @Override
  public final void removeListener(String listener) {

    EndExposureTask task = new EndExposureTask(this.service, listener);
    // Runs asynchronously, so the listener may still be present when this method returns.
    this.service.executor.execute(task);
  }

  @Override
  public final int countItems(String key) {
    return this.service.countItems(key);
  }

  @Override
  public final String getName() {

    BlockingBundleReceiver receiver = new BlockingBundleReceiver();

    ScreenNameTask task = new ScreenNameTask(this.service, receiver);
    this.service.executor.execute(task);
    // Blocks the caller for up to 500 ms while the task fills the receiver. What comes back on
    // timeout depends on BlockingBundleReceiver.
    return receiver.getStringTimeout(500L);
  }

  @Override
  public final List queryItems(String first, String second) {
    return this.service.queryItems(first, second);
  }

  @Override
  public final String getVersion() {

    BlockingBundleReceiver receiver = new BlockingBundleReceiver();

    GmpAppIdTask task = new GmpAppIdTask(this.service, receiver);
    this.service.executor.execute(task);
    return receiver.getStringTimeout(500L);
  }

  @Override
  public final void saveState(Bundle bundle) {

    SaveStateTask task = new SaveStateTask(this.service, bundle);
    this.service.executor.execute(task);
  }

  @Override
  public final void sendMessage(String first, String second, Bundle bundle) {
    // Unlike putMessage, this runs on the caller's thread, with both flags true and a null final
    // argument.
    this.service.sendMessage(first, second, bundle, true, true, null);
  }

  @Override
  public final Map fetchSettings(String first, String second, boolean flag) {
    return this.service.fetchSettings(first, second, flag);
  }

  @Override
  public final String getId() {

    BlockingBundleReceiver receiver = new BlockingBundleReceiver();

    GetIdTask task = new GetIdTask(this.service, receiver);
    this.service.executor.execute(task);
    // Waits only 50 ms, a tenth of the 500 ms the other string getters allow.
    return receiver.getStringTimeout(50L);
  }

  @Override
  public final void removeKey(String key) {

    RemoveKeyTask task = new RemoveKeyTask(this.service, key);
    this.service.executor.execute(task);
  }

  @Override
  public final void putMessage(String first, String second, Bundle bundle) {

    PutMessageTask task = new PutMessageTask(this.service, first, second, bundle);
    // Queued like the other writes, so ordering relative to them follows the executor's task
    // order.
    this.service.executor.execute(task);
  }

  @Override
  public final String getTitle() {

    BlockingBundleReceiver receiver = new BlockingBundleReceiver();

    GetTitleTask task = new GetTitleTask(this.service, receiver);
    this.service.executor.execute(task);
    return receiver.getStringTimeout(500L);
  }

  @Override
  public final long getTimestamp() {
    return this.service.getTimestamp();
  }

}

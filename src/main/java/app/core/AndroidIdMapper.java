/*
 * Maps any input to a device-id record whose only filled value is the Settings.Secure "android_id"
 * string, read through the held source's context. The argument passed to apply plays no part in
 * the result.
 */
package app.core;

import android.content.ContentResolver;
import android.provider.Settings;

public final class AndroidIdMapper implements Function {
   public final DeviceIdSource source;

   public AndroidIdMapper(DeviceIdSource source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object throwable) {
      DeviceIdSource source = this.source;
      ClientUtils clientUtils = ServiceRegistry.INSTANCE.clientUtils;
      ContentResolver contentResolver = source.context.getContentResolver();
      // A null resolver gives a null id instead of an exception, so the record is still built.
      String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
      return new DeviceIdInfo(null, androidId, new DeviceIdExtras());
   }
}

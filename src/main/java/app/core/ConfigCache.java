/*
 * Caches one CacheEntry per campaign id in a HashMap, with lookups and inserts locked on this
 * object. putEntry builds an entry at most once per id from an optional RemoteFlagWrapper, reading
 * two AdInfoHolder values and an enabled flag. A failure while reading one of these leaves that
 * value null or false. getValueString and findFirstEntry are built on getEntry.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public final class ConfigCache {

  /**
   * putEntry never replaces an entry that is already present for an id.
   */
  public final Map cache = new HashMap();

  @Nullable
  public final synchronized CacheEntry getEntry(String campaignId) {
      return (CacheEntry) cache.get(campaignId);
  }

  public final String getValueString(String key) {
      CacheEntry entry = getEntry(key);
      // An empty string is returned both when the id has no entry and when the entry has no
      // adInfo.
      String valueString = "";
      if (entry == null) {
          return valueString;
      }
      AdInfoHolder adInfo = entry.adInfo;
      if (adInfo != null) {
          valueString = adInfo.toString();
      }
      return valueString;
  }

  @Nullable
  public final CacheEntry findFirstEntry(List campaignIds) {
      // Ids are tried in list order and the first id with an entry wins. Each getEntry call takes
      // the lock on its own, so the scan as a whole is not done under a single lock.
      for (String id : (List<String>) campaignIds) {
          CacheEntry entry = getEntry(id);
          if (entry != null) {
              return entry;
          }
      }
      return null;
  }

  public final synchronized void putEntry(String campaignId, @Nullable RemoteFlagWrapper wrapper) {
      // First write wins: a later call for the same id is ignored, even if it passes a different
      // wrapper.
      if (cache.containsKey(campaignId)) {
          return;
      }
      AdInfoHolder primary = null;
      if (wrapper != null) {
          try {
              primary = wrapper.delegate.getAdInfo();
          } catch (Throwable th) {
              try {
                  // Any throwable from getAdInfo is wrapped and then dropped, so primary stays
                  // null. getAdFormat is handled the same way below.
                  throw new WrappedException3(th);
              } catch (WrappedException3 unused) {
              }
          }
      }
      AdInfoHolder secondary = null;
      if (wrapper != null) {
          try {
              secondary = wrapper.delegate.getAdFormat();
          } catch (Throwable th2) {
              try {
                  throw new WrappedException3(th2);
              } catch (WrappedException3 unused2) {
              }
          }
      }
      boolean isEnabled;
      Flag flag = FeatureFlags.REMOTE_FLAG;
      // With the local REMOTE_FLAG off, entries are always enabled. With it on, the wrapper
      // decides, and a null wrapper or a WrappedException3 from isEnabled gives a disabled entry.
      boolean booleanValue = ((Boolean) Config2.flags.localFlags.get(flag)).booleanValue();
      isEnabled = true;
      if (booleanValue) {
          boolean isEnabled2 = false;
          if (wrapper != null) {
			  try {
				  isEnabled2 = wrapper.isEnabled();
              } catch (WrappedException3 ignore) {
			  }
          }
          isEnabled = isEnabled2;
      }
      CacheEntry entry = new CacheEntry(campaignId, primary, secondary, isEnabled);
      cache.put(campaignId, entry);
  }
}

/*
 * Changes the cookies for one URL, which is read from a feature flag. A "clear" key takes every
 * cookie at that URL and keeps the name before its first '='. It then sets that name followed by a
 * suffix from another flag. Otherwise a non-empty "cookie" value is set at that URL as given.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sets or clears cookies as requested by the given message map.
 */
public final class CookieHandler implements ResultCallback13 {

  /**
   * May be null when the service locator supplies none; onResult then returns without doing
   * anything.
   */
  public final CookieManager cookieManager;

  public CookieHandler(Context context) {
    cookieManager = ServiceLocator.INSTANCE.adRequestBuilder.newCookieManager(context);
  }

  @Override
  public final void onResult(Map msg) {
    if (cookieManager == null) {
      return;
    }

    // Any non-null "clear" value takes precedence, and the "cookie" key is then ignored entirely.
    String command = (String) msg.get("clear");
    if (command != null) {
      Flag flag = FeatureFlags.COOKIE_NAME;
      String url = (String) FlagStore.instance.flagCache.resolve(flag);

      String unparsedCookies = cookieManager.getCookie(url);
      if (unparsedCookies != null) {
        // Splits the stored cookie string on ';', e.g. "a=1;b=2" yields "a=1" and "b=2", each
        // handled in the loop below.
        StringSplitter splitter = StringSplitter.fromMatcher(new CharSeparator(';'));
        Iterator iterator = splitter.strategy.iterator(splitter, unparsedCookies);
        ArrayList<String> list = new ArrayList<>();
        while (iterator.hasNext()) {
          list.add((String) iterator.next());
        }
        List<String> cookies = Collections.unmodifiableList(list);
        for (int i = 0; i < cookies.size(); i++) {
          CookieManager cookieManager = this.cookieManager;
          String cookie = cookies.get(i);
          StringSplitter splitter2 = StringSplitter.fromMatcher(new CharSeparator('='));
          SplitIterable split = (SplitIterable) splitter2.split(cookie);
          Iterator iterator1 = split.iterator();
          if (iterator1 == null) {
            throw null;
          }
          if (!iterator1.hasNext()) {
            // Thrown when the '=' split yields no first piece, so there is no cookie name to use.
            throw new IndexOutOfBoundsException(StringUtil.format("position (0) must be less than the number of elements that remained (", 0, ")"));
          }
          String id = (String) iterator1.next();
          Flag flag2 = FeatureFlags.COOKIE_SUFFIX;
          String suffix = (String) FlagStore.instance.flagCache.resolve(flag2);
          // The name is re-set with the flag suffix appended, e.g. name "a" becomes "a" plus the
          // suffix. String.valueOf turns a null suffix into "null".
          cookieManager.setCookie(url, String.valueOf(id).concat(String.valueOf(suffix)));
        }
      }
    } else {
      String cookie = (String) msg.get("cookie");
      // Null or empty cookie values are skipped, so an absent key changes nothing.
      if (TextUtils.isEmpty(cookie)) {
        return;
      }

      CookieManager cookieManager = this.cookieManager;
      Flag flag = FeatureFlags.COOKIE_NAME;
      String url = (String) FlagStore.instance.flagCache.resolve(flag);
      cookieManager.setCookie(url, cookie);
    }
  }
}

package app.core;

import android.net.Uri;

/**
 * Pinger that accepts oda:// URLs directly and falls back on the base pinger for other URLs.
 */
public final class OdaUrlPinger extends PlainCodec {
  public OdaUrlPinger(Context2 context, String userAgent) {
    super(userAgent);
  }

  @Override
  public boolean canPing(String url) {
    DebugLog.debug("LeibnizHttpUrlPinger pinging URL: " + url);

    // A URL with no scheme gives null and falls through. Only an exact, case-sensitive "oda" match
    // is accepted here; everything else goes to the base class check.
    String isAbsoluteUrl = Uri.parse(url).getScheme();
    if ("oda".equals(isAbsoluteUrl)) {
      return true;
    }
    DebugLog.debug("URL does not match oda:// scheme, falling back on HttpUrlPinger");
    return super.canPing(url);
  }
}

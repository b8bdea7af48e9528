package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for platform security API functionality. The appropriate delegate is selected automatically
 * at time of construction.
 */
public final class SecurityProviders {

    public static final SecurityProviders DEFAULT = new SecurityProviders(new CipherFactory());

    public static final SecurityProviders BOUNCY_CASTLE =
        new SecurityProviders(new MacFactory());

    public static final SecurityProviders CONSCRYPT;

  public static final SecurityProviders JDK;

  public static final SecurityProviders ANDROID;

  static {
    if (!AndroidDetector.isAndroid()) {
      "The Android Project".equals(System.getProperty("java.vendor"));
    }
    if (!AndroidDetector.isAndroid()) {
      "The Android Project".equals(System.getProperty("java.vendor"));
    }
    CONSCRYPT = new SecurityProviders(new KeyAgreementFactory());
    JDK = new SecurityProviders(new JdkFactory());
    ANDROID = new SecurityProviders(new AndroidFactory());
  }

  /** Returns the installed providers among the given provider names. */
  public static List getProviders(String... providers) {
    ArrayList<Provider> l = new ArrayList<>();
    for (String provider : providers) {
      Provider p = Security.getProvider(provider);
      if (p != null) {
        l.add(p);
      }
    }
    return l;
  }

  public final SecurityDelegate delegate;
  /** The same policy, under the names other callers read it by. */
  public final SecurityDelegate engine;
  public final SecurityDelegate policy;

  public SecurityProviders(MacProvider delegate) {
    // If this is the Android runtime, set down the special code path.
    if (AndroidDetector.isAndroid()) {
      this.delegate = new AndroidDelegate(delegate);
    } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
      this.delegate = new AospDelegate(delegate);
    } else {
      this.delegate = new SecurityWrapper(delegate);
    }
    this.engine = this.delegate;
    this.policy = this.delegate;
  }

  public Object runOperation(String param) throws GeneralSecurityException {
    return this.delegate.run(param);
  }
}

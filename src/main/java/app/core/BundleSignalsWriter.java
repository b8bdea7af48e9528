/*
 * Callback that fills the Bundle it receives with quality signals, a sequence number and, unless
 * the session is protected, a session id. Two feature flags choose where the signals come from.
 * With the primary flag it stores the Bundle given at construction. With the secondary flag it
 * re-collects the current state under QualitySignals.LOCK. Otherwise it re-collects without the
 * lock.
 */
package app.core;

import android.os.Bundle;

public final class BundleSignalsWriter implements ValueCallback2 {
  public final QualitySignals signalsHolder;
  public final Bundle signals;

  @Override
  public final void onValue(Object obj) {
    QualitySignals signalsHolder = this.signalsHolder;
    Bundle signals = this.signals;
    Bundle bundle = (Bundle) obj;
    // A null holder throws NullPointerException here, since throw null throws that exception.
    if (signalsHolder == null) {
      throw null;
    }
    if (((Boolean)
        Config2.flags.store.get(FeatureFlags.FLAG_PRIMARY))
        .booleanValue()) {
      bundle.putBundle("quality_signals", signals);
    } else if (((Boolean)
        Config2.flags.store.get(FeatureFlags.FLAG_SECONDARY))
        .booleanValue()) {
      synchronized (QualitySignals.LOCK) {
        signalsHolder.collector.collect(signalsHolder.state.current);
        bundle.putBundle("quality_signals", signalsHolder.writer.write());
      }
    } else {
      signalsHolder.collector.collect(signalsHolder.state.current);
      bundle.putBundle("quality_signals", signalsHolder.writer.write());
    }
    bundle.putString("seq_num", signalsHolder.seqNum);
    if (!signalsHolder.session.isProtected()) {
      bundle.putString("session_id", signalsHolder.sessionId);
    }
  }

  public BundleSignalsWriter(QualitySignals signalsHolder, Bundle bundle) {
    this.signalsHolder = signalsHolder;
    this.signals = bundle;
  }
}

package app.core;

import com.ns.dd.app.ram.PowerBoostSlightActivity;

/** Closes the boost screen when its closing transition ends. */
public final class BoostEndListener extends mm_2 {
    public final PowerBoostSlightActivity activity;

    public BoostEndListener(PowerBoostSlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void for_(im transition) {
        activity.finish();
    }
}

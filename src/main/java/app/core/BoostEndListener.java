/*
 * Transition listener for the boost screen. When the closing transition ends, it starts the result
 * page, passing the type code 2, the screen's title and the activity's totalCount as extras, and
 * then finishes the boost activity.
 */
package app.core;

import android.content.Intent;

import com.ns.dd.app.ram.PowerBoostSlightActivity;
import com.ns.dd.app.resultpage.BoostResultActivity;

/** When the boost screen's closing transition ends: opens the result page with the count of apps (type 2), and closes. */
public final class BoostEndListener extends mm_2 {
    public final PowerBoostSlightActivity activity;

    public BoostEndListener(PowerBoostSlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void for_(im transition) {
        // The extra keys come from StringDecoder, so the keys the result page reads must match
        // what these calls produce.
        activity.startActivity(new Intent(activity, BoostResultActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getTitle().toString())
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.totalCount));
        // Finished after the start call, so the result page replaces this screen instead of
        // returning to it.
        activity.finish();
    }
}

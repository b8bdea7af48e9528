/*
 * Tests the rate dialog under Robolectric. A helper opens it over an About activity, picks a star
 * by sending one synthetic touch to its rating bar, and confirms that submit became enabled. Each
 * test then presses submit and checks which branch the rating led to: a feedback form below five
 * stars, or the review step and closing at five.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.ns.dd.app.AboutUsActivity;
import com.ns.dd.view.RatingBar;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class RateAppDialogTest {

    /** Fewer than 5 stars asks for written feedback, sent only once there is text. */
    @Test
    public void lowRatingAsksForFeedback() {
        RateAppDialog dialog = ratedDialog(3);
        // The first click leaves the rating step; what follows depends on the stars chosen in the
        // helper.
        dialog.submitButton.performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ke).getVisibility());
        // With the feedback box still empty, submit is disabled again even though a rating is set.
        assertFalse(dialog.submitButton.isEnabled());
        ((EditText) dialog.findViewById(R.id.kd)).setText("Too slow");
        // Setting the text alone re-enables submit, with no further click, so the dialog reacts to
        // the text as it changes.
        assertTrue(dialog.submitButton.isEnabled());
    }

    /** 5 stars leads to the store review (a stand-in that does nothing), then the dialog closes. */
    @Test
    public void fiveStarsGoToTheReviewAndClose() {
        RateAppDialog dialog = ratedDialog(5);
        dialog.submitButton.performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.ke).getVisibility());
        // At five stars the first click moves step to 1 and the feedback field stays gone; the
        // second click acts on that step.
        assertEquals(1, dialog.step);
        dialog.submitButton.performClick();
        // Runs the queued main-looper work so the close has taken effect before isShowing is read.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /** Opens the dialog and taps the rating bar at the given star. */
    private static RateAppDialog ratedDialog(int stars) {
        Activity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        RateAppDialog dialog = new RateAppDialog(activity);
        dialog.show();
        RatingBar bar = dialog.ratingBar;
        // Gives the bar a fixed 500 by 100 pixel frame; the touch x below is worked out against
        // this width.
        bar.layout(0, 0, 500, 100);
        long now = SystemClock.uptimeMillis();
        // x = stars * 100 - 50 hits the middle of a 100-pixel slot: 3 stars gives x 250, between
        // 200 and 300; 5 gives 450. A single ACTION_UP at half height is the whole tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars * 100 - 50, 50, 0));
        // If submit is still disabled here, the touch did not register a rating, which keeps later
        // failures from being blamed on the step under test.
        assertTrue(dialog.submitButton.isEnabled());
        return dialog;
    }
}

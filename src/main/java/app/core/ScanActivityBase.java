/*
 * Base activity for a scan screen. onCreate inflates the layout, starts two slide animations that
 * start each other in turn on a pair of views, and runs the scan in run() on its own
 * HandlerThread. run() collects app entries, totals their amounts, counts the checked ones and
 * posts the results to the activity's uiHandler. Both methods cast this to BatterySaverActivity,
 * so the concrete activity must be one. onCreateContent runs before the scan is posted, so
 * subclass setup finishes before run() starts.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.Toolbar;

import com.ns.dd.app.ram.BatterySaverActivity;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;

public abstract class ScanActivityBase extends BaseActivity implements Runnable {
    public Handler workerHandler;
    public int scanMode;
    public View contentView;
    public ViewGroup container;
    public HandlerThread workerThread;
    public boolean scanFinished;
    public int scanType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        BatterySaverActivity activity = (BatterySaverActivity) this;
        // The layout depends on isOverlayMode and is inflated against the content frame without
        // being attached to it.
        ViewGroup mainView = (ViewGroup) activity.getLayoutInflater().inflate(activity.isOverlayMode ?
                R.layout.a_ : R.layout.a3, content, false);

        activity.reduced = activity.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // The Panel wraps the inflated view before it becomes the content view.
        activity.panel = activity.new Panel(mainView);
        super.setContentView(mainView);

        // Both values come from intent extras and default to 0 when they are absent.
        scanType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        scanMode = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        container = (ViewGroup) findViewById(R.id.qb);
        contentView = findViewById(R.id.xk);
        Toolbar toolbar = (Toolbar) findViewById(R.id.a3n);
        setSupportActionBar(toolbar);
        // The up arrow is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable overflowDrawable = toolbar.getOverflowIcon();
        if (overflowDrawable != null) {
            // Tints the overflow icon with the theme's colorControlNormal.
            overflowDrawable.setTint(ActivityTransitions.getThemeColor(this, com.applovin.sdk.R.attr.colorControlNormal));
        }

        View animViewInitial = findViewById(R.id.q1);
        View animViewTrans = findViewById(R.id.q2);
        // Only the first view shows at the start; the animation listeners switch which view is
        // visible.
        animViewInitial.setVisibility(View.VISIBLE);
        animViewTrans.setVisibility(View.GONE);

        // No horizontal movement; vertically the view moves from half the parent's height above
        // its place to one full parent height below, over 1000 ms, slowing as it goes.
        TranslateAnimation animUp = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.5f, Animation.RELATIVE_TO_PARENT, 1);
        animUp.setDuration(1000);
        animUp.setRepeatCount(0);
        animUp.setInterpolator(new DecelerateInterpolator());
        // The mirror motion: from half the parent's height below to one full parent height above,
        // also over 1000 ms.
        TranslateAnimation animDown = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, -1);
        animDown.setDuration(1000);
        animDown.setRepeatCount(0);
        animDown.setInterpolator(new DecelerateInterpolator());

        // the two animations start each other in turn
        animUp.setAnimationListener(new SlideAnimationEndListener(this, animViewTrans, animViewInitial, animDown));
        animDown.setAnimationListener(new SlideAnimationEndListener(this, animViewInitial, animViewTrans, animUp));
        animViewInitial.startAnimation(animUp);

        workerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        workerThread.start();
        // This handler runs posted work on the worker thread, not the UI thread.
        workerHandler = new Handler(workerThread.getLooper());

        onCreateContent(savedInstanceState);
        workerHandler.post(this);
    }

    public abstract void onCreateContent(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages that are already due finish and drops later ones; it does not
        // stop a run() that is in progress.
        workerThread.quitSafely();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void run() {
        BatterySaverActivity activity = (BatterySaverActivity) this;
        System.currentTimeMillis();
        long startTime = System.currentTimeMillis();
        ArrayList<AppItem> items = new ArrayList<>();
        boolean reusePackages = activity.reusePackages;
        // Reuse stays on only if a package list already exists from an earlier scan.
        activity.reusePackages = reusePackages && activity.packageNames != null;
        BatterySaverActivity.collectApps(activity, items, activity.packageNames, 0, true, activity.isOverlayMode, activity.filter);
        // The first scan caches package names in the order the entries were collected; later scans
        // pass this list back to collectApps.
        if (activity.packageNames == null) {
            activity.packageNames = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                activity.packageNames[i] = items.get(i).packageName;
            }
        }

        int total = 0;
        int sel = 0;
        for (int i = 0; i < items.size(); ++i) {
            AppItem item = items.get(i);
            // Totals every entry's amount and counts the checked entries for the two messages
            // below.
            total += item.amount;
            if (item.checked) sel++;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        SystemClock.sleep(2000L < elapsed ? 0L : elapsed);
        // Message 2 carries the package count in arg1, the total amount in arg2 and the entries as
        // obj; it is sent before message 1, which carries the checked count.
        activity.uiHandler.obtainMessage(2, activity.packageNames.length, total, items).sendToTarget();
        activity.uiHandler.obtainMessage(1, sel, -1).sendToTarget();
        scanFinished = true;
    }
}

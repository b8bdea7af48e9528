package app.core;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Screen view tracking.
 */
public final class ScreenTracker extends InitGate {

	/**
	 * Currently visible screen.
	 */
	@VisibleForTesting
	public ActivityInfo2 visibleScreen;

	/**
	 * Screen returned when no screen is visible.
	 */
	public ActivityInfo2 lastScreen;

	/**
	 * Current screen.
	 */
	public volatile ActivityInfo2 currentScreen;
	/**
	 * Previous screen.
	 */
	public volatile ActivityInfo2 previousScreen;

	@SuppressWarnings("unused")
	public volatile boolean screenReported;

	/**
	 * Screen returned in place of an activity's own screen when set.
	 */
	public volatile ActivityInfo2 screenOverride;
	public String currentScreenName;
	public Activity currentActivity;
	public boolean pendingFlag;
	public final Object lock = new Object();

	/** Stores the activity to screen info mapping. */
	public final Map activityScreens = new ConcurrentHashMap<>();

	/** The measurement host the tracker reports to. */
	public final AnalyticsState analytics;
	/** The same host, under the names the tracker's tasks read it by. */
	public final AnalyticsState dependencies;
	public final AnalyticsState service;

	public ScreenTracker(AnalyticsState state) {
		super(state);
		this.analytics = state;
		this.dependencies = state;
		this.service = state;
	}

	/** Readies the tracker for a screen name written by the caller; nothing needs readying here. */
	public final void prepare() {
	}

	@Override
	public final boolean canInitialize() {
		return false;
	}

    /**
     * Sets a screen name and optional screen category/class.
     */
    public final void setCurrentScreen(final Activity activity, final ActivityInfo2 incoming, final boolean dedupe) {
		// Taken before currentScreen is overwritten; falls back to previousScreen when no screen
		// is current. The deferred task receives it as the prior screen.
		final ActivityInfo2 prev = currentScreen == null ? previousScreen : currentScreen;
		final ActivityInfo2 resolved = incoming;
		ActivityInfo2 effective = incoming;
		// A view without a class gets the activity's simple name, or null when no activity is
		// given. The incoming object is left unchanged.
		if (resolved.screenClass == null) {
			final String sc = activity != null ? getActivityName(activity.getClass(), "Activity") : null;
			effective = new ActivityInfo2(resolved.name, sc, resolved.id, resolved.automatic, resolved.timestamp);
		}
		previousScreen = currentScreen;
		currentScreen = effective;
		// Captured on the caller's thread, so the deferred work sees the time of this call rather
		// than the time it runs.
		final long nowMs = analytics.clock.elapsedRealtime();
		analytics.getExecutor().execute(new DeferredInvocation2(this, effective, prev, nowMs, dedupe));
	}

    /**
     * Updates screen engagement.
     */
    public final void updateScreenState(final ActivityInfo2 screen, final boolean force, final long now) {
        analytics.getScreenTimer().markTime(analytics.clock.elapsedRealtime());
        // Only a dirty screen counts as an app event. The flag is cleared only when startSession
        // reports an update, so it is retried on the next call otherwise.
        final boolean appEvent = screen != null && screen.dirty;
        final boolean updated = analytics.getSessionTracker().tracker.startSession(appEvent, force, now);
        if (updated && screen != null) {
            screen.dirty = false;
        }
    }

    public final void logScreenView(final ActivityInfo2 next, final ActivityInfo2 previous, final long now,
			final boolean engaged, final Bundle extras) {
		ensureInitialized();
        // An event is logged only when id, class or name changed. A null previous always counts as
        // a change.
        final boolean differs = previous == null || previous.id != next.id || !Preconditions2.equal(previous.screenClass, next.screenClass) || !Preconditions2.equal(previous.name, next.name);

		// Computed before visibleScreen is replaced below, so rollover applies to the screen being
		// left.
		final boolean needsRollover = engaged && visibleScreen != null;
		if (differs) {
			// Build event bundle.
			final Bundle bundle = extras != null ? new Bundle(extras) : new Bundle();
			BundleUtils.populate(next, bundle, true);
			if (previous != null) {
				if (previous.name != null) {
					bundle.putString("_pn", previous.name);
				}
				if (previous.screenClass != null) {
					bundle.putString("_pc", previous.screenClass);
				}
				bundle.putLong("_pi", previous.id);
			}
			if (needsRollover) {
                // Add the engagement time elapsed since the last update.
				final SessionTracker session = analytics.getSessionTracker().tracker;
				// lastTimestamp advances even when delta is zero or negative, but only positive
				// time is added. For example, lastTimestamp 1000 and now 1500 add 500.
				final long delta = now - session.lastTimestamp;
				session.lastTimestamp = now;
				if (delta > 0) {
					analytics.getEngagement().addTime(bundle, delta);
				}
			}
			if (!analytics.config.isEnabled()) {
				bundle.putLong("_mst", 1L);
			}
            final String origin = next.automatic ? "app" : "auto";
			final long nowMs = analytics.clock.currentTimeMillis();
			long logTs = nowMs;
			// An automatic view with a nonzero timestamp keeps its own timestamp; otherwise the
			// wall-clock time of logging is used.
			if (next.automatic && next.timestamp != 0L) {
				logTs = next.timestamp;
			}
			analytics.getEventLogger().logEvent(origin, "_vs", logTs, bundle);
		}
		// Runs whether or not an event was logged, and always against the old visibleScreen.
		if (needsRollover) {
            // Reset engagement time when moving to a new visible screen.
			updateScreenState(visibleScreen, true, now);
		}
		visibleScreen = next;
		if (next.automatic) {
			// lastScreen changes only for automatic views; getCurrentScreen falls back to it when
			// no screen is visible.
			lastScreen = next;
		}
		final EventService uploader = analytics.getEventService();
        uploader.start();
        uploader.flush();
        // Upload screen info.
        uploader.post(new ScreenSendTask(uploader, next));
    }

    public final ActivityInfo2 getCurrentScreen(boolean includeSynthetic) {
		ensureInitialized();
		ensureInitialized();
		if (!includeSynthetic) {
			// Without synthetic screens this is null whenever no screen is visible.
			return visibleScreen;
		}
		return visibleScreen != null ? visibleScreen : lastScreen;
	}

	/**
	 * Restores screen metadata for lifecycle callbacks.
	 */
	public final void restoreScreenState(Activity activity, Bundle state) {
		if (!analytics.config.isEnabled()) {
			return;
		}
		if (state == null) {
			return;
		}
		// Nothing is restored when disabled, without saved state, or without this nested bundle;
		// getScreenForActivity then creates the entry later.
		Bundle bundle = state.getBundle("com.google.app_measurement.screen_service");
		if (bundle == null) {
			return;
		}
		ActivityInfo2 view = new ActivityInfo2(bundle.getString("name"), bundle.getString("referrer_name"), bundle.getLong("id"));
		activityScreens.put(activity, view);
	}

	/**
	 * Sets {@code currentScreenName} when it is unset or equal to the given name.
	 */
	public final void setScreenName(String activityName, ActivityInfo2 activityClass) {
		ensureInitialized();
		synchronized (this) {
            // Check if current activity's class has already been set.
			if (currentScreenName == null || currentScreenName.equals(activityName)) {
				currentScreenName = activityName;
			}
		}
	}

	/**
	 * Retrieves the activities screen info or initializes it and stores a new one.
	 */
	public final ActivityInfo2 getScreenForActivity(Activity activity) {
		Preconditions.checkNotNull(activity);
		// The per-activity view is created and stored even when the override is returned.
		ActivityInfo2 view = (ActivityInfo2) activityScreens.get(activity);
		if (view == null) {
			String activityName = getActivityName(activity.getClass(), "Activity");
			view = new ActivityInfo2(null, activityName, analytics.getEngagement().now());
			activityScreens.put(activity, view);
		}
		if (screenOverride != null) {
			return screenOverride;
		}
		return view;
	}

	/**
	 * Extracts the simple activity name from the given class, cut to 100 characters.
	 *
	 * @return The extracted activity name
	 */
	@VisibleForTesting
	public final String getActivityName(Class activity, String fallback) {
		// getCanonicalName is null for anonymous and local classes, which yields "Activity". For
		// example, a.b.MainActivity gives "MainActivity".
		String canonical = activity.getCanonicalName();
		if (canonical != null) {
			String trimmed;
			String[] parts = canonical.split("\\.");
			int last = parts.length;
			if (last > 0) {
				trimmed = parts[last - 1];
			} else {
				trimmed = "";
			}
			if (trimmed.length() > 100) {
				return trimmed.substring(0, 100);
			}
			return trimmed;
		}
		return "Activity";
	}
}

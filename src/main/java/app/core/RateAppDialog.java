/*
 * Rating dialog that takes the user from a star rating either to an in-app review request or to a
 * written feedback step. The field step holds the stage: 0 shows the rating bar, 1 follows a
 * five-star rating and starts the review flow, and 2 follows any lower rating and collects
 * feedback text. The submit button drives each transition. The g8 view dismisses the dialog after
 * updating counters and timestamps in shared preferences. DialogHandler, bound to the main looper,
 * runs the delayed confirmation icon and the final dismissal after feedback is sent.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.view.RatingBar;
import com.ns.device.info.dashboard.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.TimeZone;

public class RateAppDialog extends BaseDialog2 implements View.OnClickListener {
    public RatingBar ratingBar;
    public MaterialButton submitButton;
    public Activity activity;
    public TextView messageView;
    public EditText feedbackInput;
    /**
     * Created along with the dialog; the handler holds the dialog only weakly, so queued messages
     * do not keep a closed dialog reachable.
     */
    public final Handler handler = new DialogHandler(this);
    /**
     * Last star value reported by the rating bar; step 0 branches on it and step 2 sends it with
     * the feedback.
     */
    public float rating;

    public RateAppDialog(Activity activity) {
        super(activity, R.style.kn);
        this.activity = activity;
    }

    /**
     * Gets the InputMethodManager from the activity and hides the keyboard for the feedback
     * field's window when the field exists.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
        if(feedbackInput != null)
            imm.hideSoftInputFromWindow(feedbackInput.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        // Read before the switch and true when the key is absent; both the step 0 path and the g8
        // path store false under it.
        boolean isFirst = Prefs.getPrefs(activity).getBoolean(Prefs.timeKey, true);
        switch (view.getId()) {
            case R.id.uw: {
                // Step 0 fades the rating bar out inside the x8 container and picks the next step
                // from the rating: 5 stars leads to step 1, and 3 stars leads to step 2.
                if (step == 0) {
                    TransitionSet transitionSet = new FadeTransitionSet();
                    transitionSet.withListener(new SessionCallback4(this));
                    ViewGroupUtils.beginTransition((ViewGroup) findViewById(R.id.x8), transitionSet);
                    ratingBar.setVisibility(View.GONE);
                    if (this.rating == 5) {
                        recordEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
                        step = 1;
                        // Step 1 needs no input, so the button stays enabled and reads OK.
                        submitButton.setEnabled(true);
                        messageView.setText(DeviceDashApp.instance.getString(R.string.a5k) + "\n" + DeviceDashApp.instance.getString(R.string.zc));
                        submitButton.setText(this.activity.getResources().getString(android.R.string.ok));
                    } else {
                        step = 2;
                        // Stays disabled until text is typed; the watcher set in onCreate enables
                        // it whenever the field is non-empty.
                        submitButton.setEnabled(false);
                        findViewById(R.id.ke).setVisibility(View.VISIBLE);
                        messageView.setText(this.activity.getResources().getString(R.string.a5k) + "\n" + this.activity.getString(R.string.nb));
                        feedbackInput.requestFocus();
                        submitButton.setText(this.activity.getResources().getString(R.string.i3));
                    }
                    // For either rating the first-time flag is cleared and Prefs.setEnabled is
                    // called with false.
                    if (isFirst)
                        Prefs.getEditor(this.activity).putBoolean(Prefs.timeKey, false).apply();
                    Prefs.setEnabled(getContext(), false);
                } else if (step == 1) {
                    recordEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
                    Activity activity1 = this.activity;
                    // Uses the application context for the review manager and falls back to the
                    // activity when that is null.
                    Context context = activity1.getApplicationContext();
                    if (context == null) {
                        context = activity1;
                    }
                    final ReviewFlow lReviewFlow = new ReviewFlow(new ReviewManager(context));
                    ReviewManager manager = lReviewFlow.manager;
                    ReviewManager.LOGGER.log("requestInAppReview (%s)", manager.packageName);
                    Task task;
                    // Without a service connection the request fails at once with a
                    // ReviewException of code -1, which handleReviewResult then shows in a message
                    // dialog.
                    if (manager.serviceConnection == null) {
                        PlayCoreLogger logger = ReviewManager.LOGGER;
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", PlayCoreLogger.format(logger.prefix,
                                    "Play Store app is either not installed or not the official version", new Object[0]));
                        }
                        task = Tasks.forException(new ReviewException(-1));
                    } else {
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        ConnectionState connector = manager.serviceConnection;
                        ServiceRequest request = new RequestReviewTask(manager, source, source);
                        // The pending task is registered under the connection lock, and a
                        // TaskCleanupListener is attached to the task's completion.
                        synchronized (connector.lock) {
                            connector.pendingTasks.add(source);
                            source.getTask().addOnCompleteListener(new TaskCleanupListener(connector, source));
                        }
                        synchronized (connector.lock) {
                            // activeCount is incremented on every request; a previous value above
                            // zero only leads to a debug log.
                            if (connector.activeCount.getAndIncrement() > 0) {
                                PlayCoreLogger logger = connector.logger;
                                if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                    Log.d("PlayCore", PlayCoreLogger.format(logger.prefix, "Already connected to the service.", new Object[0]));
                                }
                            }
                        }
                        // The request runs later on the connection's handler and completes source
                        // from there, so task is still pending at this point.
                        connector.getHandler().post(new RequestRunnable(connector, request.source, request));
                        task = source.getTask();
                    }
                    // This listener can fire after dismiss below, so handleReviewResult works
                    // through the activity and context rather than the dialog's views.
                    task.addOnCompleteListener(completed -> {
                        handleReviewResult(lReviewFlow, completed);
                    });
                    this.dismiss();
                } else if (step == 2) {
                    String feedback = feedbackInput.getText().toString();
                    // Empty text does nothing, and the watcher normally keeps the button disabled
                    // in that case.
                    if (!TextUtils.isEmpty(feedback)) {
                        // One tracked event carries three attributes: the rating, the feedback
                        // text and the short standard-time name of the default time zone.
                        HashMap<String, String> attrs = new HashMap<>();
                        attrs.put(StringCipher.decode(new byte[]{}, new byte[]{}), String.valueOf(rating));
                        attrs.put(StringCipher.decode(new byte[]{}, new byte[]{}), feedback);
                        attrs.put(StringCipher.decode(new byte[]{}, new byte[]{}), TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
                        EventTracker2.instance.track(StringCipher.decode(new byte[]{}, new byte[]{}), attrs);
                        hideKeyboard();
                        // Builds a spinning progress ring tinted with the theme accent colour and
                        // shows it as the disabled button's icon while the feedback goes out.
                        SpinnerDrawable drawable = new SpinnerDrawable(getContext());
                        drawable.ring.colors = new int[]{DeviceUtils.getThemeColor(activity, com.applovin.sdk.R.attr.colorAccent)};
                        drawable.ring.setColorIndex(0);
                        drawable.ring.setColorIndex(0);
                        drawable.invalidateSelf();
                        drawable.setSizeParameters(7.5f, 2.5f, 10.0f, 5.0f);
                        drawable.invalidateSelf();
                        drawable.setStrokeWidthDp(DeviceUtils.dpToPx(1.7f));
                        drawable.ring.rotationBase = DeviceUtils.dpToPx(6.5f);
                        drawable.invalidateSelf();
                        drawable.start();
                        submitButton.setEnabled(false);
                        submitButton.setIconSize(DeviceUtils.dpToPx(13));
                        submitButton.setIcon(drawable);
                        submitButton.setIconTint(ColorStateList.valueOf(DeviceUtils.getThemeColor(activity, com.applovin.sdk.R.attr.colorAccent)));
                        submitButton.setIconPadding(DeviceUtils.dpToPx(6));
                        // After 2000 ms the handler swaps in the done icon and dismisses 800 ms
                        // after that, so the dialog closes about 2.8 s after submit.
                        handler.sendEmptyMessageDelayed(0x347, 2000);
                    }
                }
                break;
            }
            case R.id.g8:
                // The keyboard can only be up in step 2, where the feedback field is shown, so it
                // is hidden only then.
                if (this.step == 2)
                    hideKeyboard();
                if (isFirst) {
                    SharedPreferences.Editor putBoolean = Prefs.getEditor(this.activity).putBoolean(Prefs.timeKey, false);
                    putBoolean.apply();
                }

                // Adds one to the stored count, so a stored 2 becomes 3.
                int i = Prefs.getCount(this.activity) + 1;
                SharedPreferences.Editor editor = Prefs.getEditor(this.activity);
                editor.putInt(Prefs.countKey, i).apply();

                // These writes use commit, which stores synchronously, unlike the apply calls
                // above.
                SharedPreferences.Editor e1 = Prefs.getEditor(this.activity);
                e1.putLong(StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                e1.commit();

                SharedPreferences.Editor e2 = Prefs.getEditor(getContext());
                e2.remove(StringCipher.decode(new byte[]{}, new byte[]{}));
                e2.putLong(StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                e2.commit();

                SharedPreferences.Editor e3 = Prefs.getEditor(getContext());
                e3.remove(StringCipher.decode(new byte[]{}, new byte[]{})).
                        putLong(StringCipher.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getDayOfYear()).commit();

                // Resets the stored count to 0 just before the dialog closes.
                Prefs.setStoredCount(0);
                this.dismiss();
                break;
        }
    }

    /**
     * Current stage: 0 is rating, 1 is the review prompt after five stars, 2 is feedback entry.
     */
    public int step = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cn);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        findViewById(R.id.g8).setOnClickListener(this);
        submitButton = (MaterialButton) findViewById(R.id.uw);
        messageView = (TextView) findViewById(R.id.ig);
        messageView.setText(getContext().getString(R.string.zd, getContext().getString(R.string.cn)));

        submitButton.setOnClickListener(this);
        // Disabled until a star is chosen; the rating listener below enables it for any value
        // above 0.
        submitButton.setEnabled(false);

        feedbackInput = findViewById(R.id.kd);
        feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Also fires while the field is hidden, but it only matters once step 2 shows the
                // field.
                submitButton.setEnabled(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        ratingBar = findViewById(R.id.x6);
        ratingBar.setClickable(true);
        ratingBar.setStar(0.0f);
        ratingBar.setStepSize(RatingBar.StepSize.FULL);
        // Whole-star steps starting at 0, so the button cannot be used until a rating exists.
        ratingBar.setOnRatingChangeListener((bar, star) -> { rating = star; submitButton.setEnabled(star > 0); });


    }


    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Every time a dismiss listener is set, the keyboard is hidden for the decor view; any
        // exception is logged instead of thrown.
        super.setOnDismissListener(listener);
        try {
            View viewFocus = this.getWindow().peekDecorView();
            if (viewFocus != null) {
                InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
                imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
            }
        } catch (Exception err) {
            Flags2.logError(err);
        }
    }

    public void handleReviewResult(final ReviewFlow flow, Task task) {
        // On success the ReviewInfo from the task is passed to flow.launch together with the
        // activity.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            flow.launch(activity, reviewInfo).addOnCompleteListener(task1 -> {
                boolean success = task1.isSuccessful();
            });
        } else {
            Exception e = task.getException();
            ReviewException reviewException = (ReviewException) e;
            // Code -2 starts an intent built from the package name, first with an explicit class
            // name and again without one if that throws. Any other code shows the exception
            // message in a dialog titled with R.string.mc.
            if (reviewException.getErrorCode() == -2) {
                try {
                    Intent intent = new Intent(StringCipher.decode(new byte[]{}, new byte[]{}), DeviceUtils.toMailUri(getContext().getPackageName()));
                    intent.setClassName(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                    getContext().startActivity(intent);
                } catch (Exception err) {
                    getContext().startActivity(new Intent(StringCipher.decode(new byte[]{}, new byte[]{}), DeviceUtils.toMailUri(getContext().getPackageName())));
                }
            } else {
                DialogBuilder builder = new DialogBuilder(activity);
                builder.setTitle(R.string.mc);
                String message = reviewException.getMessage();
                builder.params.mMessage = message;
                builder.show();
            }
        }
    }

    public static class DialogHandler extends Handler {
        public final WeakReference<RateAppDialog> activityRef;
        public DialogHandler(RateAppDialog dialog) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(dialog);
        }
        @Override
        public void handleMessage(Message msg) {
            RateAppDialog dialog = activityRef.get();
            // Messages are dropped once the dialog has been collected or is no longer showing, so
            // a late message cannot act on a closed dialog.
            if (dialog != null && dialog.isShowing()) {
                switch (msg.what) {
                    // 0x347 shows the final icon at 20 dp and schedules 924, which dismisses the
                    // dialog 800 ms later.
                    case 0x347: {
                        dialog.submitButton.setIconSize(DeviceUtils.dpToPx(20));
                        dialog.submitButton.setIconResource(R.drawable.lo);
                        sendEmptyMessageDelayed(924, 800);
                        break;
                    }
                    case 924:
                        dialog.dismiss();
                }
            }
        }
    }


    /**
     * Puts the given value into a one-entry map and tracks it under one event name.
     */
    public void recordEvent(String str) {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), str);
        EventTracker2.instance.track(StringCipher.decode(new byte[]{}, new byte[]{}), eventMap);
    }
}

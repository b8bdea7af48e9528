/*
 * Settings screen that handles clicks and changes on preference rows and can export a plain-text
 * device report. Clicking the export row takes one of two paths. Below API 31 it checks a
 * permission and writes into FileShareUtils.backupFile through generateReport. On API 31 and up it
 * writes through a document tree URI kept in PrefsHelper.prefs; when no persisted access exists it
 * first launches the system folder picker with request code 1002, and onActivityResult replays the
 * click. Both writers run on a ThreadUtils2 worker, call the same static section writers in one
 * fixed order, then post showReportResult to the main thread, which dismisses the progress dialog.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.battery.ChargeMonitorSettingActivity;
import com.ns.dd.app.billing.SubsActivity;
import com.ns.dd.card.DeviceOverviewCard;
import com.ns.device.info.dashboard.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import core.DeviceInfo;
import core.SensorInfo;

/**
 * Registers itself as change listener for one preference and receives row clicks through the
 * PreferenceFragment base; keys it does not match fall through to super.onPreferenceClick.
 */
public class DeviceReportFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

    /**
     * Row whose summary is set once in onCreatePreferences and whose visibility onResume toggles
     * from PrefsHelper.isDefault(); requireNonNull guarantees it is non-null once
     * onCreatePreferences has run.
     */
    public Preference toggleSwitch;

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        // Must run after the base fragment's onCreate has created preferenceManager; otherwise the
        // null check below throws before any row is looked up.
        PreferenceInflater preferenceManager = this.preferenceManager;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        // Inflates the XML hierarchy into the manager's root screen and installs it; every
        // findPreference call below depends on this happening first.
        setPreferenceScreen(preferenceManager.inflate(getContext(), R.xml.i, this.preferenceManager.rootScreen));
        // requireNonNull makes a missing key fail fast here rather than as a null dereference
        // later in onResume.
        this.toggleSwitch = Objects.requireNonNull(findPreference(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The summary is R.string.wq with the R.string.cn text inserted. After it, one row is
        // wired to this fragment's onPreferenceChange and the switch gets the inline listener
        // below, whose return value decides whether the new checked state is kept.
        this.toggleSwitch.setSummary(getString(R.string.wq, getString(R.string.cn)));

        ((Preference) Objects.requireNonNull(findPreference(StringDecoder.decode(new byte[]{}, new byte[]{})))).mOnChangeListener = this;
        ((SwitchPreference) Objects.requireNonNull(findPreference(StringDecoder.decode(new byte[]{}, new byte[]{})))).mOnChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object obj) {
                // Turning the switch off is always accepted: the flag is stored as false and a
                // snackbar offers to restart the process through ProcessPhoenix.
                if (!((Boolean) obj).booleanValue()) {
                    PrefsHelper.prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).apply();
                    // Duration 0 is Snackbar.LENGTH_LONG; requireView throws if the fragment has
                    // no view at this point.
                    final Snackbar snackbar = Snackbar.make(DeviceReportFragment.this.requireView(), R.string.a04, 0);
                    snackbar.setAction(R.string.li, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProcessPhoenix.triggerRebirth(view.getContext());
                        }
                    });
                    snackbar.show();
                    return true;
                } else if (PrefsHelper.isDefault()) {
                    PrefsHelper.prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
                    DataSync.sync(DeviceDashApp.instance);
                    final Snackbar restartSnackbar = Snackbar.make(DeviceReportFragment.this.requireView(), R.string.a04, 0);
                    restartSnackbar.setAction(R.string.li, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismisses the snackbar first, then ProcessPhoenix relaunches the
                            // process from the clicked view's context.
                            restartSnackbar.dismiss();
                            ProcessPhoenix.triggerRebirth(view.getContext());
                        }
                    });
                    restartSnackbar.show();
                    return true;

                } else {
                    // Otherwise the change is refused: the message embeds R.string.cn, the action
                    // opens SubsActivity, and returning false tells androidx.preference not to
                    // store the new value, so the switch stays off.
                    final String string = DeviceReportFragment.this.getString(R.string.cn);
                    Snackbar snackbar = Snackbar.make(DeviceReportFragment.this.requireView(), DeviceReportFragment.this.getString(R.string.f, string), 0);
                    snackbar.setAction(R.string.a6i, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setClass(view.getContext(), SubsActivity.class);
                            DeviceReportFragment.this.startActivity(intent);
                        }
                    });
                    snackbar.show();
                    return false;
                }
            }
        };
    }

    /**
     * Dispatches on the clicked row's key by comparing it against decoded keys in a fixed order;
     * the first match wins and returns true to mark the click as handled.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        // mKey is read directly; a row without a key gives null, which equals none of the branch
        // keys and so reaches the base class.
        String str = preference.mKey;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            Intent intent = new Intent();
            intent.setClass(requireContext(), SubsActivity.class);
            startActivity(intent);
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            // Shows the rating dialog and then calls Prefs.setEnabled with false right away,
            // before the dialog has any result.
            new RateAppDialog(requireActivity()).show();
            Prefs.setEnabled(requireContext(), false);
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            DeviceUtils.sendFeedbackEmail(DeviceDashApp.instance);
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            // Export row. Below API 31 the report goes straight to FileShareUtils.backupFile; from
            // 31 on it needs a document tree the user picked.
            if (Build.VERSION.SDK_INT < 31) {
                // With the permission granted, a progress dialog is shown and generateReport runs
                // on a ThreadUtils2 worker, which later hands the dialog back to the main thread
                // to dismiss.
                if (PermissionUtils.hasPermissions(DeviceDashApp.instance, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // setCancelable(false) keeps the user from closing the progress dialog while
                    // the worker writes; showReportResult is what dismisses it.
                    final AlertDialogFragment showDialog = AlertDialogFragment.showDialog(requireActivity());
                    showDialog.setCancelable(false);
                    ThreadUtils2.execute(new Runnable() {
                        @Override
                        public void run() {
                            DeviceReportFragment.generateReport(DeviceReportFragment.this.getActivity(), showDialog);
                        }
                    });

                } else {
                    // Without the permission only a request is made, with request code 1; the
                    // export does not start in this branch, and the click still returns true.
                    PermissionRequester.request(requireActivity(), new String[]{}, 1);
                }
                return true;
            }
            // A persisted tree grant exists, so the export writes into that tree on a worker
            // thread.
            if (StorageAccess.hasPersistedAccess(requireContext())) {
                final AlertDialogFragment showDialog2 = AlertDialogFragment.showDialog(requireActivity());
                showDialog2.setCancelable(false);
                ThreadUtils2.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Reads back the tree URI string that onActivityResult stored under the
                        // same preference key.
                        Uri parse = Uri.parse(PrefsHelper.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                        // Find-or-create for two nested folders: reusing an existing child keeps
                        // repeated exports in the same place instead of creating duplicate
                        // directories.
                        DocumentNode fromTreeUri = DocumentNode.fromTreeUri(DeviceDashApp.instance, parse);
                        DocumentNode findChild = fromTreeUri.findChild(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (findChild == null) {
                            findChild = fromTreeUri.createDirectory(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        DocumentNode findChild2 = findChild.findChild(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (findChild2 == null) {
                            findChild2 = findChild.createDirectory(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // The timestamp uses Locale.US so its digits do not change with the device
                        // locale; the prefix plus timestamp go through StringUtil.buildName to
                        // form the file name.
                        String format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis()));
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(format);
                        String fileName = StringUtil.buildName(new byte[]{}, new byte[]{}, sb);
                        // Creates the report document inside the inner folder and passes its URI,
                        // plus the file name later shown in the result dialog, to
                        // writeReportToUri.
                        Uri uri = findChild2.createChild(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName).getUri();
                        DeviceReportFragment.writeReportToUri(DeviceReportFragment.this.getActivity(), showDialog2, fileName, uri);
                    }
                });

            } else {
                // No persisted access yet: builds a tree node from a fixed URI, puts its uri on
                // the picker intent as an extra, and launches the picker for request code 1002.
                DocumentNode fromTreeUri = DocumentNode.fromTreeUri(requireContext(), Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
                Intent intent2 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 195 is 1 + 2 + 64 + 128, the Intent flags for read grant, write grant,
                // persistable grant and prefix grant, matching the persistable permission taken in
                // onActivityResult.
                intent2.setFlags(195);
                intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ((TreeDocumentNode) fromTreeUri).uri);
                // The result arrives in onActivityResult, which saves the chosen tree and replays
                // this click.
                startActivityForResult(intent2, 1002);
                // Toast duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(requireContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1).show();
            }
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            DeviceUtils.openWebView(DeviceDashApp.instance);
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            return true;
        } else {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                return true;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                return true;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                startActivity(new Intent(getActivity(), ChargeMonitorSettingActivity.class));
                return true;
            }
            // Any key not matched above is left to the base fragment.
            return super.onPreferenceClick(preference);
        }
    }

    /**
     * Handles only the row registered in onCreatePreferences; any other key, or a value that is
     * not an integer string, returns false so the new value is not saved.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(preference.mKey)) {
            try {
                // The value arrives as a String such as "2", so it must be parsed; a non-numeric
                // value throws NumberFormatException and is rejected below.
                int parseInt = Integer.parseInt((String) obj);
                // Only -1, 1 and 2 are applied as given and logged; any other number, for example
                // 5, sets mode 1 and skips the analytics event.
                if (parseInt != -1 && parseInt != 1 && parseInt != 2) {
                    AppDelegate.setDefaultNightMode2(1);
                } else {
                    AppDelegate.setDefaultNightMode2(parseInt);
                    logPreferenceChoice(parseInt);
                }
                // Bumps the same stored counter as showReportResult, but only when Prefs reports
                // that its interval has elapsed.
                if (Prefs.isIntervalElapsed()) {
                    Prefs.setStoredCount(Prefs.getStoredCount() + 1);
                }
                return true;
            } catch (NumberFormatException e2) {
                return false;
            }

        }
        return false;
    }

    /**
     * Puts one string parameter into the bundle for -1, 1 or 2, each with its own decoded key and
     * value, and logs a single Firebase Analytics event; any other value logs the event with an
     * empty bundle.
     */
    public final void logPreferenceChoice(int i) {
        Bundle bundle = new Bundle();
        if (i != -1) {
            if (i == 1) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (i == 2) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        FirebaseAnalytics.getInstance(DeviceDashApp.instance).logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * Makes the app bar flat while the list is scrolled to the top and raised otherwise.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = this.listView;
        // The app bar lives in the host activity's layout, so R.id.e1 must exist in that activity
        // when this view is created.
        final AppBarLayout appBarLayout = (AppBarLayout) requireActivity().findViewById(R.id.e1);
        // Clearing the state list animator stops AppBarLayout from driving its own elevation,
        // which would otherwise override the values set in the scroll listener.
        appBarLayout.setStateListAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView2, int i2, int i3) {
                // The offset is an int, so the comparison holds only at offset 0; any scroll of 1
                // pixel or more raises the bar.
                if (recyclerView2.computeVerticalScrollOffset() - 0.0f < 1.0E-5f) {
                    appBarLayout.setElevation(0.0f);
                } else {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP: 4 dp become pixels by the display
                    // density, so at density 2.75 the elevation is 11 px.
                    appBarLayout.setElevation(TypedValue.applyDimension(1, 4.0f, DeviceReportFragment.this.getResources().getDisplayMetrics()));
                }
            }
        });
    }

    /**
     * Re-checks on every resume, so the row follows PrefsHelper.isDefault() each time the screen
     * comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        Preference toggle = this.toggleSwitch;
        // The row is visible only when isDefault() is false.
        boolean shown = !PrefsHelper.isDefault();
        // Update the preference's visibility and let the list adapter resync its rows.
        if (toggle.mVisible != shown) {
            toggle.mVisible = shown;
            // Writing mVisible directly skips the preference's own notification, so the adapter is
            // poked by hand; the cast assumes the listener is a PreferenceTreeAdapter.
            Preference.OnPreferenceChangeInternalListener listener = toggle.mListener;
            if (listener != null) {
                PreferenceTreeAdapter adapter = (PreferenceTreeAdapter) listener;
                // Removing any pending rebuild before posting collapses several visibility changes
                // into one rebuild on the handler.
                adapter.handler.removeCallbacks(adapter.rebuildRunnable);
                adapter.handler.post(adapter.rebuildRunnable);
            }
        }
    }

    /**
     * Reacts only to request code 1002 from the folder picker launched in onPreferenceClick.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1002) {
            // -1 is Activity.RESULT_OK; a cancel or a missing intent falls through to the failure
            // toast.
            if (i2 == -1 && intent != null) {
                Uri data = intent.getData();
                // Stores the tree URI as a string under the key that the export path reads back.
                PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString()).apply();
                // Masking with 3 keeps only the read (1) and write (2) grant bits, which is what
                // takePersistableUriPermission accepts; the grant then outlives the current
                // process.
                int flags = intent.getFlags() & 3;
                requireContext().getContentResolver().takePersistableUriPermission(data, flags);
                // Builds a throwaway Preference carrying the export key and feeds it to
                // onPreferenceClick, so the export starts again with the newly stored tree.
                Preference preference = new Preference(requireContext(), null);
                preference.mKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Key check in the style of the preference library: a row that requires a key must
                // have a non-empty one, otherwise this throws.
                if (preference.mRequiresKey && !preference.hasKey()) {
                    if (TextUtils.isEmpty(preference.mKey)) {
                        throw new IllegalStateException("Preference does not have a key assigned.");
                    }
                    preference.mRequiresKey = true;
                }
                onPreferenceClick(preference);
                return;
            }
            Toast.makeText(requireContext(), R.string.o2, 0).show();
        }
    }

    /**
     * Main-thread end of both export paths: bumps the counter, then shows either a success dialog
     * or a failure toast, and finally dismisses the progress dialog.
     */
    public static void showReportResult(final Activity activity, boolean success, final String backupFile, AlertDialogFragment dialog) {
        if (Prefs.isIntervalElapsed()) {
            Prefs.setStoredCount(Prefs.getStoredCount() + 1);
        }
        // If the activity is finishing, nothing is shown; this return also skips the dismiss at
        // the end.
        if (DeviceUtils.isActivityFinished(activity)) return;
        if (success) {
            // The shown and shared path is FileShareUtils.backupFile joined with the file name.
            final String absolutePath = new File(FileShareUtils.backupFile, backupFile).getAbsolutePath();
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.setTitle(R.string.nu);
            // The message template R.string.mp gets the absolute path inserted.
            dialogBuilder.params.mMessage = activity.getString(R.string.mp, absolutePath);
            dialogBuilder.setNeutralButton(android.R.string.ok, null);
            // Positive copies the path to the clipboard with an empty label, negative hands it to
            // FileShareUtils.shareFile, and neutral just closes.
            dialogBuilder.setPositiveButton(android.R.string.copy, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    DeviceUtils.copyToClipboard(activity, "", absolutePath);
                }
            });
            dialogBuilder.setNegativeButton(R.string.a3a, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    FileShareUtils.shareFile(activity, absolutePath);
                }
            });
            // Not cancelable, so the dialog closes only through one of its three buttons.
            dialogBuilder.params.mCancelable = false;
            dialogBuilder.show();
        } else {
            Toast.makeText(activity, R.string.o2, 0).show();
        }
        // Dismiss runs after the result UI is shown; any exception from it is swallowed so the
        // dialog or toast already on screen stays.
        try {
            dialog.dismiss();

        } catch (Exception ignored) {
        }
    }

    /**
     * Background writer for the pre-API-31 path. Builds a timestamped file name, replaces any file
     * of that name in FileShareUtils.backupFile, writes every section, and reports success only if
     * the writer reached close without an IOException.
     */
    public static void generateReport(final Activity activity, final AlertDialogFragment dialog) {
        String format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(format);
        final String fileName = StringUtil.buildName(new byte[]{}, new byte[]{}, sb);
        // The target sits directly in FileShareUtils.backupFile; a name clash with an older report
        // is settled by deleting the old file.
        File file = new File(FileShareUtils.backupFile, fileName);
        boolean z = false;
        // Writing is tried only if the folder exists or can be made and any old file was deleted;
        // if either fails, z stays false and the failure toast follows.
        if (FileUtils.ensureDirectory(FileShareUtils.backupFile) && (!file.exists() || file.delete())) {
            try {
                // FileWriter uses the platform default charset, which on Android is UTF-8.
                BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file));
                // Two header lines come first: a fixed title, then a label followed by the same
                // timestamp used in the file name.
                bufferedWriter.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
                bufferedWriter.newLine();
                bufferedWriter.write(StringDecoder.decode(new byte[]{}, new byte[]{}) + format);

                bufferedWriter.newLine();
                // Section order here matches writeReportToUri, so both paths give the same layout;
                // each writer gets its heading format as the first string and, where it has
                // sub-sections, a sub-heading format as the second.
                writeDeviceInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeOsInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeCpuInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeNetworkInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeMemoryInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeBatteryStatus(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeDisplayInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeCameraInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeSystemProperties(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeSensorInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeAppCounts(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                bufferedWriter.close();
                // Set only after close succeeds, so an IOException in any section leaves the
                // result false.
                z = true;
            } catch (IOException ignored) {
            }
        }
        // Returns without posting when the activity is finishing, so showReportResult does not run
        // in that case.
        if (DeviceUtils.isActivityFinished(activity)) return;
        // Copied into a final local because the anonymous Runnable can only capture effectively
        // final values.
        final boolean success = z;
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                DeviceReportFragment.showReportResult(activity, success, fileName, dialog);
            }
        });
    }

    /**
     * Same report as generateReport, written to a content URI instead of a file.
     * try-with-resources closes the writer and then the stream, even when a section throws.
     */
    public static void writeReportToUri(final Activity activity, final AlertDialogFragment dialog, final String fileName, Uri uri) {
        // Uses the application's ContentResolver, so writing does not depend on the activity still
        // being alive.
        ContentResolver contentResolver = DeviceInfoUtils.getApp().getContentResolver();
        boolean z = false;
        try (OutputStream openOutputStream = contentResolver.openOutputStream(uri);
             BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(openOutputStream))) {
            bufferedWriter.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bufferedWriter.newLine();
            // The timestamp is taken again here, so it can differ from the one in the file name by
            // the time spent creating the document.
            String format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis()));
            bufferedWriter.write(StringDecoder.decode(new byte[]{}, new byte[]{}) + format);
            bufferedWriter.newLine();
            writeDeviceInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeOsInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeCpuInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeNetworkInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeMemoryInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeBatteryStatus(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeDisplayInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeCameraInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeSystemProperties(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeSensorInfo(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeAppCounts(bufferedWriter, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Marks success once every section has been written without an IOException.
            z = true;
        } catch (IOException e) {
            // Failures are passed to Preconditions3.report and the result stays false, which leads
            // to the failure toast.
            Preconditions3.report(e);
        }
        if (DeviceUtils.isActivityFinished(activity)) return;
        final boolean success = z;
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                DeviceReportFragment.showReportResult(activity, success, fileName, dialog);
            }
        });
    }

    /**
     * Counts installed packages in two buckets by bit 1 of ApplicationInfo.flags, which is
     * ApplicationInfo.FLAG_SYSTEM: matches go to i2, the rest to i. Flag 4096 is
     * PackageManager.GET_PERMISSIONS. If the query or loop throws, both counts are reset to 0 and
     * still written, so the section always appears. For example, 120 system and 45 other packages
     * give i2 = 120 and i = 45.
     */
    public static void writeAppCounts(BufferedWriter bufferedWriter, String str) throws IOException {
        int i;
        int i2 = 0;
        try {
            List<PackageInfo> installedPackages = DeviceDashApp.instance.getPackageManager().getInstalledPackages(4096);
            i = 0;
            for (PackageInfo packageInfo : installedPackages) {
                if ((packageInfo.applicationInfo.flags & 1) == 1) {
                    i2++;
                } else {
                    i++;
                }

            }
        } catch (Exception ignored) {
            i = 0;
            i2 = 0;
        }
        bufferedWriter.newLine();
        // Heading first, then the i2 count under R.string.a4x and the i count under R.string.a6m.
        bufferedWriter.write(String.format(str, getResourceString(R.string.h3)));
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.a4x) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);

        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.a6m) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
        bufferedWriter.newLine();
    }

    /**
     * Writes a heading titled R.string.a5b followed by one name-separator-value line per entry of
     * DeviceInfo.getCpuCoreList(); an empty list leaves just the heading.
     */
    public static void writeSystemProperties(BufferedWriter bufferedWriter, String str) throws IOException {
        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str, getResourceString(R.string.a5b)));
        bufferedWriter.newLine();
        for (StringPair4 nameValue : DeviceInfo.getCpuCoreList()) {
            bufferedWriter.write(nameValue.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + nameValue.value);

            bufferedWriter.newLine();
        }
    }

    /**
     * Each sensor gets a blank line, a sub-heading, then its vendor, name, type and extra text on
     * separate lines.
     */
    public static void writeSensorInfo(BufferedWriter bufferedWriter, String str, String str2) throws IOException {
        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str, getResourceString(R.string.a2i)));
        bufferedWriter.newLine();
        for (SensorInfo sensorInfo : DeviceInfo.getSensorList()) {
            bufferedWriter.newLine();
            // The sub-heading uses the sensor's name when alternateName equals R.string.a6e, the
            // string this class uses elsewhere for missing values, and alternateName otherwise.
            bufferedWriter.write(String.format(str2, getResourceString(R.string.a6e).equals(sensorInfo.alternateName) ? sensorInfo.name : sensorInfo.alternateName));
            bufferedWriter.newLine();
            bufferedWriter.write(sensorInfo.vendor);
            bufferedWriter.newLine();
            bufferedWriter.write(sensorInfo.name);
            bufferedWriter.newLine();
            bufferedWriter.write(sensorInfo.type);
            bufferedWriter.newLine();
            bufferedWriter.write(sensorInfo.extra);
            bufferedWriter.newLine();
        }
    }

    /**
     * Writes nothing at all, not even the heading, when the camera service lookup returns null; a
     * failing ID query leaves only the heading.
     */
    public static void writeCameraInfo(BufferedWriter bufferedWriter, String str, String str2) throws IOException {
        String str3;
        CameraManager cameraManager = (CameraManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cameraManager == null) {
            return;
        }
        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str, getResourceString(R.string.ib)));

        bufferedWriter.newLine();
        String[] strArr = null;
        try {
            strArr = cameraManager.getCameraIdList();
        } catch (Exception ignored) {
        }

        if (strArr != null) {
            for (String str4 : strArr) {
                // Each camera has its own try, so an error on one skips the rest of that camera's
                // lines but keeps the others; lines written before the error stay in the report.
                try {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(str4);
                    StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                    if (streamConfigurationMap != null) {
                        // 256 is ImageFormat.JPEG, so only JPEG output sizes are listed; cameras
                        // with no JPEG sizes write no lines.
                        Size[] outputSizes = streamConfigurationMap.getOutputSizes(256);
                        Integer num = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                        if (num != null) {
                            int intValue = num;
                            // LENS_FACING 0 is front, 1 is back and 2 is external; any other
                            // value, or a missing one, falls back to R.string.a6e.
                            if (intValue == 0) {
                                str3 = getResourceString(R.string.j1);
                            } else if (intValue == 1) {
                                str3 = getResourceString(R.string.im);
                            } else if (intValue != 2) {
                                str3 = getResourceString(R.string.a6e);
                            } else {
                                str3 = getResourceString(R.string.ny);
                            }


                        } else {
                            str3 = getResourceString(R.string.a6e);
                        }
                        if (outputSizes != null) {
                            float[] fArr = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                            bufferedWriter.newLine();
                            // The sub-heading joins the largest JPEG resolution with the facing
                            // label; the next lines list all resolutions and the first focal
                            // length, or a fallback text when that array is null or empty.
                            bufferedWriter.write(String.format(str2, DeviceInfo.getLargestResolution(outputSizes) + StringDecoder.decode(new byte[]{}, new byte[]{}) + str3));
                            bufferedWriter.newLine();
                            bufferedWriter.write(getResourceString(R.string.a03) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getResolutionString(outputSizes));
                            bufferedWriter.newLine();
                            bufferedWriter.write(getResourceString(R.string.iz) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((fArr == null || fArr.length == 0) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Float.valueOf(fArr[0])) + StringDecoder.decode(new byte[]{}, new byte[]{}));

                            bufferedWriter.newLine();
                            // Characteristics are fetched again for the full key dump; every key
                            // whose formatted value is non-empty gets a line labelled through
                            // DeviceInfo.getResourceLabel.
                            CameraCharacteristics keyCharacteristics = cameraManager.getCameraCharacteristics(str4);
                            for (CameraCharacteristics.Key<?> key : keyCharacteristics.getKeys()) {
                                String cameraCharacteristicValues = DeviceInfo.getCameraCharacteristicValues(key, keyCharacteristics);
                                if (!TextUtils.isEmpty(cameraCharacteristicValues)) {
                                    bufferedWriter.write(DeviceInfo.getResourceLabel(key.getName(), DeviceDashApp.instance) + StringDecoder.decode(new byte[]{}, new byte[]{}) + cameraCharacteristicValues);
                                    bufferedWriter.newLine();
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Writes a heading, a RAM sub-section, then root, data and cache storage sub-sections; each
     * StorageProbe is a fresh instance set up by one probe call before writeStorage reads it.
     */
    public static void writeMemoryInfo(BufferedWriter bufferedWriter, String str, String str2) throws IOException {
        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str, getResourceString(R.string.a46)));
        bufferedWriter.newLine();
        bufferedWriter.newLine();
        // The RAM sub-heading text comes from StringDecoder rather than from a string resource.
        bufferedWriter.write(String.format(str2, StringDecoder.decode(new byte[]{}, new byte[]{})));
        bufferedWriter.newLine();
        Context applicationContext = DeviceDashApp.instance.getApplicationContext();
        ActivityManager activityManager = null;

        ActivityManager.MemoryInfo memoryInfo = null;
        // memoryInfo is assigned on both the normal and the exception path of the inner try, so if
        // the service lookup throws, activityManager stays null and the zero-valued branch runs.
        try {
            ActivityManager.MemoryInfo memoryInfo2 = new ActivityManager.MemoryInfo();
            try {
                activityManager = (ActivityManager) applicationContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                memoryInfo = memoryInfo2;

            } catch (Exception ignored) {
                memoryInfo = memoryInfo2;

            }
        } catch (Exception ignored) {

        }
        // No ActivityManager: both RAM lines report 0.0. This branch also adds a fourth storage
        // block when a fresh probe says it is not emulated.
        if (activityManager == null) {
            bufferedWriter.write(getResourceString(R.string.a6l) + StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(0.0d)) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            bufferedWriter.newLine();
            bufferedWriter.write(getResourceString(R.string.a5v) + StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(0.0d)) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            bufferedWriter.newLine();
            bufferedWriter.newLine();
            bufferedWriter.write(String.format(str2, getResourceString(R.string.a4z)));
            bufferedWriter.newLine();
            StorageProbe storageProbe = new StorageProbe(DeviceDashApp.instance);
            storageProbe.probeRoot();
            writeStorage(bufferedWriter, storageProbe);
            bufferedWriter.newLine();
            bufferedWriter.write(String.format(str2, getResourceString(R.string.s7)));

            bufferedWriter.newLine();
            StorageProbe storageProbe2 = new StorageProbe(DeviceDashApp.instance);
            storageProbe2.probeData();
            writeStorage(bufferedWriter, storageProbe2);
            bufferedWriter.newLine();
            bufferedWriter.write(String.format(str2, getResourceString(R.string.storage_cache)));

            bufferedWriter.newLine();
            StorageProbe storageProbe3 = new StorageProbe(DeviceDashApp.instance);
            storageProbe3.probeCache();
            writeStorage(bufferedWriter, storageProbe3);
            bufferedWriter.newLine();
            StorageProbe storageProbe4 = new StorageProbe(DeviceDashApp.instance);
            // The fourth probe gets no probe call before writeStorage reads its path and sizes.
            if (!storageProbe4.isEmulated()) {
                bufferedWriter.write(String.format(str2, getResourceString(R.string.nz)));

                bufferedWriter.newLine();
                writeStorage(bufferedWriter, storageProbe4);
                bufferedWriter.newLine();
            }
        } else {
            activityManager.getMemoryInfo(memoryInfo);
            // availMem and totalMem are bytes; dividing twice by 1024 gives MiB, so 4294967296
            // bytes is 4096.0. The first line shows total minus available: 4096.0 total and 1536.0
            // available print 2560.0.
            double d2 = memoryInfo.availMem / 1024.0d / 1024.0d;
            double d3 = memoryInfo.totalMem / 1024.0d / 1024.0d;
            bufferedWriter.write(getResourceString(R.string.a6l) + StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(d3 - d2)) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            bufferedWriter.newLine();
            bufferedWriter.write(getResourceString(R.string.a5v) + StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(d3)) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            bufferedWriter.newLine();
            bufferedWriter.newLine();
            bufferedWriter.write(String.format(str2, getResourceString(R.string.a4z)));
            bufferedWriter.newLine();
            StorageProbe storageProbe5 = new StorageProbe(DeviceDashApp.instance);
            storageProbe5.probeRoot();
            writeStorage(bufferedWriter, storageProbe5);
            bufferedWriter.newLine();
            bufferedWriter.write(String.format(str2, getResourceString(R.string.s7)));
            bufferedWriter.newLine();
            StorageProbe storageProbe6 = new StorageProbe(DeviceDashApp.instance);
            storageProbe6.probeData();
            writeStorage(bufferedWriter, storageProbe6);
            bufferedWriter.newLine();
            bufferedWriter.write(String.format(str2, getResourceString(R.string.storage_cache)));

            bufferedWriter.newLine();
            StorageProbe storageProbe7 = new StorageProbe(DeviceDashApp.instance);
            storageProbe7.probeCache();
            writeStorage(bufferedWriter, storageProbe7);
            bufferedWriter.newLine();
            new StorageProbe(DeviceDashApp.instance).isEmulated();

        }
    }

    /**
     * Writes four lines for one probe: its path, total and free figures formatted with
     * Locale.ENGLISH so the decimal separator is a dot, and a shell property value looked up by
     * that path.
     */
    public static void writeStorage(BufferedWriter bufferedWriter, StorageProbe storageProbe) throws IOException {
        StringBuilder sb = new StringBuilder();
        appendLabel(R.string.a4d, sb, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb.append(storageProbe.path).toString());
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.a6l) + StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(storageProbe.total)) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.a5v) + StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(storageProbe.free)) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        bufferedWriter.newLine();
        String shellPropertyValue = DeviceInfo.getShellPropertyValue(storageProbe.path);

        // When the lookup by path comes back empty and the path is the system root directory, a
        // second lookup with another key is tried; the result is written even if still empty.
        if (TextUtils.isEmpty(shellPropertyValue) && TextUtils.equals(storageProbe.path, Environment.getRootDirectory().getAbsolutePath())) {
            shellPropertyValue = DeviceInfo.getShellPropertyValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        bufferedWriter.write(getResourceString(R.string.qa) + StringDecoder.decode(new byte[]{}, new byte[]{}) + shellPropertyValue);
        bufferedWriter.newLine();
    }

    /**
     * Reads the sticky broadcast by registering a null receiver: registerReceiver returns the last
     * matching Intent without keeping any receiver registered. With no sticky Intent, only the
     * heading and a trailing blank line are written.
     */
    public static void writeBatteryStatus(BufferedWriter bufferedWriter, String str) throws IOException {
        bufferedWriter.write(String.format(str, getResourceString(R.string.hb)));

        bufferedWriter.newLine();
        Intent registerReceiver = DeviceDashApp.instance.registerReceiver(null, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (registerReceiver != null) {
            // Defaults differ: the first two extras fall back to 0 and the next three to -1, so a
            // missing extra reaches the label helpers as -1.
            int intExtra = registerReceiver.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            int intExtra2 = registerReceiver.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            int intExtra3 = registerReceiver.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            int intExtra4 = registerReceiver.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            int intExtra5 = registerReceiver.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            String stringExtra = registerReceiver.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The first line uses DeviceInfo.getReflectedDoubleValue() with the R.string.tw suffix
            // and reads no extra from the sticky Intent.
            bufferedWriter.write(getResourceString(R.string.hd) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getReflectedDoubleValue() + getResourceString(R.string.tw));
            bufferedWriter.newLine();
            bufferedWriter.write(getResourceString(R.string.rm) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getConnectionTypeLabel(intExtra5, DeviceDashApp.instance));

            bufferedWriter.newLine();
            bufferedWriter.write(getResourceString(R.string.hj) + StringDecoder.decode(new byte[]{}, new byte[]{}) + intExtra + StringDecoder.decode(new byte[]{}, new byte[]{}));

            bufferedWriter.newLine();
            bufferedWriter.write(getResourceString(R.string.a42) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getChargingStatusLabel(intExtra3, DeviceDashApp.instance));

            bufferedWriter.newLine();
            bufferedWriter.write(getResourceString(R.string.yf) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getNetworkTypeLabel(intExtra4, DeviceDashApp.instance));

            bufferedWriter.newLine();
            bufferedWriter.write(getResourceString(R.string.a5_) + StringDecoder.decode(new byte[]{}, new byte[]{}) + stringExtra);
            bufferedWriter.newLine();
            // Integer division by 10 drops the fraction, so an extra of 305 prints as 30, followed
            // by the R.string.a5a text.
            bufferedWriter.write(getResourceString(R.string.a5b) + StringDecoder.decode(new byte[]{}, new byte[]{}) + registerReceiver.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) / 10 + getResourceString(R.string.a5a));
            bufferedWriter.newLine();
            bufferedWriter.write(getResourceString(R.string.a72) + StringDecoder.decode(new byte[]{}, new byte[]{}) + intExtra2 + getResourceString(R.string.tu));
        }
        bufferedWriter.newLine();
    }

    /**
     * Network section with a Wi-Fi sub-section and a mobile sub-section; telephony lines appear
     * only when the matching permissions are granted.
     */
    public static void writeNetworkInfo(BufferedWriter bufferedWriter, String str, String str2) throws IOException {
        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str, getResourceString(R.string.wf)));

        bufferedWriter.newLine();
        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str2, getResourceString(R.string.a7_)));
        bufferedWriter.newLine();
        // A null service only changes the yes/no text below; the line is still written.
        WifiP2pManager wifiP2pManager = (WifiP2pManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));


        // Shows R.string.a4s when the P2P service exists and R.string.x3 when it is null.
        bufferedWriter.write(getResourceString(R.string.a7b) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getResourceString(wifiP2pManager == null ? R.string.x3 : R.string.a4s));
        bufferedWriter.newLine();
        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str2, getResourceString(R.string.v4)));
        bufferedWriter.newLine();

        // Same pair of strings: R.string.a4s for dual-SIM devices and R.string.x3 otherwise.
        bufferedWriter.write(getResourceString(R.string.w_) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getResourceString(!DeviceInfoUtils.isDualSimDevice() ? R.string.x3 : R.string.a4s));
        bufferedWriter.newLine();
        // 0 is PackageManager.PERMISSION_GRANTED; without the permission the phone-type line is
        // left out.
        if (PermissionChecker.checkPermission(DeviceDashApp.instance, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            TelephonyManager telephonyManager = (TelephonyManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                bufferedWriter.write(getResourceString(R.string.mo) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getWakeupLabel(telephonyManager.getPhoneType()));
                bufferedWriter.newLine();
            }
        }
        // A second permission gate covers the cell ID and area code lines; both are written or
        // neither.
        if (PermissionChecker.checkPermission(DeviceDashApp.instance, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            bufferedWriter.write(getResourceString(R.string.kc) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoUtils.getCellCid());
            bufferedWriter.newLine();

            bufferedWriter.write(getResourceString(R.string.a5y) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoUtils.getCellLac());
            bufferedWriter.newLine();
        }
    }

    /**
     * Display section: board name, default display details, configuration-based values, then a
     * density block. Most numbers here are formatted with Locale.US so decimals print with a dot
     * on any device.
     */
    public static void writeDisplayInfo(BufferedWriter bufferedWriter, String str) throws IOException {
        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str, getResourceString(R.string.mw)));
        bufferedWriter.newLine();
        String boardName = DeviceInfo.getBoardName();
        // The board line is skipped when DeviceInfo returns the R.string.a6e fallback.
        if (!getResourceString(R.string.a6e).equals(boardName)) {
            bufferedWriter.write(getResourceString(R.string.xw) + StringDecoder.decode(new byte[]{}, new byte[]{}) + boardName);
            bufferedWriter.newLine();
        }
        WindowManager windowManager = (WindowManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (windowManager != null) {
            // Name of the default display, followed by its real size and refresh rate.
            bufferedWriter.write(getResourceString(R.string.wb) + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowManager.getDefaultDisplay().getName());
            bufferedWriter.newLine();
            Point point = new Point();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            // getRealSize gives the full display size in pixels including system decorations; y is
            // written first under R.string.a13, x second under R.string.a14, each followed by
            // R.string.z_.
            defaultDisplay.getRealSize(point);
            StringBuilder sb = new StringBuilder();
            sb.append(getResourceString(R.string.a13));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(point.y);
            sb.append(getResourceString(R.string.z_));
            bufferedWriter.write(sb.toString());
            bufferedWriter.newLine();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(getResourceString(R.string.a14));
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb2.append(point.x);
            sb2.append(getResourceString(R.string.z_));
            bufferedWriter.write(sb2.toString());
            bufferedWriter.newLine();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(getResourceString(R.string.zk));
            sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object[] objArr = new Object[1];
            objArr[0] = Float.valueOf(defaultDisplay.getRefreshRate());
            // Refresh rate is the default display's float value, formatted with a decoded pattern
            // and followed by R.string.qx.
            sb3.append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), objArr));
            sb3.append(getResourceString(R.string.qx));
            bufferedWriter.write(sb3.toString());
            bufferedWriter.newLine();
        }
        // Screen size class and orientation come from the application's current Configuration, so
        // they reflect its state at the moment the report runs.
        Configuration configuration = DeviceDashApp.instance.getResources().getConfiguration();
        bufferedWriter.write(getResourceString(R.string.a11) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getScreenSizeLabel(configuration));

        bufferedWriter.newLine();
        StringBuilder sb6 = new StringBuilder();
        sb6.append(getResourceString(R.string.a0x));
        sb6.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object[] objArr2 = new Object[1];
        // DeviceUtils.getScreenMeasure() is formatted with Locale.US, then a space and R.string.ry
        // follow.
        objArr2[0] = Float.valueOf(DeviceUtils.getScreenMeasure());
        sb6.append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), objArr2));

        sb6.append(" ");
        sb6.append(getResourceString(R.string.ry));

        bufferedWriter.write(sb6.toString());
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.xk) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getOrientationLabel(configuration));

        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.hw) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getDevelopmentSettingState());

        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.a12) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getBrightnessLabel());

        bufferedWriter.newLine();
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.a0r) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceUtils.getDensitySummary());
        bufferedWriter.newLine();
        // Density figures come from Resources.getSystem(), the system-wide metrics, rather than
        // the application's resources, while the later font scale line reads the application
        // configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        StringBuilder sb7 = new StringBuilder();
        appendLabel(R.string.a0s, sb7, StringDecoder.decode(new byte[]{}, new byte[]{}));

        bufferedWriter.write(sb7.append(displayMetrics.densityDpi).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        bufferedWriter.newLine();
        StringBuilder sb8 = new StringBuilder();
        appendLabel(R.string.a7g, sb8, StringDecoder.decode(new byte[]{}, new byte[]{}));

        bufferedWriter.write(sb8.append(displayMetrics.xdpi).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        bufferedWriter.newLine();
        StringBuilder sb9 = new StringBuilder();
        appendLabel(R.string.a7i, sb9, StringDecoder.decode(new byte[]{}, new byte[]{}));

        bufferedWriter.write(sb9.append(displayMetrics.ydpi).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        bufferedWriter.newLine();
        StringBuilder sb10 = new StringBuilder();
        appendLabel(R.string.a0v, sb10, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb10.append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(displayMetrics.density)));

        bufferedWriter.write(sb10.toString());
        bufferedWriter.newLine();
        StringBuilder sb11 = new StringBuilder();
        appendLabel(R.string.a10, sb11, StringDecoder.decode(new byte[]{}, new byte[]{}));

        sb11.append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(displayMetrics.scaledDensity)));

        bufferedWriter.write(sb11.toString());
        bufferedWriter.newLine();
        StringBuilder sb12 = new StringBuilder();
        appendLabel(R.string.qt, sb12, StringDecoder.decode(new byte[]{}, new byte[]{}));

        sb12.append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(DeviceDashApp.instance.getResources().getConfiguration().fontScale)));

        bufferedWriter.write(sb12.toString());
        bufferedWriter.newLine();
    }

    /**
     * Thin helper used by every section writer; it resolves against the application instance's
     * resources, so it needs no activity.
     */
    public static String getResourceString(int res) {
        return DeviceDashApp.instance.getString(res);
    }

    /**
     * Appends the resolved label and then the separator, leaving sb ready for the caller to append
     * the value.
     */
    public static void appendLabel(int i, StringBuilder sb, String str) {
        sb.append(DeviceDashApp.instance.getString(i));
        sb.append(str);
    }

    @SuppressLint("HardwareIds")
    public static void writeDeviceInfo(BufferedWriter bufferedWriter, String str) throws IOException {

        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str, DeviceDashApp.instance.getString(R.string.a53)));
        bufferedWriter.newLine();
        // Lines appear in this order: device name, model, manufacturer, device, board, hardware,
        // brand, then a blank line before the identifiers.
        bufferedWriter.write(DeviceDashApp.instance.getString(R.string.mn) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceOverviewCard.getDeviceName());
        bufferedWriter.newLine();
        StringBuilder sb = new StringBuilder();
        appendLabel(R.string.v5, sb, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb.append(Build.MODEL).toString());

        bufferedWriter.newLine();
        StringBuilder sb2 = new StringBuilder();
        appendLabel(R.string.u4, sb2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb2.append(Build.MANUFACTURER).toString());
        bufferedWriter.newLine();
        StringBuilder sb3 = new StringBuilder();
        appendLabel(R.string.a53, sb3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb3.append(Build.DEVICE).toString());
        bufferedWriter.newLine();
        StringBuilder sb4 = new StringBuilder();
        appendLabel(R.string.ho, sb4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb4.append(Build.BOARD).toString());
        bufferedWriter.newLine();
        StringBuilder sb5 = new StringBuilder();
        appendLabel(R.string.rh, sb5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb5.append(Build.HARDWARE).toString());
        bufferedWriter.newLine();
        StringBuilder sb6 = new StringBuilder();
        appendLabel(R.string.hv, sb6, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb6.append(Build.BRAND).toString());

        bufferedWriter.newLine();
        bufferedWriter.newLine();
        // Written only when the helper returns a non-empty value.
        String deviceDetail = DeviceInfo.getContentProviderIdHex(DeviceDashApp.instance);
        if (!TextUtils.isEmpty(deviceDetail)) {
            bufferedWriter.write(getResourceString(R.string.rg) + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceDetail);
            bufferedWriter.newLine();

        }

        try {
            // getAdvertisingIdInfo blocks and throws when Play services are unavailable, so it is
            // wrapped, and this is one reason the report is built on a worker thread.
            String id = AdvertisingIdClient.getAdvertisingIdInfo(DeviceDashApp.instance).getId();

            if (!TextUtils.isEmpty(id)) {
                bufferedWriter.write(getResourceString(R.string.r0) + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
                bufferedWriter.newLine();
            }
        } catch (Exception ignored) {

        }
        try {
            // An empty or missing value is replaced by R.string.a6e; any exception skips the line
            // entirely.
            String str3 = Settings.Secure.getString(DeviceDashApp.instance.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(str3)) {
                str3 = getResourceString(R.string.a6e);
            }
            bufferedWriter.write(getResourceString(R.string.c_) + StringDecoder.decode(new byte[]{}, new byte[]{}) + str3);
            bufferedWriter.newLine();
        } catch (Exception ignored) {
        }
        StringBuilder sb7 = new StringBuilder();
        appendLabel(R.string.ri, sb7, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb7.append(Build.SERIAL).toString());
        bufferedWriter.newLine();
        StringBuilder sb8 = new StringBuilder();
        appendLabel(R.string.i5, sb8, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb8.append(Build.FINGERPRINT).toString());

        bufferedWriter.newLine();
        // Telephony lines need a granted permission and a TelephonyManager; the three identifier
        // lines are further limited to when DeviceUtils.isApi29 is false.
        if (PermissionChecker.checkPermission(DeviceDashApp.instance, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            TelephonyManager telephonyManager = (TelephonyManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                bufferedWriter.write(getResourceString(R.string.mo) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getWakeupLabel(telephonyManager.getPhoneType()));

                bufferedWriter.newLine();
                if (!DeviceUtils.isApi29) {
                    bufferedWriter.write(getResourceString(R.string.rx) + StringDecoder.decode(new byte[]{}, new byte[]{}) + telephonyManager.getDeviceId());
                    bufferedWriter.newLine();
                    bufferedWriter.write(getResourceString(R.string.a3n) + StringDecoder.decode(new byte[]{}, new byte[]{}) + telephonyManager.getSimSerialNumber());
                    bufferedWriter.newLine();
                    bufferedWriter.write(getResourceString(R.string.a3o) + StringDecoder.decode(new byte[]{}, new byte[]{}) + telephonyManager.getSubscriberId());
                    bufferedWriter.newLine();
                }
                bufferedWriter.write(getResourceString(R.string.wi) + StringDecoder.decode(new byte[]{}, new byte[]{}) + telephonyManager.getNetworkOperatorName());
                bufferedWriter.newLine();
                bufferedWriter.write(getResourceString(R.string.wj) + StringDecoder.decode(new byte[]{}, new byte[]{}) + telephonyManager.getNetworkType());
                bufferedWriter.newLine();
            }
        }
        // MAC address and unique ID lines are written whatever the permission state.
        bufferedWriter.write(getResourceString(R.string.a7c) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getMacAddress());
        bufferedWriter.newLine();
        StringBuilder sb9 = new StringBuilder();
        appendLabel(R.string.hl, sb9, StringDecoder.decode(new byte[]{}, new byte[]{}));

        bufferedWriter.write(sb9.append(DeviceInfo.getDeviceUniqueId(DeviceDashApp.instance)).toString());

        bufferedWriter.newLine();
    }

    /**
     * OS section: version name and level, build strings, build time, optional security patch,
     * locale, time zone, root state, uptime and VM details.
     */
    public static void writeOsInfo(BufferedWriter bufferedWriter, String str) throws IOException {

        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str, DeviceDashApp.instance.getString(R.string.a4u)));

        bufferedWriter.newLine();
        StringBuilder sb = new StringBuilder();
        appendLabel(R.string.a6t, sb, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The SDK level is turned into display text by DeviceUtils.getStyledOption; the raw number
        // follows on the next line.
        bufferedWriter.write(sb.append((Object) DeviceUtils.getStyledOption(Build.VERSION.SDK_INT)).toString());

        bufferedWriter.newLine();
        StringBuilder sb2 = new StringBuilder();
        appendLabel(R.string.ce, sb2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb2.append(Build.VERSION.SDK_INT).toString());
        bufferedWriter.newLine();
        StringBuilder sb3 = new StringBuilder();
        appendLabel(R.string.i7, sb3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb3.append(Build.DISPLAY).toString());
        bufferedWriter.newLine();
        String formatDate;
        try {
            // Build.TIME is milliseconds since the epoch; formatting uses the device locale, and
            // any exception writes the fallback string instead.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
            formatDate = simpleDateFormat.format(Long.valueOf(Build.TIME));
        } catch (Exception ignored) {
            formatDate = getResourceString(R.string.a6e);
        }
        bufferedWriter.write(getResourceString(R.string.i8) + StringDecoder.decode(new byte[]{}, new byte[]{}) + formatDate);

        bufferedWriter.newLine();
        StringBuilder sb4 = new StringBuilder();
        appendLabel(R.string.i6, sb4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb4.append(Build.ID).toString());

        bufferedWriter.newLine();
        // Build.VERSION.SECURITY_PATCH exists only from API 23, so the line is left out below
        // that.
        if (Build.VERSION.SDK_INT >= 23) {
            StringBuilder sb5 = new StringBuilder();
            appendLabel(R.string.a1b, sb5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            bufferedWriter.write(sb5.append(Build.VERSION.SECURITY_PATCH).toString());
            bufferedWriter.newLine();
        }
        StringBuilder sb6 = new StringBuilder();
        appendLabel(R.string.hs, sb6, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb6.append(Build.BOOTLOADER).toString());
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.ha) + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.getRadioVersion());

        bufferedWriter.newLine();
        // getDisplayName renders the locale's name in the default locale's own language.
        bufferedWriter.write(getResourceString(R.string.sv) + StringDecoder.decode(new byte[]{}, new byte[]{}) + Locale.getDefault().getDisplayName());

        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.a5r) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getTimeZoneName());

        bufferedWriter.newLine();
        // Picks R.string.a7j when DeviceInfo.isRooted() is true and R.string.wn otherwise.
        bufferedWriter.write(getResourceString(R.string.a06) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getResourceString(DeviceInfo.isRooted() ? R.string.a7j : R.string.wn));
        bufferedWriter.newLine();
        // elapsedRealtime counts milliseconds since boot including deep sleep; formatDuration
        // turns it into text.
        bufferedWriter.write(getResourceString(R.string.a50) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.formatDuration(SystemClock.elapsedRealtime()));
        bufferedWriter.newLine();
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.si) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getBuildDisplayName());
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.sj) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getOsVersionInfo());
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.sn) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getMaxHeapSize());
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.so) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getVmVersion());
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.sp) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getMaxHeapSize());
        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.xh) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getGlEsVersion());

        bufferedWriter.newLine();
        StringBuilder sb7 = new StringBuilder();
        appendLabel(R.string.a18, sb7, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb7.append(DeviceInfo.getSerialFromCommand(DeviceDashApp.instance)).toString());

        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.xj) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getSystemPropertyOrUnknown());

        bufferedWriter.newLine();
    }

    /**
     * CPU section: hardware name, core count, frequency range, per-core frequencies, model, ABIs,
     * build identifier and three values stored in PrefsHelper.prefs.
     */
    public static void writeCpuInfo(BufferedWriter bufferedWriter, String str) throws IOException {

        bufferedWriter.newLine();
        bufferedWriter.write(String.format(str, getResourceString(R.string.lx)));

        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.rh) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getHardwareName());

        bufferedWriter.newLine();
        // availableProcessors reports the processors available to this process, which can be fewer
        // than the device has.
        bufferedWriter.write(getResourceString(R.string.lw) + StringDecoder.decode(new byte[]{}, new byte[]{}) + Runtime.getRuntime().availableProcessors());

        bufferedWriter.newLine();
        // The array is read at index 0 and 1, so getCpuFrequencyRange must return at least two
        // values; both are formatted with Locale.US and joined with separators.
        float[] cpuFrequencyRange = DeviceInfo.getCpuFrequencyRange();

        bufferedWriter.write(getResourceString(R.string.lz) + StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(cpuFrequencyRange[0])) + StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(cpuFrequencyRange[1])) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        bufferedWriter.newLine();
        ArrayList<StringPair4> cpuCoreFrequencies = DeviceInfo.getCpuCoreFrequencies();
        // One line per entry from DeviceInfo.getCpuCoreFrequencies, in list order.
        for (int i = 0; i < cpuCoreFrequencies.size(); i++) {
            StringPair4 stringPair4 = cpuCoreFrequencies.get(i);
            bufferedWriter.write(stringPair4.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + stringPair4.value);
            bufferedWriter.newLine();
        }
        StringBuilder sb = new StringBuilder();
        appendLabel(R.string.yw, sb, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bufferedWriter.write(sb.append(DeviceInfo.getCpuModelName(DeviceDashApp.instance)).toString());

        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.a4t) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getSupportedAbis());

        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.m1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getHardwareName());

        bufferedWriter.newLine();
        bufferedWriter.write(getResourceString(R.string.m0) + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getBuildIdentifier());

        bufferedWriter.newLine();
        bufferedWriter.newLine();
        // These three lines read stored strings with an empty default, so an absent key still
        // writes the label with nothing after it.
        SharedPreferences sharedPreferences = PrefsHelper.prefs;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getResourceString(R.string.r_));
        sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb2.append(sharedPreferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

        bufferedWriter.write(sb2.toString());

        bufferedWriter.newLine();
        SharedPreferences sharedPreferences2 = PrefsHelper.prefs;
        StringBuilder sb3 = new StringBuilder();
        sb3.append(getResourceString(R.string.ra));
        sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb3.append(sharedPreferences2.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

        bufferedWriter.write(sb3.toString());

        bufferedWriter.newLine();
        SharedPreferences sharedPreferences3 = PrefsHelper.prefs;
        StringBuilder sb4 = new StringBuilder();
        sb4.append(getResourceString(R.string.rb));
        sb4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        sb4.append(sharedPreferences3.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        bufferedWriter.write(sb4.toString());

        bufferedWriter.newLine();
    }
}

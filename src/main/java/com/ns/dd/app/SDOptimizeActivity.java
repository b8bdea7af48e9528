/*
 * Measures the write speed and then the read speed of a storage directory and shows the result on
 * screen. onCreate reads the intent extras and calls initViews, which binds the views and posts
 * message 5 to ResultHandler. The handler then runs loadStorageInfo on the main thread, which
 * gathers mount points and space figures, picks a SpeedTestTarget and posts message 0 (start) or 4
 * (failure layout). Message 0 starts a write SpeedTestTask. When it finishes it starts a read task
 * on the same target, whose result is shown through applySpeedResult, stored in preferences, and
 * followed by deletion of the test files. Back navigation and destruction cancel whichever task is
 * running.
 */
package com.ns.dd.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.adext.ads.NSInterstitialAd;
import com.ns.dd.view.CircleProgressBar;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.core.Analytics;
import app.core.BaseActivity;
import app.core.DeviceUtils;
import core.ShellUtils;
import app.core.SplashActivityBase;
import core.StringDecoder;

public class SDOptimizeActivity extends BaseActivity {

    /**
     * Chunk size in MB for each write and read call. It is static, so it is shared by all
     * instances, and initViews resets it to 1.
     */
    public static int bufferMb = 1;
    /**
     * MB written per test file. The write loop runs totalMb / bufferMb chunks, which is 10 at the
     * defaults, and the 100-slot sample arrays depend on that count.
     */
    public static int totalMb = bufferMb * 10;
    /**
     * Shell command whose output becomes activePath. loadStorageInfo replaces it with a second
     * decoded command when the first yields nothing, and because the field is static the
     * replacement outlasts this instance.
     */
    public static String storagePath = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ResultHandler handler = new ResultHandler(this);
    public CircleProgressBar progressBar;
    public View footerView;
    /**
     * Suffixes collected by loadStorageInfo. saveNewStoragePath builds one command per entry.
     */
    public List<String> mountPoints;
    /**
     * Total bytes of external storage from StatFs (block size times block count).
     */
    public long totalBytes;
    /**
     * Holds total minus available bytes, set in loadStorageInfo. ResultHandler case 0 subtracts it
     * from totalBytes to get the available space.
     */
    public long freeBytes;
    /**
     * Refers to the running task. When the write phase ends, onPostExecute replaces it with the
     * read task, so cancelling in onBackPressed or onDestroy reaches whichever phase is active.
     */
    public SpeedTestTask speedTestTask;
    public TextView exitButton;
    public SharedPreferences prefs;
    /**
     * Output of the storagePath command. initViews resets it to an empty string.
     */
    public String activePath;
    public TextView messageTextView;
    public TextView statusTextView;
    public View controlsLayout;
    public NSInterstitialAd interstitialAd;
    public View resultLayout;
    public View progressLayout;
    /**
     * Null until a shortcut-mode first test stores its result here in showSpeedResult. initViews
     * shows the start layout only while it is null.
     */
    public String targetPath;
    public SpeedTestTarget testTarget;
    /**
     * Intent extra compared against R.string.nz and R.string.s7 to choose which storage directory
     * is tested.
     */
    public String testType;
    /**
     * When true, a test of type s7 is followed by a second test of type nz, and both results are
     * shown together.
     */
    public boolean fromShortcut;
    public View startLayout;

    /**
     * Limits the interstitial to one showing. A second press of the exit button finishes directly.
     */
    public boolean adShown;

    /**
     * Used by ResultHandler for message 9.
     */
    public static void showDoneForHandler(SDOptimizeActivity activity, boolean success) {
        activity.showDoneState(success);
    }

    /**
     * Called from the read task's onPostExecute with the target's read speed text as readSpeed,
     * and that value is what showSpeedResult receives.
     */
    public static void applySpeedResult(SDOptimizeActivity activity, SpeedTestTarget target, String readSpeed, String writeSpeed) {
        activity.showSpeedResult(readSpeed);
    }

    /**
     * Used by ResultHandler for message 7.
     */
    public static void showFailedForHandler(SDOptimizeActivity activity) {
        activity.showDoneState(false);
    }

    /**
     * Does nothing for a null or empty path. Otherwise it builds one command per mount point as
     * the decoded prefix followed by the new path and the mount point, and runs them together in
     * one execCommands call.
     */
    public final void saveNewStoragePath(String newStoragePath) {
        if (!TextUtils.isEmpty(newStoragePath)) {
            ArrayList<String> commandList = new ArrayList<>();
            Iterator<String> iterator = mountPoints.iterator();
            while (iterator.hasNext()) {
                commandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}) + newStoragePath + iterator.next());
            }
            String errorMessage = ShellUtils.execCommands(commandList.toArray(new String[0]), true, true).errorMessage;
            // Stores the new path only when the commands reported no error message, so a failed
            // run leaves the saved path unchanged.
            if (TextUtils.isEmpty(errorMessage)) {
                prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), newStoragePath).apply();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Cancelling triggers onCancelled, which removes the test directory. The isCancelled check
        // avoids cancelling twice.
        if ((this.speedTestTask != null) && (!this.speedTestTask.isCancelled())) {
            this.speedTestTask.cancel(true);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);

        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        testType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fromShortcut = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Closes the activity when no test type was supplied, because pickTestTarget compares
        // testType against string resources.
        if (TextUtils.isEmpty(testType)) {
            finish();
        }


        initViews();

        // Created and loaded during onCreate so the ad can be ready by the time the exit button is
        // pressed.
        interstitialAd = new NSInterstitialAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!interstitialAd.isLoaded()) {
            interstitialAd.adPool.load();
        }
    }

    @Override
    public void onDestroy() {
        if ((this.speedTestTask != null) && (!this.speedTestTask.isCancelled())) {
            this.speedTestTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renames the path to itself followed by the current millisecond count and then deletes the
     * renamed tree, which frees the original name at once. If the rename fails, the renamed file
     * does not exist and nothing is deleted. Subdirectories recurse, which renames each of them
     * again. A null listFiles result skips the contents, and delete results are ignored.
     */
    public void deleteRecursively(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            File deleteFile = new File(file.getAbsolutePath() + System.currentTimeMillis());
            file.renameTo(deleteFile);
            if (deleteFile.exists()) {
                if (deleteFile.isDirectory()) {
                    File[] files = deleteFile.listFiles();
                    if (files != null) {
                        for (File file2 : files) {
                            if (file2.isDirectory()) {
                                deleteRecursively(file2.getPath());
                            } else {
                                file2.delete();
                            }
                        }
                    }
                }
                deleteFile.delete();
            }
        }
    }

    /**
     * Runs on the main thread from ResultHandler case 5. Any exception thrown here or in the
     * nested block leads to message 4, the failure layout.
     */
    public void loadStorageInfo() {

        try {
            String[] commands = new String[]{};
            ShellUtils.CommandResult execCommandsSilently = ShellUtils.execCommandsSilently(commands, false, true);
            if (!TextUtils.isEmpty(execCommandsSilently.outputText)) {
                // Splits the command output on a decoded separator and keeps each non-empty line
                // that starts with a decoded prefix, wrapping the trimmed line in decoded text.
                String[] split = execCommandsSilently.outputText.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            mountPoints.add(StringDecoder.decode(new byte[]{}, new byte[]{}) + str.trim() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            // Falls back to one decoded default entry so saveNewStoragePath always has at least
            // one command to build.
            if (mountPoints.size() == 0) {
                mountPoints.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            getApplicationContext();
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            stat.getBlockSizeLong();
            stat.getAvailableBlocksLong();
            stat.getBlockSizeLong();
            stat.getBlockCountLong();

            // For example, a block size of 4096 and 1,000,000 blocks give 4,096,000,000 bytes.
            long total = stat.getBlockSizeLong() * stat.getBlockCountLong();
            // Continuing the example, 250,000 available blocks give 4,096,000,000 − 1,024,000,000
            // = 3,072,000,000 used bytes.
            long used = total - stat.getBlockSizeLong() * stat.getAvailableBlocksLong();

            try {
                Environment.getExternalStorageDirectory().getPath();
                totalBytes = total;
                freeBytes = used;
                // Two stored paths read under separate decoded keys. The checks below compare them
                // with each other and with activePath.
                String str2 = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                String str3 = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                String str4 = storagePath;
                // An exit code of -1 counts as failure. Empty output also leaves activePath empty,
                // which triggers the fallback command.
                ShellUtils.CommandResult commandResult = ShellUtils.execCommand(str4, false);
                if (commandResult.exitCode != -1) {
                    if (!TextUtils.isEmpty(commandResult.outputText)) {
                        activePath = commandResult.outputText;
                        // Applies the stored path str2 only when both stored values are set,
                        // differ from each other, and str2 is not already the active path.
                        if ((!TextUtils.isEmpty(str3)) && (!TextUtils.isEmpty(str2)) && (!str3.equals(str2)) && (!str2.equals(activePath))) {
                            saveNewStoragePath(str2);
                        }
                        // Records the first active path seen. The value is written only while the
                        // key is missing, so later runs never overwrite it.
                        if (prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null) == null) {
                            prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activePath).apply();
                        }
                    }
                }
                // Repeats the same lookup with a second decoded command when the first produced no
                // path.
                if (TextUtils.isEmpty(activePath)) {
                    storagePath = StringDecoder.decode(new byte[]{}, new byte[]{});
                    ShellUtils.CommandResult commandResult2 = ShellUtils.execCommand(storagePath, false);
                    if (commandResult2.exitCode != -1) {
                        if (!TextUtils.isEmpty(commandResult2.outputText)) {
                            activePath = commandResult2.outputText;
                            if ((!TextUtils.isEmpty(str3)) && (!TextUtils.isEmpty(str2)) && (!str3.equals(str2)) && (!str2.equals(activePath))) {
                                saveNewStoragePath(str2);
                            }
                            if (prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null) == null) {
                                prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activePath).apply();
                            }
                        }
                    }
                }
                // A target leads to message 0, which checks free space and starts the write test.
                // No target leads to message 4.
                testTarget = pickTestTarget();
                if (testTarget != null) {
                    Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    handler.sendEmptyMessage(0);

                } else {
                    Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    handler.sendEmptyMessage(4);
                }

            } catch (Exception e) {
                handler.sendEmptyMessage(4);

            }
        } catch (Exception e) {
            handler.sendEmptyMessage(4);

        }
    }

    /**
     * With more than one storage directory, type nz skips directories that do not contain the
     * external storage path and type s7 skips those that do. Each directory that is kept
     * overwrites the result, so the last one wins. A single directory is never skipped. The method
     * returns null for an empty list or when every directory is skipped. For example, with
     * [primary, card] and type s7, only card is kept.
     */
    public final SpeedTestTarget pickTestTarget() {
        List<String> storageDirs = DeviceUtils.getStorageDirs(this.getApplicationContext());
        SpeedTestTarget speedTestTarget = null;
        String externalSDCardPath = Environment.getExternalStorageDirectory().getPath();
        if (storageDirs.isEmpty())
            return null;

        for (String storageDir : storageDirs) {

            if ((storageDirs.size() > 1 && testType.equals(getString(R.string.nz)) && (!storageDir.contains(externalSDCardPath)))
                    || (storageDirs.size() > 1 && testType.equals(getString(R.string.s7)) && (storageDir.contains(externalSDCardPath)))) {
                continue;
            } else {
                speedTestTarget = new SpeedTestTarget();
                speedTestTarget.testDirPath = storageDir;
                // The decoded testType chosen here later decides which preference keys receive the
                // speeds in onPostExecute.
                if (testType.equals(getString(R.string.nz))) {
                    speedTestTarget.testType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else speedTestTarget.testType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        }


        return speedTestTarget;
    }

    /**
     * Shows the result layout with a 56dp bottom padding and the controls, then toasts a07 on
     * success or a66 on failure.
     */
    public final void showDoneState(boolean success) {
        startLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        resultLayout.setPadding(0, 0, 0, DeviceUtils.dpToPx(56.0f));
        controlsLayout.setVisibility(View.VISIBLE);
        footerView.setVisibility(View.VISIBLE);

        if (!success)
            Toast.makeText(getApplicationContext(), R.string.a66, Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(getApplicationContext(), R.string.a07, Toast.LENGTH_SHORT).show();

    }

    /**
     * Called from onCreate and again from showSpeedResult when a shortcut test chains into a
     * second one. Each call rebinds the listeners, recreates mountPoints and prefs, resets
     * activePath and posts message 5, so the whole flow runs again.
     */
    public final void initViews() {
        // Restores the static sizes in case another instance changed them. The sample arrays in
        // SpeedTestTask assume 10 chunks per file.
        bufferMb = 1;
        totalMb = bufferMb * 10;

        TextView textView = findViewById(R.id.fk);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        textView.setText(getString(R.string.k6));

        // A new list each run keeps mount points from accumulating across repeated calls.
        this.mountPoints = new ArrayList<>();
        this.prefs = getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        this.activePath = "";

        startLayout = findViewById(R.id.r_);
        resultLayout = findViewById(R.id.hu);
        progressLayout = findViewById(R.id.ks);
        controlsLayout = findViewById(R.id.zw);
        footerView = findViewById(R.id.g4);

        progressBar = findViewById(R.id.z4);


        Toolbar toolbar = findViewById(R.id.a3n);
        setSupportActionBar(toolbar);
        setupActionBar();
        setTitle(getResources().getString(R.string.i0));
        toolbar.setSubtitle(testType);


        messageTextView = findViewById(R.id.a5x);
        statusTextView = findViewById(R.id.a5z);

        exitButton = findViewById(R.id.fh);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the loaded ad once and finishes when it closes. Without a loaded ad, or
                // after one was shown, the activity finishes right away.
                if (!adShown && interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new SplashActivityBase() {
                        @Override
                        public void onAdClosed() {
                            finish();
                        }
                    });

                    interstitialAd.show(SDOptimizeActivity.this);
                    adShown = true;
                } else finish();
            }
        });

        // Only the first run, before any result is stored, resets to the start layout. A chained
        // second run keeps the current layout.
        if (targetPath == null) {

            startLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.GONE);
            resultLayout.setPadding(0, 0, 0, 0);
            controlsLayout.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        }


        // Handled after initViews returns, because the message goes through the main looper queue.
        handler.sendEmptyMessage(5);

    }

    /**
     * Receives the read speed text. In shortcut mode with type s7, it stores that value in
     * targetPath, switches testType to nz and reruns initViews so a second test follows. A later
     * shortcut result then shows both values: targetPath under s6 and the new value under ny.
     */
    public final void showSpeedResult(String writeSpeed) {

        if (fromShortcut && testType.equals(getString(R.string.s7))) {
            targetPath = writeSpeed;
            testType = getString(R.string.nz);
            initViews();
            return;
        } else
            if (fromShortcut) {
                // The dimension is read in pixels and passed to setTextSize, which uses its
                // default unit.
                float textSize = getResources().getDimension(R.dimen.ql);

                messageTextView.setText(getString(R.string.s6) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        getString(R.string.a5z, targetPath));
                messageTextView.setTextSize(textSize);
                ((TextView) findViewById(R.id.a5y)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.a5y)).setText(getString(R.string.ny) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getString(R.string.a5z, writeSpeed));
                ((TextView) findViewById(R.id.a5y)).setTextSize(textSize);

            } else {
                messageTextView.setText(String.format(getString(R.string.a5z), writeSpeed));
            }


        // Throws NumberFormatException for null or non-numeric text. In onPostExecute that skips
        // the view changes below and the preference save.
        Integer.parseInt(writeSpeed);
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
        statusTextView.setText(R.string.lm);


        findViewById(R.id.fk).setVisibility(View.GONE);
        resultLayout.setPadding(0, 0, 0, 0);
        controlsLayout.setVisibility(View.GONE);
        findViewById(R.id.g4).setVisibility(View.GONE);
        exitButton.setVisibility(View.VISIBLE);
    }

    /**
     * Carries the chosen directory and type into the tasks and collects their results. The write
     * task fills writeSpeedSum and writeSpeedText, and the read task fills readSpeedSum and
     * readSpeedText.
     */
    public static class SpeedTestTarget implements Parcelable {
        public static final Creator<SpeedTestTarget> CREATOR = new Creator<SpeedTestTarget>() {
            public SpeedTestTarget createFromParcel(Parcel parcel) {
                return new SpeedTestTarget(parcel);
            }

            public SpeedTestTarget[] newArray(int i) {
                return new SpeedTestTarget[i];
            }
        };

        public String readSpeedText;
        public String writeSpeedText;
        public String readSpeedUnit;
        public String writeSpeedUnit;
        public int readSpeedCount;
        public String testDirPath;
        public String writeSpeedCount;
        public String testType;
        public int readSpeedSum;
        public int writeSpeedSum;

        public SpeedTestTarget() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The write order must match the read order in the Parcel constructor, field for
            // field.
            parcel.writeString(this.readSpeedText);
            parcel.writeString(this.writeSpeedText);
            parcel.writeString(this.readSpeedUnit);
            parcel.writeString(this.writeSpeedUnit);
            parcel.writeInt(this.readSpeedCount);
            parcel.writeString(this.testDirPath);
            parcel.writeString(this.writeSpeedCount);
            parcel.writeString(this.testType);
            parcel.writeInt(this.readSpeedSum);
            parcel.writeInt(this.writeSpeedSum);
        }

        private SpeedTestTarget(Parcel parcel) {
            this.readSpeedText = parcel.readString();
            this.writeSpeedText = parcel.readString();
            this.readSpeedUnit = parcel.readString();
            this.writeSpeedUnit = parcel.readString();
            this.readSpeedCount = parcel.readInt();
            this.testDirPath = parcel.readString();
            this.writeSpeedCount = parcel.readString();
            this.testType = parcel.readString();
            this.readSpeedSum = parcel.readInt();
            this.writeSpeedSum = parcel.readInt();
        }
    }

    /**
     * The mode string chooses between the write and read branches. The first execute argument is
     * the pause in milliseconds after each chunk, and callers pass 50. Progress is published as a
     * pair: a progress bar value and a speed in MB/s.
     */
    public static class SpeedTestTask extends AsyncTask<Integer, Integer, String> {


        public final WeakReference<SDOptimizeActivity> activityRef;
        public final SpeedTestTarget target;
        public final String mode;

        public SpeedTestTask(SDOptimizeActivity activity, String str, SpeedTestTarget speedTestTarget) {
            this.activityRef = new WeakReference<>(activity);
            this.target = speedTestTarget;
            this.mode = str;
        }

        @Override
        public String doInBackground(Integer... numArr) {
            Integer[] numArr2 = numArr;
            float f;
            String decode;
            // The write branch runs when mode matches the decoded write marker.
            if (this.mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Write test: ten files written in 1 MB chunks, one speed sample per chunk
                int[] iArr = new int[100];
                RandomAccessFile randomAccessFile = null;
                try {
                    int i = 0;
                    while (i < 10 && !isCancelled()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // file is the test directory (the target path plus a decoded suffix), and
                        // file2 is the i-th test file inside it. Deleting and recreating the file
                        // gives each round an empty file.
                        File file = new File(this.target.testDirPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        File file2 = new File(this.target.testDirPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                        file.mkdir();
                        file2.delete();
                        file2.createNewFile();
                        randomAccessFile = new RandomAccessFile(file2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A zero-filled buffer of bufferMb MiB, which is 1,048,576 bytes at the
                        // default.
                        byte[] bArr = new byte[(bufferMb * 1024 * 1024)];
                        int j = 1;
                        while (j <= totalMb / bufferMb && !isCancelled()) {
                            randomAccessFile.write(bArr);
                            // Cumulative MB/s since this file's timer started: chunks written ×
                            // 1000 / elapsed ms. For example, the 3rd chunk after 600 ms gives 1 ×
                            // 3 × 1000 / 600 = 5. An elapsed time of 0 gives Infinity, which
                            // becomes Integer.MAX_VALUE after the int cast.
                            f = (float) (bufferMb * j * 1000.0 / (System.currentTimeMillis() - currentTimeMillis));
                            // Slot i × 10 + j − 1 spans 0..99 for ten files of ten chunks each.
                            int i2 = (i * 10) + j - 1;
                            iArr[i2] = (int) Math.floor(f);
                            // The write phase always reports 0 for the progress bar and only
                            // updates the speed text.
                            publishProgress(0, iArr[i2]);
                            SystemClock.sleep((long) numArr2[0].intValue());
                            j++;
                        }
                        i++;
                    }
                    // Average without the lowest and highest sample
                    Arrays.sort(iArr);
                    // Sums slots 1 to 98 of the sorted array. Slots left unfilled by an early
                    // cancel stay 0 and sort to the front, so they still count. For example, a sum
                    // of 4900 gives 4900 / 98 = 50.
                    int i3 = 0;
                    for (int i4 = 0; i4 < 100; i4++) {
                        if (!(i4 == 0 || i4 == 99)) {
                            i3 += iArr[i4];
                        }
                    }
                    this.target.writeSpeedSum = i3;
                    this.target.writeSpeedText = String.valueOf((int) Math.floor(i3 * 1.0 / 98.0));
                } catch (IOException unused) {
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException unused3) {
                    }
                }
                decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // The read branch reads back each of the ten files written earlier, one buffer at
                // a time. A missing file is skipped and its ten slots stay 0.
                int[] iArr2 = new int[100];
                RandomAccessFile randomAccessFile3 = null;
                try {
                    int i5 = 0;
                    while (i5 < 10 && !isCancelled()) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        File file3 = new File(this.target.testDirPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + i5);
                        if (file3.exists()) {
                            randomAccessFile3 = new RandomAccessFile(file3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            byte[] bArr2 = new byte[bufferMb * 1024 * 1024];
                            int j2 = 1;
                            // Each read counts as one chunk even when it returns fewer bytes. The
                            // loop assumes files of at most ten chunks, as the write branch
                            // produces.
                            while (randomAccessFile3.read(bArr2) != -1 && !isCancelled()) {
                                // i6 runs from 1 to 100 across the read phase, so it serves both
                                // as the progress bar value and, minus one, as the sample slot.
                                int i6 = i5 * 10 + j2;
                                f = (float) ((double) bufferMb * j2 * 1.0 * 1000.0 / (System.currentTimeMillis() - currentTimeMillis2));
                                iArr2[i6 - 1] = (int) Math.floor(f);
                                publishProgress(i6, iArr2[i6 - 1]);
                                // cancel(true) interrupts this sleep. The InterruptedException is
                                // caught below, so the read results are left unset.
                                Thread.sleep((long) numArr2[0].intValue());
                                j2++;
                            }
                        }
                        i5++;
                    }
                    Arrays.sort(iArr2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < 100; i8++) {
                        if (!(i8 == 0 || i8 == 99)) {
                            i7 += iArr2[i8];
                        }
                    }
                    this.target.readSpeedSum = i7;
                    // Dividing by the double 98.0 already gives a fractional mean before the
                    // floor.
                    this.target.readSpeedText = String.valueOf((int) Math.floor(i7 / 98.0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (randomAccessFile3 != null) {
                    try {
                        randomAccessFile3.close();
                    } catch (IOException unused5) {
                    }
                }
                decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return decode;
        }

        @Override
        public void onCancelled() {
            // Deletes the test directory only while the activity is still alive and not destroyed.
            SDOptimizeActivity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed()) {

                activity.deleteRecursively(this.target.testDirPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            super.onCancelled();
        }

        @Override
        public void onPostExecute(String str) {

            // Ignores the result when the activity is gone or destroyed.
            SDOptimizeActivity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed()) {
                if (this.mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) { // Write Test Over,
                    try {
                        // Initiate Readspeed Test over written data
                        activity.speedTestTask = new SpeedTestTask(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), target);
                        // Starts the read phase on the same target with a 50 ms pause. Storing the
                        // task in speedTestTask lets a later cancel reach it.
                        activity.speedTestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 50);
                    } catch (Exception unused) {  // Delete the test files
                        activity.deleteRecursively(this.target.testDirPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else  // Read Speed Test Over: show and save the result, then delete the test files
                {
                    try {
                        applySpeedResult(activity, this.target, this.target.readSpeedText, this.target.writeSpeedText);
                        // The target's decoded type chooses which pair of preference keys receives
                        // the read and write speeds.
                        if (this.target.testType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            activity.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.target.readSpeedText).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.target.writeSpeedText).apply();
                        } else {
                            activity.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.target.readSpeedText).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.target.writeSpeedText).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the try block, so the test files are removed even when showing or
                    // saving the result throws.
                    activity.deleteRecursively(this.target.testDirPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            super.onPostExecute(str);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            SDOptimizeActivity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed()) {
                // The status shows a69 for the write phase and a65 for the read phase. The speed
                // text and the progress bar start at zero.
                String string = mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                        DeviceDashApp.instance.getResources().getString(R.string.a69) :
                        DeviceDashApp.instance.getResources().getString(R.string.a65);
                activity.statusTextView.setText(string);

                activity.messageTextView.setText(activity.getString(R.string.a5z, StringDecoder.decode(new byte[]{}, new byte[]{})));
                activity.progressBar.setProgress(0);
            }
        }

        @Override
        public void onProgressUpdate(Integer... numArr) {

            Integer[] numArr2 = numArr;
            SDOptimizeActivity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed()) {

                String string = mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                        activity.getResources().getString(R.string.a69) :
                        activity.getResources().getString(R.string.a65);
                // numArr[0] drives the progress bar and numArr[1] is the speed shown in the a5z
                // format.
                activity.progressBar.setProgress(numArr2[0]);

                activity.statusTextView.setText(string);
                activity.messageTextView.setText(activity.getString(R.string.a5z, String.valueOf(numArr2[1])));

            }
            super.onProgressUpdate(numArr2);
        }

    }

    /**
     * Posts to the main looper and keeps only a weak reference to the activity. Messages that
     * arrive once the activity is finishing are dropped. Cases 0, 4 and 5 are posted by this
     * class; 7 and 9 show the done state.
     */
    public static class ResultHandler extends Handler {
        public final WeakReference<SDOptimizeActivity> activityRef;

        public ResultHandler(SDOptimizeActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            SDOptimizeActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                TextView progressTextView;
                int iRes = (message.what);
                switch (iRes) {
                    case 0:
                        activity.startLayout.setVisibility(View.GONE);
                        activity.progressLayout.setVisibility(View.GONE);
                        activity.resultLayout.setVisibility(View.VISIBLE);
                        try {
                            // totalBytes − freeBytes is the available space. The limit is totalMb
                            // × 10 MiB, which is 104,857,600 bytes at the defaults. For example,
                            // 80 MiB available gives the a68 toast and no test.
                            if (activity.totalBytes - activity.freeBytes == 0
                                    || (activity.totalBytes - activity.freeBytes) <= ((long) (SDOptimizeActivity.totalMb * 10) * 1024 * 1024)) {
                                Toast.makeText(activity.getApplicationContext(), R.string.a68, Toast.LENGTH_SHORT).show();
                            } else {
                                activity.speedTestTask = new SpeedTestTask(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), activity.testTarget);
                                activity.speedTestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 50);
                            }
                            return;

                        } catch (Exception unused) {
                            // Cleans the test directory when starting the task throws. testTarget
                            // is set because message 0 is posted only after pickTestTarget
                            // returned a target.
                            activity.deleteRecursively(activity.testTarget.testDirPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }

                    // Failure state: the progress layout stays visible with the ac text and the
                    // controls are hidden.
                    case 4:
                        activity.startLayout.setVisibility(View.GONE);
                        activity.progressLayout.setVisibility(View.VISIBLE);
                        activity.resultLayout.setVisibility(View.GONE);
                        activity.resultLayout.setPadding(0, 0, 0, 0);
                        activity.controlsLayout.setVisibility(View.GONE);
                        activity.footerView.setVisibility(View.GONE);

                        progressTextView = activity.progressLayout.findViewById(R.id.kr);
                        progressTextView.setText(R.string.ac);
                        return;

                    case 5:

                        // Runs the storage lookup and its shell commands synchronously on the main
                        // thread.
                        activity.loadStorageInfo();

                        return;

                    case 7:
                        showFailedForHandler(activity);
                        return;
                    case 9:
                        showDoneForHandler(activity, true);
                        return;
                    default:
                        return;
                }
            }
        }
    }


}

/*
 * Parses lines of a file into UsageRecord objects and caches in shared preferences whether that
 * file lists rows owned by other apps. It also watches which package outside AppStore's list heads
 * a usage list, and posts a TrafficEvent after repeated large readings. Per-uid receive and
 * transmit counters come either from TrafficStats or from per-uid files. All persistent state
 * lives in PrefsHelper.prefs under decoded keys, and getInstance lazily creates the single shared
 * instance.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TrafficManager {

    /**
     * Read and written by the double-checked locking in getInstance, where volatile makes a fully
     * constructed object visible to other threads.
     */
    public static volatile TrafficManager instance;
    /**
     * Each entry is tested as a substring of every parsed package name in parseRecords.
     * Arrays.asList gives a fixed-size list, so add or remove throw UnsupportedOperationException.
     */
    public static final List<String> excludedPackages = Arrays.asList(new String[0]);
    public final Application application;

    /**
     * One matched line from parseRecords. uid stays -1 only on records that parseRecords never
     * returns, because excluded lines are dropped before uid is set.
     */
    public static class UsageRecord {
        public String packageName;
        public long timestamp;
        public int uid = -1;
        // Remaining numeric columns, named after the pattern group they are parsed from
        public long column4;
        public long column5;
        public long column6;
        public long column7;
        public long column8;
        public long column9;
        public long column10;
        public long column11;
        public long column12;
        public long column13;
        public long column14;
        public long column15;
        public long column16;
        public long column17;
        public long column18;
        public long column19;
        public long column20;

        public UsageRecord() {
        }

        /**
         * Only uid, column4, column5, column7 and packageName take part, so two records differing
         * only in timestamp or the other columns are equal. A null packageName here throws
         * NullPointerException.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || UsageRecord.class != obj.getClass()) {
                return false;
            }
            UsageRecord usageRecord = (UsageRecord) obj;
            if (this.uid != usageRecord.uid || this.column4 != usageRecord.column4 || this.column5 != usageRecord.column5 || this.column7 != usageRecord.column7) {
                return false;
            }
            return this.packageName.equals(usageRecord.packageName);
        }

        /**
         * Hashes the same five fields equals compares, so equal records hash alike. Each long is
         * folded to an int by XOR of its high and low halves: column4 = 0x100000001 gives
         * 0x100000001 ^ 0x1 = 0x100000000, whose int cast is 0.
         */
        public int hashCode() {
            long j = this.column4;
            long j2 = this.column5;
            long j3 = this.column7;
            return (((((((this.packageName.hashCode() * 31) + this.uid) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)));
        }

        /**
         * Joins the simple class name with every field, separated by decoded labels and closed
         * with a brace; the String.format call only concatenates the two strings.
         */
        public String toString() {
            String simpleName = UsageRecord.class.getSimpleName();
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.timestamp);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.packageName);
            sb.append("'");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append("0");
            sb.append("'");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.uid);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column4);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column5);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column6);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column7);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column8);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column9);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column10);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column11);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column12);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column13);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column14);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column15);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column16);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column17);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column18);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column19);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.column20);
            sb.append("}");
            return String.format("%s%s", new Object[]{simpleName, sb.toString()});
        }
    }

    /**
     * Reads the whole file through FileUtils.readBytes, decodes it with the platform default
     * charset and scans it line by line. Anything readBytes throws reaches the caller, because it
     * runs before the try. A failure inside the loop, such as a non-numeric group, is printed and
     * ends the scan, returning the records collected so far.
     */
    public static List<UsageRecord> parseRecords(String str) throws IOException {
        ArrayList arrayList = new ArrayList();
        Scanner scanner = new Scanner(new String(FileUtils.readBytes(str)));
        try {
            // The pattern must define at least 20 groups; otherwise group(n) throws
            // IndexOutOfBoundsException, which the catch below turns into an early return.
            Pattern compile2 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
            while (scanner.hasNextLine()) {
                Matcher matcher = compile2.matcher(scanner.nextLine());
                // find() allows a match anywhere in the line. Lines with no match are skipped
                // silently.
                if (matcher.find()) {
                    UsageRecord usageRecord = new UsageRecord();
                    usageRecord.timestamp = Long.parseLong(matcher.group(1));
                    usageRecord.packageName = matcher.group(2);
                    // Lines whose package name contains an excluded entry are skipped
                    boolean excluded;
                    Iterator it = excludedPackages.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            excluded = false;
                            break;
                        } else if (usageRecord.packageName.contains((String) it.next())) {
                            excluded = true;
                            break;
                        }
                    }
                    // Numbers are parsed only for kept lines, so a malformed number on an excluded
                    // line cannot abort the scan.
                    if (!excluded) {
                        usageRecord.uid = Integer.parseInt(matcher.group(3));
                        usageRecord.column4 = Long.parseLong(matcher.group(4));
                        usageRecord.column5 = Long.parseLong(matcher.group(5));
                        usageRecord.column6 = Long.parseLong(matcher.group(6));
                        usageRecord.column7 = Long.parseLong(matcher.group(7));
                        usageRecord.column8 = Long.parseLong(matcher.group(8));
                        usageRecord.column9 = Long.parseLong(matcher.group(9));
                        usageRecord.column10 = Long.parseLong(matcher.group(10));
                        usageRecord.column11 = Long.parseLong(matcher.group(11));
                        usageRecord.column12 = Long.parseLong(matcher.group(12));
                        usageRecord.column13 = Long.parseLong(matcher.group(13));
                        usageRecord.column14 = Long.parseLong(matcher.group(14));
                        usageRecord.column15 = Long.parseLong(matcher.group(15));
                        usageRecord.column16 = Long.parseLong(matcher.group(16));
                        usageRecord.column17 = Long.parseLong(matcher.group(17));
                        usageRecord.column18 = Long.parseLong(matcher.group(18));
                        usageRecord.column19 = Long.parseLong(matcher.group(19));
                        usageRecord.column20 = Long.parseLong(matcher.group(20));
                        arrayList.add(usageRecord);
                    }
                }
            }
            scanner.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            scanner.close();
        }
        return arrayList;
    }

    /**
     * The cached value is -1 while undecided, 1 for true and 0 for false. Only the undecided case
     * scans the file, and the answer is stored so later calls read it directly.
     */
    public static boolean checkNetworkAccess(Context context) {
        SharedPreferences prefs = PrefsHelper.prefs;
        int i2 = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (-1 == i2) {
            i2 = PrefsHelper.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            try {
                // The uid of this app itself, resolved through its own package name.
                int i3 = context.getPackageManager().getApplicationInfo(context.getPackageName(), 8192).uid;
                // Any record owned by a uid other than 0 or this app stores 0
                for (UsageRecord next : parseRecords(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (next.uid != 0 && next.uid != i3) {
                        i2 = 0;
                        break;
                    }
                    // Example with own uid 10080: records with uids 0, 10080, 10080 leave 1, while
                    // a record with uid 10050 anywhere sets 0 and stops. With no records, i2 keeps
                    // the value read from the second key.
                    i2 = 1;
                }
            } catch (Exception unused) {
                // Any failure, including an exception from parseRecords, is recorded as 0 and so
                // is cached like a negative answer.
                i2 = 0;
            }
            // The value is stored even when it is still -1, in which case the next call scans
            // again.
            prefs.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i2).apply();
        }
        if (1 == i2) {
            return true;
        }
        return false;
    }

    /**
     * The argument is used only by the call that creates the instance; later arguments are
     * ignored.
     */
    public static TrafficManager getInstance(Application application2) {
        if (instance == null) {
            synchronized (TrafficManager.class) {
                if (instance == null) {
                    instance = new TrafficManager(application2);
                }
            }
        }
        return instance;
    }

    public TrafficManager(Application application2) {
        this.application = application2;
    }

    /**
     * A null or empty list does nothing. Otherwise the first entry whose package is outside
     * AppStore's list becomes the target and is compared with the stored package. When the stored
     * value equals a decoded marker, the target is saved without touching the counter. A different
     * package resets the counter through storePackage. The same package at or under 204800 bytes
     * also resets it, and over 204800 bytes it advances the counter.
     */
    public void updateTargetPackage(List<AppUsageStats> list) {
        if (list != null && list.size() >= 1) {
            HashSet hashSet = new HashSet();
            hashSet.addAll(AppStore.getPackageNames(this.application));
            // First entry whose package is not in the set
            AppUsageStats target = null;
            for (AppUsageStats appUsageStats : list) {
                if (!hashSet.contains(appUsageStats.packageName)) {
                    target = appUsageStats;
                    break;
                }
            }
            if (target != null) {
                String str = target.packageName;
                String string = PrefsHelper.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(string)) {
                    PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str).apply();
                } else if (!str.equals(string)) {
                    storePackage(str);
                } else if (target.totalBytes > 204800) {
                    // 204800 bytes = 200 KB
                    int i2 = PrefsHelper.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // The counter goes 0→1→2→3→4 on successive qualifying calls, so the fifth
                    // consecutive call over 200 KB is the first that can post. The counter is not
                    // reset after posting, so later qualifying calls are gated only by the
                    // two-hour check.
                    if (i2 > 3) {
                        // 7200000 ms = 2 hours
                        if (System.currentTimeMillis() - PrefsHelper.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 7200000) {
                            StringUtil.putTimestamp(PrefsHelper.prefs.edit(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Lookup errors, such as NameNotFoundException for a removed package,
                            // are swallowed so the event is still posted. 128 is
                            // PackageManager.GET_META_DATA.
                            try {
                                PackageManager packageManager = this.application.getPackageManager();
                                packageManager.getApplicationLabel(packageManager.getApplicationInfo(str, 128)).toString();
                            } catch (Exception unused) {
                            }
                            EventBus2.getInstance().post(new TrafficEvent());
                        }
                    } else {
                        PrefsHelper.prefs.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i2 + 1).apply();
                    }
                } else {
                    storePackage(str);
                }
            }
        }
    }

    public final void storePackage(String str) {
        // Package and zeroed counter go through one editor and one apply, so they are written
        // together and the count restarts for every newly stored package.
        PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str).putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).apply();
    }

    // Reads the counter from a per-uid file when requested, otherwise from TrafficStats
    public static long getTxBytes(int i, Boolean bool) {
        // A null Boolean throws NullPointerException on unboxing before the try. For false,
        // TrafficStats.getUidTxBytes is returned as is, including its -1 UNSUPPORTED value. For
        // true, the file is read only if the directory has an entry named exactly like the uid;
        // any exception yields 0.
        if (!bool) {
            return TrafficStats.getUidTxBytes(i);
        }
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        BufferedReader bufferedReader = null;
        try {
            String[] list = new File(StringDecoder.decode(new byte[]{}, new byte[]{})).list();
            // For example, uid 10123 matches an entry "10123". list() returns null when the
            // directory is missing or unreadable, which yields 0.
            if (list != null && Arrays.asList(list).contains(String.valueOf(i))) {
                bufferedReader = new BufferedReader(new FileReader(new File(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + i), StringDecoder.decode(new byte[]{}, new byte[]{}))));
                String line = bufferedReader.readLine();
                // An empty file gives a null first line, which falls back to a decoded default.
                // The parsed counter is then offset by the decoded value in str.
                return Long.parseLong(line == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : line) + Long.parseLong(str);
            }
            return 0L;
        } catch (Exception e) {
            Log.getStackTraceString(e);
            return 0L;
        } finally {
            // The reader is closed on every exit path after it is opened, and a failing close is
            // ignored.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception unused) {
                }
            }
        }
    }

    // Reads the counter from a per-uid file when requested, otherwise from TrafficStats
    public static long getRxBytes(int i, Boolean bool) {
        // Unlike getTxBytes, this method adds no offset. It catches only IOException and
        // NumberFormatException, so other runtime exceptions, such as a SecurityException from
        // File.list, reach the caller.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!bool) {
            return TrafficStats.getUidRxBytes(i);
        }
        BufferedReader bufferedReader = null;
        try {
            String[] list = new File(StringDecoder.decode(new byte[]{}, new byte[]{})).list();
            // A missing directory or no entry for this uid returns 0 rather than falling back to
            // TrafficStats.
            if (list == null || !Arrays.asList(list).contains(String.valueOf(i))) {
                return 0L;
            }
            bufferedReader = new BufferedReader(new FileReader(new File(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + i), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String line = bufferedReader.readLine();
            // A file whose first line is null falls back to the decoded str, and an unparsable
            // line is caught as NumberFormatException and returns 0.
            return Long.parseLong(line != null ? line : str);
        } catch (IOException | NumberFormatException e) {
            Log.getStackTraceString(e);
            return 0L;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception unused) {
                }
            }
        }
    }
}

/*
 * Reads installed-app data from PackageManager and keeps package-name sets in the private
 * "app_store" preferences file. getProcessList turns every app that is not in the stopped state
 * into a ProcessInfo marked USER or SYSTEM. load and getPackageNames return the packages flagged
 * as system apps. saveRecords writes the labels of LabelledTimestamp records under "records", and
 * getIgnoredPackages reads them back; getWhitelist reads the "whitelist" key of the same file.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The installed-app lists the boost and traffic pages filter with, and the apps the last hibernation stopped. */
public final class AppStore {

    /**
     * Every accessor goes through this one file, so "whitelist" and "records" share a store; other
     * code can edit either key through the returned object.
     */
    public static SharedPreferences store(Context context) {
        return context.getSharedPreferences("app_store", Context.MODE_PRIVATE);
    }

    /** Installed apps as processes to scan; system apps are marked SYSTEM. */
    public static List<ProcessInfo> getProcessList(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ProcessInfo> list = new ArrayList<>();
        // Flags 0 asks for no extra metadata; the loop only needs packageName, processName, flags
        // and the label.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Apps the system keeps stopped (force-stopped or never launched) are left out, so the
            // list holds only apps that can be running.
            if ((info.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                continue;
            }
            ProcessInfo process = new ProcessInfo();
            process.packageName = info.packageName;
            process.name = info.processName;
            // loadLabel gives a CharSequence that may be styled text; String.valueOf flattens it,
            // and turns a null label into "null".
            process.label = String.valueOf(info.loadLabel(pm));
            process.type = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    ? ProcessInfo.ProcessType.SYSTEM : ProcessInfo.ProcessType.USER;
            list.add(process);
        }
        return list;
    }

    /** Packages of the installed system apps. */
    public static Set<String> load(Context context) {
        Set<String> set = new HashSet<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                set.add(info.packageName);
            }
        }
        return set;
    }

    public static Set<String> getPackageNames(Context context) {
        return load(context);
    }

    /** Packages the user keeps from being stopped. */
    public static Set<String> getWhitelist(Context context) {
        // Copied into a new HashSet so callers can change the result without touching the set the
        // preferences hold; a missing key yields an empty set.
        return new HashSet<>(store(context).getStringSet("whitelist", new HashSet<String>()));
    }

    /** Packages the last hibernation stopped. */
    public static Set<String> getIgnoredPackages(Context context) {
        return new HashSet<>(store(context).getStringSet("records", new HashSet<String>()));
    }

    /**
     * Replaces the whole "records" set with the labels of records, so duplicates collapse and an
     * empty list stores an empty set; apply writes asynchronously.
     */
    public static void saveRecords(Context context, List<LabelledTimestamp> records) {
        Set<String> packages = new HashSet<>();
        for (LabelledTimestamp record : records) {
            packages.add(record.label);
        }
        store(context).edit().putStringSet("records", packages).apply();
    }
}

/*
 * Collects device, CPU, memory, battery, sensor, camera, network and system details and turns them
 * into display strings. Many methods are independent static readers that pull raw values from
 * system properties, files read line by line, shell commands, reflection or Android services, then
 * map them to resource strings through DeviceDashApp.instance, with R.string.a6e as the usual
 * fallback. Paths, keys, property names and format patterns come from StringDecoder.decode at run
 * time. Three static fields hold results between calls for getBuildInfo and isEmulator, and
 * getTotalMemory keeps its result in PrefsHelper.prefs. Small helpers such as readFirstLineOrNull,
 * getSystemProperty, runCommandSucceeds and formatTemperature are shared by the larger readers.
 */
package core;

import static core.StringDecoder.decode;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.core.FileUtils;
import app.core.EventTracker2;
import app.core.PrefsHelper;
import app.core.StringPair4;
import app.core.StringUtil;

public class DeviceInfo {

    /**
     * Plain holder that getBuildInfo fills from reflected static calls and then keeps in
     * cachedBuildInfo, so every caller after the first success sees the same instance.
     */
    public static class BuildInfo
    {
        /**
         * The int fields are set through toIntOrDefault, so each one is -1 whenever the reflected
         * call returns anything other than an Integer.
         */
        public int coreCount;
        public int maxFreq;
        public int minFreq;
        public int curFreq;
        public int gpuCount;
        /**
         * governor and cpuVendor are set to an empty string when the reflected call returns null,
         * never to null.
         */
        public String governor;
        public String cpuVendor;
        /**
         * Filled from getSystemProperty, falling back to the a6e string when the property is empty
         * or cannot be read.
         */
        public String hardwareName;
    }

    /**
     * Set only after getBuildInfo completes without any throwable; while it stays null every call
     * to getBuildInfo repeats the whole reflective lookup.
     */
    public static BuildInfo cachedBuildInfo = null;
    /**
     * Holds the class found by isEmulator so Class.forName runs again only while the lookup has
     * not yet succeeded.
     */
    public static Class<?> cachedClass = null;
    /**
     * Tri-state cache for isEmulator: null means not yet computed, after which the Boolean is
     * reused for the life of the process.
     */
    public static Boolean emulatorFlag = null;

    static {
        // The decoded values are not kept.
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reads two decoded system properties and joins them with a space; when the first matches a
     * decoded name and the second starts with a decoded prefix, the first is replaced by another
     * decoded value before joining.
     */
    public static String getOsVersionInfo() {
        try {
            String str = System.getProperty(decode(new byte[]{}, new byte[]{}));
            String str2 = System.getProperty(decode(new byte[]{}, new byte[]{}));
            if (decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str) && str2 != null && str2.startsWith(decode(new byte[]{}, new byte[]{}))) {
                str = decode(new byte[]{}, new byte[]{});
            }
            // A non-empty first part with an empty second part yields the a6e fallback rather than
            // the first part alone; an empty first part returns the second property as is, which
            // may be null.
            if (!TextUtils.isEmpty(str)) {
                return TextUtils.isEmpty(str2) ? DeviceDashApp.instance.getString(R.string.a6e) : str + " " + str2;
            }
            return str2;
        } catch (Exception e) {
            return DeviceDashApp.instance.getString(R.string.a6e);
        }
    }

    /**
     * Formats Runtime.maxMemory with the platform Formatter, so units and decimal places follow
     * the app context's locale.
     */
    public static String getMaxHeapSize() {
        return Formatter.formatFileSize(DeviceDashApp.instance, Runtime.getRuntime().maxMemory());
    }

    /**
     * Returns the decoded JVM property, or the a6e string when it is absent or reading it throws.
     */
    public static String getVmVersion() {
        try {
            String str = System.getProperty(decode(new byte[]{}, new byte[]{}));
            return str == null ? DeviceDashApp.instance.getString(R.string.a6e) : str;
        } catch (Exception e) {
            return DeviceDashApp.instance.getString(R.string.a6e);
        }
    }

    /**
     * Looks up a decoded class and its static method taking one String, then calls it with the
     * given key; any failure, including a missing class or method, gives null, so callers must
     * handle null.
     */
    public static String getSystemProperty(String str) {
        try {
            Class<?> cls = Class.forName(decode(new byte[]{}, new byte[]{}));
            // The class object is passed as the receiver, which Method.invoke ignores for a static
            // method.
            return (String) cls.getDeclaredMethod(decode(new byte[]{}, new byte[]{}), String.class).invoke(cls, str);
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Runs a decoded command and scans its output for a marker built from a decoded prefix plus
     * the key, returning the first word after that marker, or an empty string when no line
     * qualifies or the command fails.
     */
    public static String getShellPropertyValue(String str) {
        String str2 = "";
        // The marker is later passed to String.split, so characters in the key that have regex
        // meaning change how lines are split.
        String buildString = StringUtil.buildString(new byte[]{}, new byte[]{}, new StringBuilder().append(decode(new byte[]{}, new byte[]{})).append(str));
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec(decode(new byte[]{}, new byte[]{})).getInputStream()));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // A line counts only if splitting on the marker gives exactly two parts; for
                // example a line with the marker once, followed by " value extra", yields "value".
                if (readLine.contains(buildString)) {
                    String[] split = readLine.split(buildString);
                    if (split.length == 2) {
                        String[] split2 = split[1].trim().split(" ", 2);
                        if (split2.length >= 1) {
                            str2 = split2[0];
                            break;
                        }
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
            }
            // Reached only after a match or end of output; on an exception the method returns
            // whatever was found so far, normally the empty string.
            bufferedReader.close();
            return str2;
        } catch (Exception unused) {
            return str2;
        }
    }

    /**
     * Reads a decoded entry through findCpuInfoValue, divides it by 1024 and maps the result to a
     * tier label from fixed bands.
     */
    public static String getRamTierLabel() {
        int i = 0;
        try {
            // A missing or non-numeric entry leaves i at 0, which lands in the first band.
            i = (Integer.parseInt(findCpuInfoValue(decode(new byte[]{}, new byte[]{})))) / 1024;
        } catch (Exception unused) {
        }
        // Values below 768 are returned as the number itself through StringUtil.buildString;
        // values from 768 up to 8191 pick one of eight decoded labels by band.
        if (i < 768) {
            return StringUtil.buildString(new byte[]{}, new byte[]{}, new StringBuilder().append(i));
        } else if (i < 1024) {
            return decode(new byte[]{}, new byte[]{});
        } else if (i < 1536) {
            return decode(new byte[]{}, new byte[]{});
        } else if (i < 2048) {
            return decode(new byte[]{}, new byte[]{});
        } else if (i < 2560) {
            return decode(new byte[]{}, new byte[]{});
        } else if (i < 3072) {
            return decode(new byte[]{}, new byte[]{});
        } else if (i < 4096) {
            return decode(new byte[]{}, new byte[]{});
        } else if (i < 6144) {
            return decode(new byte[]{}, new byte[]{});
        } else if (i < 8192) {
            return decode(new byte[]{}, new byte[]{});
        } else {
            return StringUtil.buildString(new byte[]{}, new byte[]{}, new StringBuilder().append((int) Math.ceil(i / 1024.0)));
        }
    }

    /**
     * Returns the first line of a file, an empty string when the file is missing or cannot be
     * opened, and null when the file exists but is empty.
     */
    public static String readFirstLine(String str) {
        File file = new File(str);
        if (file.exists()) {
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                String readLine = bufferedReader.readLine();
                try {
                    bufferedReader.close();
                } catch (IOException unused) {
                }
                return readLine;
            } catch (IOException unused2) {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Maps an Android Sensor type code to a localized name; codes 1 through 35 each have a
     * resource, and getSensorList depends on the default a6e result to push unknown types to the
     * end of its list.
     */
    public static String getSensorTypeName(int sensorType, Context context) {
        switch (sensorType) {
            case 1:
                return context.getString(R.string.a1h);
            case 2:
                return context.getString(R.string.a1z);
            case 3:
                return context.getString(R.string.a23);
            case 4:
                return context.getString(R.string.a1r);
            case 5:
                return context.getString(R.string.a1w);
            case 6:
                return context.getString(R.string.a26);
            case 7:
                return context.getString(R.string.a2d);
            case 8:
                return context.getString(R.string.a27);
            case 9:
                return context.getString(R.string.a1q);
            case 10:
                return context.getString(R.string.a1x);
            case 11:
                return context.getString(R.string.a29);
            case 12:
                return context.getString(R.string.a28);
            case 13:
                return context.getString(R.string.a1k);
            case 14:
                return context.getString(R.string.a20);
            case 15:
                return context.getString(R.string.a1n);
            case 16:
                return context.getString(R.string.a1s);
            case 17:
                return context.getString(R.string.a2_);
            case 18:
                return context.getString(R.string.a2c);
            case 19:
                return context.getString(R.string.a2b);
            case 20:
                return context.getString(R.string.a1o);
            case 21:
                return context.getString(R.string.a1u);
            case 22:
                return context.getString(R.string.a2e);
            case 23:
                return context.getString(R.string.a2g);
            case 24:
                return context.getString(R.string.a1p);
            case 25:
                return context.getString(R.string.a24);
            case 26:
                return context.getString(R.string.a2h);
            case 27:
                return context.getString(R.string.a1l);
            case 28:
                return context.getString(R.string.a25);
            case 29:
                return context.getString(R.string.a2a);
            case 30:
                return context.getString(R.string.a21);
            case 31:
                return context.getString(R.string.a1t);
            case 32:
                return context.getString(R.string.a1m);
            case 33:
                return context.getString(R.string.a1j);
            case 34:
                return context.getString(R.string.a1y);
            case 35:
                return context.getString(R.string.a1i);
            default:
                return context.getString(R.string.a6e);
        }
    }

    /**
     * Splits a millisecond duration into hours, minutes within the hour and seconds within the
     * minute, and passes them as three Long arguments to a decoded pattern; negative input returns
     * a decoded value instead.
     */
    public static String formatDuration(long j) {
        if (j < 0) {
            return decode(new byte[]{}, new byte[]{});
        }
        long hours = TimeUnit.MILLISECONDS.toHours(j);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(j);
        // For 3723000 ms: hours = 1, minutes = 62 - 60 = 2, seconds = 3723 - 3720 = 3.
        return String.format(Locale.getDefault(), decode(new byte[]{}, new byte[]{}), new Object[]{Long.valueOf(hours), Long.valueOf(minutes - TimeUnit.HOURS.toMinutes(hours)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(minutes))});
    }

    /**
     * Decides whether a candidate model name should be rejected; getHardwareModel calls it after
     * each property lookup to decide whether to try the next one.
     */
    public static boolean isInvalidModelName(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        String lowerCase = str.toLowerCase().trim();
        try {
            // Any text that parses as an int, such as "12345" or "-5", is rejected.
            Integer.parseInt(lowerCase);
            return true;
        } catch (NumberFormatException unused) {
            // Both sides are trimmed and lower-cased with the default locale, so the comparison
            // with Build.MODEL and Build.DEVICE ignores case and surrounding spaces.
            String lowerCase2 = Build.MODEL.trim().toLowerCase();
            String lowerCase3 = Build.DEVICE.trim().toLowerCase();
            // A name passes only if it differs from the model, the device, and twelve decoded
            // literals, does not contain one decoded substring, and is longer than four
            // characters; "abcd" is therefore rejected on length alone.
            if (!lowerCase.equals(lowerCase2) && !lowerCase.equals(lowerCase3)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !lowerCase.contains(decode(new byte[]{}, new byte[]{}))
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && !decode(new byte[]{}, new byte[]{}).equals(lowerCase)
                    && lowerCase.length() > 4) {
                return false;
            }
            return true;
        }
    }

    /**
     * Runs a decoded command and turns its whole output into a label: two decoded outputs each map
     * to a decoded result, any other output gives a6b, and any exception gives x3.
     */
    public static String getSerialFromCommand(Context context) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            Process exec = Runtime.getRuntime().exec(decode(new byte[]{}, new byte[]{}));
            // Output is read only after the process has exited, so the label reflects the complete
            // output.
            exec.waitFor();
            bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    FileUtils.closeQuietly(bufferedReader);
                    // Lines are concatenated without separators, so a two-line output "a" and "b"
                    // is compared as "ab".
                    String sb2 = sb.toString();
                    if (decode(new byte[]{}, new byte[]{}).equals(sb2)) {
                        return decode(new byte[]{}, new byte[]{});
                    } else if (decode(new byte[]{}, new byte[]{}).equals(sb2)) {
                        return decode(new byte[]{}, new byte[]{});
                    } else {
                        return context.getString(R.string.a6b);
                    }
                }
                sb.append(readLine);
            }
        } catch (Exception e) {
            String string = context.getString(R.string.x3);
            FileUtils.closeQuietly(bufferedReader);
            return string;
        }
    }

    /**
     * True only when the command starts and exits with status 0; a missing executable or any other
     * exception counts as false. isRooted relies on this for its command checks.
     */
    public static boolean runCommandSucceeds(String str) {
        try {
            return Runtime.getRuntime().exec(str).waitFor() == 0;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * The decoded service name must resolve to an ActivityManager for the cast to succeed; a null
     * service gives the a6e fallback.
     */
    public static String getGlEsVersion() {
        ActivityManager activityManager = (ActivityManager) DeviceDashApp.instance.getSystemService(decode(new byte[]{}, new byte[]{}));
        if (activityManager != null) {
            return activityManager.getDeviceConfigurationInfo().getGlEsVersion();
        }
        return DeviceDashApp.instance.getString(R.string.a6e);
    }

    /**
     * Picks a scale, a decoded unit and a decoded numeric pattern from the byte count, formats the
     * scaled float and joins number and unit with a space.
     */
    public static String formatByteSize(Long l) {
        String str;
        String format;
        float f;
        float longValue = (float) l.longValue();
        // Negative input is treated as zero, so it falls into the smallest band.
        if (longValue < 0.0f) {
            longValue = 0.0f;
        }
        // Below 900 the raw value is used; for example 500 is formatted unscaled with the first
        // unit.
        if (longValue < 900.0f) {
            f = longValue;
            str = decode(new byte[]{}, new byte[]{});
            format = decode(new byte[]{}, new byte[]{});
        } else if (longValue < 10240.0f) {
            f = longValue / 1024.0f;
            str = decode(new byte[]{}, new byte[]{});
            format = decode(new byte[]{}, new byte[]{});
        } else if (longValue < 921600.0f) {
            f = longValue / 1024.0f;
            str = decode(new byte[]{}, new byte[]{});
            format = decode(new byte[]{}, new byte[]{});
        } else if (longValue < 1.048576E7f) {
            f = (longValue / 1024.0f) / 1024.0f;
            str = decode(new byte[]{}, new byte[]{});
            format = decode(new byte[]{}, new byte[]{});
        } else {
            f = (longValue / 1024.0f) / 1024.0f;
            str = decode(new byte[]{}, new byte[]{});
            format = decode(new byte[]{}, new byte[]{});
        }
        return StringUtil.join(String.format(format, new Object[]{Float.valueOf(f)}), " ", str);
    }

    /**
     * Tries two decoded files in turn and returns the first non-empty first line; the first file's
     * line is returned untrimmed, the second's is trimmed.
     */
    public static String getBoardName() {
        String readFirstLine = readFirstLine(decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(readFirstLine)) {
            return readFirstLine;
        }
        // readFirstLine may return null for an empty file, which is why the result is null-checked
        // before trimming.
        String readFirstLine2 = readFirstLine(decode(new byte[]{}, new byte[]{}));
        String trim = readFirstLine2 != null ? readFirstLine2.trim() : "";
        return TextUtils.isEmpty(trim) ? DeviceDashApp.instance.getString(R.string.a6e) : trim;
    }

    /**
     * resourceName must be non-null because hashCode is called on it. A name with no case, or one
     * whose hash matches but whose text differs, is returned unchanged. Adding a name needs a new
     * hash case and a matching entry in the index switch.
     */
    public static String getResourceLabel(String resourceName, Context context) {
        // Matches the decoded name by its hash code first, then by equality.
        int index;
        switch (resourceName.hashCode()) {
            case -2144194295:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case -2085399949:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 11 : -1;
                break;
            case -2067237587:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 40 : -1;
                break;
            case -2050570373:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 54 : -1;
                break;
            case -2012429597:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 12 : -1;
                break;
            case -1781194999:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 43 : -1;
                break;
            case -1717981697:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 48 : -1;
                break;
            case -1682418278:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case -1628195331:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 28 : -1;
                break;
            case -1505304580:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 17 : -1;
                break;
            case -1406673711:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 62 : -1;
                break;
            case -1400206546:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 29 : -1;
                break;
            case -1395379948:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 24 : -1;
                break;
            case -1134670277:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case -1079191798:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 55 : -1;
                break;
            case -1055777788:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 19 : -1;
                break;
            case -759619831:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 50 : -1;
                break;
            case -616840145:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case -581611898:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 41 : -1;
                break;
            case -285079305:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 9 : -1;
                break;
            case -196644446:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 57 : -1;
                break;
            case -176083809:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 37 : -1;
                break;
            case -109549983:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 26 : -1;
                break;
            case -84249950:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case -82264433:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 14 : -1;
                break;
            case -82264432:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 15 : -1;
                break;
            case 24681830:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 18 : -1;
                break;
            case 113141401:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 34 : -1;
                break;
            case 137473480:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 21 : -1;
                break;
            case 250439070:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 49 : -1;
                break;
            case 334058816:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 53 : -1;
                break;
            case 355844091:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 56 : -1;
                break;
            case 372881532:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            case 435931913:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 32 : -1;
                break;
            case 588233242:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 655311930:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 44 : -1;
                break;
            case 706509487:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 20 : -1;
                break;
            case 733744130:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 59 : -1;
                break;
            case 733983498:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 806414371:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 47 : -1;
                break;
            case 877601319:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 35 : -1;
                break;
            case 882585206:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 42 : -1;
                break;
            case 1063307299:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 39 : -1;
                break;
            case 1121375170:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 25 : -1;
                break;
            case 1183317953:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 31 : -1;
                break;
            case 1186535883:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 22 : -1;
                break;
            case 1345574281:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 23 : -1;
                break;
            case 1345672452:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 30 : -1;
                break;
            case 1435793719:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 33 : -1;
                break;
            case 1536952674:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 13 : -1;
                break;
            case 1552102123:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 58 : -1;
                break;
            case 1554977615:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 36 : -1;
                break;
            case 1587983432:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 46 : -1;
                break;
            case 1624387756:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 61 : -1;
                break;
            case 1667056905:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 38 : -1;
                break;
            case 1703534749:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 10 : -1;
                break;
            case 1705739614:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 45 : -1;
                break;
            case 1719695084:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 27 : -1;
                break;
            case 1744770529:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 16 : -1;
                break;
            case 1829266094:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 60 : -1;
                break;
            case 1918531545:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 2022627910:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 51 : -1;
                break;
            case 2057483846:
                index = resourceName.equals(decode(new byte[]{}, new byte[]{})) ? 52 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indexes 0 to 62 each map to one string resource; -1 from the first switch falls to the
        // default.
        switch (index) {
            case 0:
                return context.getString(R.string.ic);
            case 1:
                return context.getString(R.string.ie);
            case 2:
                return context.getString(R.string.ih);
            case 3:
                return context.getString(R.string.jz);
            case 4:
                return context.getString(R.string.iq);
            case 5:
                return context.getString(R.string.ir);
            case 6:
                return context.getString(R.string.ig);
            case 7:
                return context.getString(R.string.ik);
            case 8:
                return context.getString(R.string.iu);
            case 9:
                return context.getString(R.string.il);
            case 10:
                return context.getString(R.string.ju);
            case 11:
                return context.getString(R.string.k4);
            case 12:
                return context.getString(R.string.ij);
            case 13:
                return context.getString(R.string.ii);
            case 14:
                return context.getString(R.string.j9);
            case 15:
                return context.getString(R.string.j_);
            case 16:
                return context.getString(R.string.ja);
            case 17:
                return context.getString(R.string.it);
            case 18:
                return context.getString(R.string.iy);
            case 19:
                return context.getString(R.string.j4);
            case 20:
                return context.getString(R.string.j2);
            case 21:
                return context.getString(R.string.k1);
            case 22:
                return context.getString(R.string.j6);
            case 23:
                // Index 23 is resolved through a literal resource id instead of an R.string field,
                // so it has to change if that resource's id changes.
                return context.getString(2131886448);
            case 24:
                return context.getString(R.string.ix);
            case 25:
                return context.getString(R.string.iz);
            case 26:
                return context.getString(R.string.jp);
            case 27:
                return context.getString(R.string.j0);
            case 28:
                return context.getString(R.string.j5);
            case 29:
                return context.getString(R.string.jl);
            case 30:
                return context.getString(R.string.jm);
            case 31:
                return context.getString(R.string.io);
            case 32:
                return context.getString(R.string.jf);
            case 33:
                return context.getString(R.string.jh);
            case 34:
                return context.getString(R.string.ji);
            case 35:
                return context.getString(R.string.jk);
            case 36:
                return context.getString(R.string.jr);
            case 37:
                return context.getString(R.string.jj);
            case 38:
                return context.getString(R.string.jc);
            case 39:
                return context.getString(R.string.is);
            case 40:
                return context.getString(R.string.jy);
            case 41:
                return context.getString(R.string.k0);
            case 42:
                return context.getString(R.string.in);
            case 43:
                return context.getString(R.string.id);
            case 44:
                return context.getString(R.string.ip);
            case 45:
                return context.getString(R.string.iv);
            case 46:
                return context.getString(R.string.je);
            case 47:
                return context.getString(R.string.jw);
            case 48:
                return context.getString(R.string.js);
            case 49:
                return context.getString(R.string.jt);
            case 50:
                return context.getString(R.string.jv);
            case 51:
                return context.getString(R.string.k2);
            case 52:
                return context.getString(R.string.k5);
            case 53:
                return context.getString(R.string.j8);
            case 54:
                return context.getString(R.string.jq);
            case 55:
                return context.getString(R.string.jx);
            case 56:
                return context.getString(R.string.iw);
            case 57:
                return context.getString(R.string.j3);
            case 58:
                return context.getString(R.string.j7);
            case 59:
                return context.getString(R.string.jd);
            case 60:
                return context.getString(R.string.jg);
            case 61:
                return context.getString(R.string.k3);
            case 62:
                return context.getString(R.string.jb);
            default:
                return resourceName;
        }
    }

    /**
     * Resolves through the application instance, so it needs no Context argument;
     * getCameraCharacteristicValues and getCpuCoreFrequencies use it for labels.
     */
    public static String getStringResource(int resId) {
        return DeviceDashApp.instance.getString(resId);
    }

    /**
     * Builds the default zone's long display name, using the daylight variant when daylight time
     * is in effect, followed by a signed hours-and-minutes offset from a decoded pattern.
     */
    public static String getTimeZoneName() {
        TimeZone timeZone = TimeZone.getDefault();
        boolean inDaylightTime = timeZone.inDaylightTime(new Date());
        String displayName = timeZone.getDisplayName(inDaylightTime, 1);
        // If the long name is null or empty, the zone's plain display name is returned with no
        // offset.
        if (displayName == null || displayName.length() <= 0) {
            return timeZone.getDisplayName();
        }
        // Daylight savings are added to the raw offset while daylight time is active: -18000000
        // plus 3600000 gives -14400000 ms.
        int rawOffset = timeZone.getRawOffset();
        if (inDaylightTime) {
            rawOffset += timeZone.getDSTSavings();
        }
        // Continuing the example: -14400000 / 60000 = -240 minutes, made positive with the
        // negative decoded sign, then printed as 4 hours and 0 minutes.
        int offsetMinutes = rawOffset / 60000;
        String sign;
        if (offsetMinutes < 0) {
            offsetMinutes = Math.abs(offsetMinutes);
            sign = decode(new byte[]{}, new byte[]{});
        } else {
            sign = decode(new byte[]{}, new byte[]{});
        }
        return displayName +
                String.format(Locale.getDefault(), decode(new byte[]{}, new byte[]{}), new Object[]{sign, Integer.valueOf(offsetMinutes / 60), Integer.valueOf(offsetMinutes % 60)});
    }

    /**
     * Reads two decoded per-core files for every available processor and returns {lowest of the
     * second values, highest of the first values}, each divided by 1000.
     */
    public static float[] getCpuFrequencyRange() {
        float[] fArr = new float[2];
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        for (int i = 0; i < availableProcessors; i++) {
            try {
                // The path is a decoded prefix, the core index and a decoded suffix, opened in a
                // decoded mode; an IOException skips that core.
                RandomAccessFile randomAccessFile = new RandomAccessFile(decode(new byte[]{}, new byte[]{}) + i + decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                RandomAccessFile randomAccessFile2 = new RandomAccessFile(decode(new byte[]{}, new byte[]{}) + i + decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                String readLine = randomAccessFile.readLine();
                String readLine2 = randomAccessFile2.readLine();
                // Each raw reading is divided by 1000, so 1804800 becomes 1804.8.
                float parseFloat = Float.parseFloat(readLine) / 1000.0f;
                float parseFloat2 = Float.parseFloat(readLine2) / 1000.0f;
                // Core 0 seeds both slots; later cores can only lower slot 0 or raise slot 1.
                if (i == 0) {
                    fArr[0] = parseFloat2;
                    fArr[1] = parseFloat;
                } else {
                    fArr[0] = Math.min(fArr[0], parseFloat2);
                    fArr[1] = Math.max(fArr[1], parseFloat);
                }
                randomAccessFile2.close();
                randomAccessFile.close();
            } catch (IOException unused) {
            }
        }
        return fArr;
    }

    /**
     * Walks Build.SUPPORTED_ABIS, appending each entry followed by the decoded separator, then
     * returns the joined text minus its last two characters.
     */
    public static String getSupportedAbis() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (true) {
            String[] strArr = android.os.Build.SUPPORTED_ABIS;
            if (i >= strArr.length) {
                return sb.substring(0, sb.length() - 2);
            }
            sb.append(strArr[i]);
            sb.append(decode(new byte[]{}, new byte[]{}));
            i++;
        }
    }

    /**
     * Scales a byte count to gigabytes, megabytes or kilobytes by powers of 1024, rounds to a
     * whole number, and formats it with one of two decoded patterns depending on whether the
     * rounded value reaches 100.
     */
    public static String formatMemorySize(int i) {
        NumberFormat instance = NumberFormat.getInstance(Locale.ENGLISH);
        // 1.07374184E9 is 1024 × 1024 × 1024 as a float; the comparisons use the float value of i.
        if (((float) i) >= 1.07374184E9f) {
            float f = (float) i;
            float round = (float) Math.round(f / 1.07374184E9f);
            // In each band a DecimalFormat from the English locale gets the decoded pattern; if
            // the instance is not a DecimalFormat, one is built from the same pattern, so the
            // output matches either way.
            if (round >= 100.0f) {
                if (instance instanceof DecimalFormat) {
                    DecimalFormat decimalFormat = (DecimalFormat) instance;
                    decimalFormat.applyPattern(decode(new byte[]{}, new byte[]{}));
                    return decimalFormat.format(round);
                }
                DecimalFormat decimalFormat2 = new DecimalFormat(decode(new byte[]{}, new byte[]{}));
                return decimalFormat2.format(round);
            }
            if (instance instanceof DecimalFormat) {
                DecimalFormat decimalFormat3 = (DecimalFormat) instance;
                decimalFormat3.applyPattern(decode(new byte[]{}, new byte[]{}));
                return decimalFormat3.format(round);
            }
            DecimalFormat decimalFormat4 = new DecimalFormat(decode(new byte[]{}, new byte[]{}));
            return decimalFormat4.format(round);
        } else if (((float) i) >= 1048576.0f) {
            float f2 = (float) i;
            float round2 = (float) Math.round(f2 / 1048576.0f);
            if (round2 >= 100.0f) {
                if (instance instanceof DecimalFormat) {
                    DecimalFormat decimalFormat5 = (DecimalFormat) instance;
                    decimalFormat5.applyPattern(decode(new byte[]{}, new byte[]{}));
                    return decimalFormat5.format(round2);
                }
                DecimalFormat decimalFormat6 = new DecimalFormat(decode(new byte[]{}, new byte[]{}));
                return decimalFormat6.format(round2);
            }
            if (instance instanceof DecimalFormat) {
                DecimalFormat decimalFormat7 = (DecimalFormat) instance;
                decimalFormat7.applyPattern(decode(new byte[]{}, new byte[]{}));
                return decimalFormat7.format(round2);
            }
            DecimalFormat decimalFormat8 = new DecimalFormat(decode(new byte[]{}, new byte[]{}));
            return decimalFormat8.format(round2);
        } else {
            float f3 = (float) i;
            float round3 = (float) Math.round(f3 / 1024.0f);
            if (round3 >= 100.0f) {
                if (instance instanceof DecimalFormat) {
                    DecimalFormat decimalFormat9 = (DecimalFormat) instance;
                    decimalFormat9.applyPattern(decode(new byte[]{}, new byte[]{}));
                    return decimalFormat9.format(round3);
                }
                DecimalFormat decimalFormat10 = new DecimalFormat(decode(new byte[]{}, new byte[]{}));
                return decimalFormat10.format(round3);
            }
            if (instance instanceof DecimalFormat) {
                DecimalFormat decimalFormat11 = (DecimalFormat) instance;
                decimalFormat11.applyPattern(decode(new byte[]{}, new byte[]{}));
                return decimalFormat11.format(round3);
            }
            DecimalFormat decimalFormat12 = new DecimalFormat(decode(new byte[]{}, new byte[]{}));
            return decimalFormat12.format(round3);
        }
    }

    /**
     * Returns the first line of a decoded file, or the a6e fallback when the file is missing or
     * unreadable; an empty file gives null.
     */
    public static String getBuildIdentifier() {
        if (!new File(decode(new byte[]{}, new byte[]{})).exists()) {
            return DeviceDashApp.instance.getString(R.string.a6e);
        }
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(decode(new byte[]{}, new byte[]{}))));
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            return readLine;
        } catch (IOException unused) {
            return DeviceDashApp.instance.getString(R.string.a6e);
        }
    }

    /**
     * Maps Configuration.orientation: 0 gives xn, 1 gives xm, 2 gives xl, and any other value
     * gives a6e.
     */
    public static String getOrientationLabel(Configuration configuration) {
        int i = configuration.orientation;
        if (i == 0) {
            return DeviceDashApp.instance.getString(R.string.xn);
        }
        if (i == 1) {
            return DeviceDashApp.instance.getString(R.string.xm);
        }
        if (i != 2) {
            return DeviceDashApp.instance.getString(R.string.a6e);
        }
        return DeviceDashApp.instance.getString(R.string.xl);
    }

    /**
     * Returns the value with a decoded suffix when DeviceDashApp.useCelsius is true; otherwise it
     * converts and rounds, so 25 becomes Math.round(25 × 1.8 + 32) = 77 with a different decoded
     * suffix.
     */
    public static String formatTemperature(int i) {
        return DeviceDashApp.useCelsius() ? i + decode(new byte[]{}, new byte[]{}) : Math.round((((float) i) * 1.8f) + 32.0f) + decode(new byte[]{}, new byte[]{});
    }

    /**
     * Scans every network interface for one whose name matches a decoded name, case-insensitively,
     * and formats its hardware address byte by byte; the a6e fallback is returned when no usable
     * address is found.
     */
    public static String getMacAddress() {
        String string = DeviceDashApp.instance.getString(R.string.a6e);
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.getName().equalsIgnoreCase(decode(new byte[]{}, new byte[]{}))) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    // A matching interface without a hardware address ends the search at once with
                    // the fallback, even if a later interface would match.
                    if (hardwareAddress == null) {
                        return string;
                    }
                    StringBuilder sb = new StringBuilder();
                    // Each byte goes through a decoded pattern, which also supplies the separator
                    // that the next step trims from the end.
                    for (byte b : hardwareAddress) {
                        sb.append(String.format(decode(new byte[]{}, new byte[]{}), new Object[]{Byte.valueOf(b)}));
                    }
                    // Removes the one character appended after the last byte.
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    String trim = sb.toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        return string;
                    }
                    // The loop does not stop here, so a later interface with the same name
                    // replaces this result.
                    string = trim;
                }
            }
        } catch (Exception unused) {
        }
        return string;
    }

    /**
     * Returns a byte count read once from a decoded file and remembered in PrefsHelper.prefs under
     * a decoded key.
     */
    public static long getTotalMemory() {
        SharedPreferences sharedPreferences = PrefsHelper.prefs;
        long j = sharedPreferences.getLong(decode(new byte[]{}, new byte[]{}), 0);
        // Zero doubles as "not stored", so a read that failed and saved 0 is simply tried again on
        // the next call.
        if (0 != j) {
            return j;
        }
        long j2 = 0;
        try {
            FileReader fileReader = new FileReader(decode(new byte[]{}, new byte[]{}));
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            // The first line is split by a decoded regex, piece 1 is parsed as a long and
            // multiplied by 1024; "3800000" in that slot becomes 3891200000.
            j2 = Long.parseLong(bufferedReader.readLine().split(decode(new byte[]{}, new byte[]{}))[1]) * 1024L;
            bufferedReader.close();
            fileReader.close();
        } catch (Exception unused) {
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // Stores the result even when parsing failed, in which case 0 is written.
        PrefsHelper.prefs.edit().putLong(decode(new byte[]{}, new byte[]{}), j2).apply();
        return j2;
    }

    /**
     * Picks one of five decoded unit suffixes by size: at least 2^30, 2^20, 1024, any positive
     * value, and zero or negative; formatStorageSize appends it to its number.
     */
    public static String getByteUnitSuffix(long j) {
        float f = (float) j;
        return f >= 1.07374184E9f ? decode(new byte[]{}, new byte[]{}) : f >= 1048576.0f ? decode(new byte[]{}, new byte[]{}) : f >= 1024.0f ? decode(new byte[]{}, new byte[]{}) : f > 0.0f ? decode(new byte[]{}, new byte[]{}) : decode(new byte[]{}, new byte[]{});
    }

    /**
     * Joins a decoded prefix, the lower bound, a decoded separator and the upper bound through
     * StringUtil.buildString; the bounds must be non-null.
     */
    public static String formatRange(Range<Integer> range) {
        return StringUtil.buildString(new byte[]{}, new byte[]{}, new StringBuilder().append(decode(new byte[]{}, new byte[]{})).append(range.getLower().toString()).append(decode(new byte[]{}, new byte[]{})).append(range.getUpper().toString()));
    }

    /**
     * Returns a decoded system property, or the a6e fallback when the property is empty, missing
     * or unreadable.
     */
    public static String getSystemPropertyOrUnknown() {
        try {
            String property = System.getProperty(decode(new byte[]{}, new byte[]{}));
            return TextUtils.isEmpty(property) ? DeviceDashApp.instance.getString(R.string.a6e) : property;
        } catch (Exception unused) {
            return DeviceDashApp.instance.getString(R.string.a6e);
        }
    }

    /**
     * Builds a SensorInfo for each sensor from the decoded service, returning an empty list when
     * the service is unavailable.
     */
    public static List<SensorInfo> getSensorList() {
        SensorManager sensorManager = (SensorManager) DeviceDashApp.instance.getSystemService(decode(new byte[]{}, new byte[]{}));
        if (sensorManager == null) {
            return Collections.emptyList();
        }
        // -1 is Sensor.TYPE_ALL, so every sensor on the device is listed.
        List<Sensor> sensorList = sensorManager.getSensorList(-1);
        String string = DeviceDashApp.instance.getString(R.string.a6e);
        List<SensorInfo> arrayList = new ArrayList<>();
        List<SensorInfo> arrayList2 = new ArrayList<>();
        for (Sensor sensor : sensorList) {
            String name = sensor.getName();
            String vendor = sensor.getVendor();
            String sensorTypeName = getSensorTypeName(sensor.getType(), DeviceDashApp.instance);
            int type = sensor.getType();
            // The wake-up flag becomes the a7j string when true and wn otherwise; the same pair is
            // used for the camera flash flag.
            String string2 = DeviceDashApp.instance.getString(sensor.isWakeUpSensor() ? R.string.a7j : R.string.wn);
            String power = StringUtil.buildString(new byte[]{}, new byte[]{}, new StringBuilder().append(sensor.getPower()));
            SensorInfo sensorInfo = new SensorInfo(type, name, vendor, sensorTypeName, string2, power);
            // Sensors whose type name came back as the fallback go to a second list so that named
            // sensors appear first.
            if (sensorTypeName.equals(string)) {
                arrayList2.add(sensorInfo);
            } else {
                arrayList.add(sensorInfo);
            }
        }
        // Appending keeps the order each group had in the SensorManager list.
        arrayList.addAll(arrayList2);
        return arrayList;
    }

    /**
     * Maps 0, 1 and 2 to decoded labels; any other value gives an empty string.
     */
    public static String getWakeupLabel(int i) {
        if (i == 0) {
            return decode(new byte[]{}, new byte[]{});
        } else if (i == 1) {
            return decode(new byte[]{}, new byte[]{});
        } else if (i != 2) {
            return "";
        } else {
            return decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Asks ActivityManager for the memory info of one pid and returns its total PSS times 1024,
     * turning the reported kilobytes into bytes; an empty or null result gives 0.
     */
    public static long getProcessPss(Context context, int i) {
        Debug.MemoryInfo[] processMemoryInfo = ((ActivityManager) context.getSystemService(decode(new byte[]{}, new byte[]{}))).getProcessMemoryInfo(new int[]{i});
        return (processMemoryInfo == null || processMemoryInfo.length <= 0) ? 0 : ((long) processMemoryInfo[0].getTotalPss()) * 1024;
    }

    /**
     * Any exception from TrafficStats is reported through EventTracker2.instance and the method
     * returns 0.
     */
    public static long getTotalTxBytes() {
        try {
            return TrafficStats.getTotalTxBytes();
        } catch (Exception e) {
            EventTracker2.instance.report(e);
            return 0;
        }
    }

    /**
     * Computes the flag once per process by calling a decoded no-argument static method
     * reflectively and comparing its result, ignoring case, with a decoded value; any failure
     * leaves the result null, which counts as false.
     */
    public static boolean isEmulator() {
        if (emulatorFlag == null) {
            String str = null;
            try {
                // A failed class lookup is retried only while emulatorFlag is still null, and the
                // flag is set on the first call regardless, so in practice the lookup runs once.
                if (cachedClass == null) {
                    try {
                        cachedClass = Class.forName(decode(new byte[]{}, new byte[]{}));
                    } catch (Throwable unused) {
                    }
                }
                Class<?> cls = cachedClass;
                if (cls != null) {
                    str = (String) cls.getMethod(decode(new byte[]{}, new byte[]{})).invoke(cls);
                }
            } catch (Throwable unused2) {
            }
            emulatorFlag = decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str);
        }
        return emulatorFlag.booleanValue();
    }

    /**
     * On API 23 and later returns a trimmed value from Settings.Secure under a decoded key;
     * earlier versions use the default Bluetooth adapter's address. Null, empty or failing reads
     * give the a6e fallback.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceUniqueId(Context context) {
        String str;
        String string = DeviceDashApp.instance.getString(R.string.a6e);
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                String string2 = Settings.Secure.getString(context.getContentResolver(), decode(new byte[]{}, new byte[]{}));
                if (string2 != null) {
                    str = string2.trim();
                } else {
                    str = "";
                }
                return TextUtils.isEmpty(str) ? string : str;
            } else {
                // A device without a Bluetooth adapter returns the fallback at once.
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                if (defaultAdapter == null) {
                    return string;
                }
                String address = defaultAdapter.getAddress();
                if (address != null) {
                    str = address.trim();
                } else {
                    str = "";
                }
                return TextUtils.isEmpty(str) ? string : str;
            }
        } catch (Exception unused) {
            return string;
        }
    }

    /**
     * Reads a decoded Settings.System integer: 1 gives the ai string, 0 gives u3, any other value
     * or a missing setting gives a6e.
     */
    public static String getDevelopmentSettingState() {
        String string = DeviceDashApp.instance.getString(R.string.a6e);
        try {
            int i = Settings.System.getInt(DeviceDashApp.instance.getContentResolver(), decode(new byte[]{}, new byte[]{}));
            if (i == 1) {
                return DeviceDashApp.instance.getString(R.string.ai);
            }
            return i == 0 ? DeviceDashApp.instance.getString(R.string.u3) : string;
        } catch (Settings.SettingNotFoundException unused) {
            return string;
        }
    }

    /**
     * Converts the value of one CameraCharacteristics key into readable text. Keys are matched by
     * identity, so only the listed platform constants produce output and any other key yields an
     * empty string. Code arrays map each known code to a label and skip unknown codes; scalar keys
     * are unboxed directly, so those must be present.
     */
    public static String getCameraCharacteristicValues(CameraCharacteristics.Key key, CameraCharacteristics cameraCharacteristics) {
        String string;
        List<String> arrayList = new ArrayList<>();
        // For array keys a missing value is treated as an empty array, which results in an empty
        // string.
        if (key == CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES) {
            int[] iArr = (int[]) cameraCharacteristics.get(key);
            if (iArr == null) {
                iArr = new int[0];
            }
            for (int i : iArr) {
                if (i == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i == 1) {
                    string = getStringResource(R.string.ov);
                } else if (i == 2) {
                    string = getStringResource(R.string.p1);
                } else {
                    // Codes with no label are dropped rather than shown as numbers.
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES) {
            int[] iArr2 = (int[]) cameraCharacteristics.get(key);
            if (iArr2 == null) {
                iArr2 = new int[0];
            }
            for (int i2 : iArr2) {
                if (i2 == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i2 == 3) {
                    string = getStringResource(R.string.h8);
                } else if (i2 == 1) {
                    string = decode(new byte[]{}, new byte[]{});
                } else if (i2 == 2) {
                    string = decode(new byte[]{}, new byte[]{});
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES) {
            int[] iArr3 = (int[]) cameraCharacteristics.get(key);
            if (iArr3 == null) {
                iArr3 = new int[0];
            }
            for (int i3 : iArr3) {
                if (i3 == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i3 == 1) {
                    string = getStringResource(R.string.xf);
                } else if (i3 == 3) {
                    string = getStringResource(R.string.o8);
                } else if (i3 == 2) {
                    string = getStringResource(R.string.oa);
                } else if (i3 == 4) {
                    string = getStringResource(R.string.ob);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES) {
            // Each fps range is rendered through formatRange, one list entry per range.
            Range[] rangeArr = (Range[]) cameraCharacteristics.get(key);
            if (rangeArr != null) {
                for (Range range : rangeArr) {
                    arrayList.add(formatRange(range));
                }
            }
        } else if (key == CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE) {
            // requireNonNull makes a missing compensation range fail with a NullPointerException
            // instead of producing text.
            Range range2 = (Range) cameraCharacteristics.get(key);
            Objects.requireNonNull(range2);
            arrayList.add(formatRange(range2));
        } else if (key == CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP) {
            Rational rational = (Rational) cameraCharacteristics.get(key);
            Objects.requireNonNull(rational);
            arrayList.add(rational.toString());
        } else if (key == CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES) {
            int[] iArr4 = (int[]) cameraCharacteristics.get(key);
            if (iArr4 == null) {
                iArr4 = new int[0];
            }
            for (int i4 : iArr4) {
                if (i4 == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i4 == 1) {
                    string = getStringResource(R.string.h8);
                } else if (i4 == 5) {
                    string = getStringResource(R.string.ot);
                } else if (i4 == 2) {
                    string = getStringResource(R.string.p9);
                } else if (i4 == 4) {
                    string = getStringResource(R.string.oo);
                } else if (i4 == 3) {
                    string = getStringResource(R.string.op);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS) {
            int[] iArr5 = (int[]) cameraCharacteristics.get(key);
            if (iArr5 == null) {
                iArr5 = new int[0];
            }
            for (int i5 : iArr5) {
                if (i5 == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i5 == 8) {
                    string = getStringResource(R.string.o_);
                } else if (i5 == 7) {
                    string = getStringResource(R.string.of);
                } else if (i5 == 1) {
                    string = getStringResource(R.string.pb);
                } else if (i5 == 2) {
                    string = getStringResource(R.string.pe);
                } else if (i5 == 5) {
                    string = getStringResource(R.string.pk);
                } else if (i5 == 4) {
                    string = getStringResource(R.string.pr);
                } else if (i5 == 3) {
                    string = getStringResource(R.string.pv);
                } else if (i5 == 6) {
                    string = getStringResource(R.string.q5);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES) {
            int[] iArr6 = (int[]) cameraCharacteristics.get(key);
            if (iArr6 == null) {
                iArr6 = new int[0];
            }
            for (int i6 : iArr6) {
                if (i6 == 0) {
                    string = getStringResource(R.string.mu);
                } else if (i6 == 2) {
                    string = getStringResource(R.string.o7);
                } else if (i6 == 16) {
                    string = getStringResource(R.string.od);
                } else if (i6 == 8) {
                    string = getStringResource(R.string.oe);
                } else if (i6 == 15) {
                    string = getStringResource(R.string.oi);
                } else if (i6 == 1) {
                    string = getStringResource(R.string.ou);
                } else if (i6 == 12) {
                    string = getStringResource(R.string.ow);
                } else if (i6 == 18) {
                    string = getStringResource(R.string.p0);
                } else if (i6 == 4) {
                    string = getStringResource(R.string.p4);
                } else if (i6 == 5) {
                    string = getStringResource(R.string.pf);
                } else if (i6 == 6) {
                    string = getStringResource(R.string.pg);
                } else if (i6 == 14) {
                    string = getStringResource(R.string.ph);
                } else if (i6 == 3) {
                    string = getStringResource(R.string.pj);
                } else if (i6 == 9) {
                    string = getStringResource(R.string.pu);
                } else if (i6 == 13) {
                    string = getStringResource(R.string.px);
                } else if (i6 == 11) {
                    string = getStringResource(R.string.py);
                } else if (i6 == 10) {
                    string = getStringResource(R.string.pz);
                } else if (i6 == 7) {
                    string = getStringResource(R.string.q0);
                } else if (i6 == 17) {
                    string = getStringResource(R.string.p2);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES) {
            int[] iArr7 = (int[]) cameraCharacteristics.get(key);
            if (iArr7 == null) {
                iArr7 = new int[0];
            }
            for (int i7 : iArr7) {
                if (i7 == 1) {
                    string = getStringResource(R.string.xf);
                } else if (i7 == 0) {
                    string = getStringResource(R.string.x6);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES) {
            int[] iArr8 = (int[]) cameraCharacteristics.get(key);
            if (iArr8 == null) {
                iArr8 = new int[0];
            }
            for (int i8 : iArr8) {
                if (i8 == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i8 == 1) {
                    string = getStringResource(R.string.h8);
                } else if (i8 == 6) {
                    string = getStringResource(R.string.ok);
                } else if (i8 == 5) {
                    string = getStringResource(R.string.or);
                } else if (i8 == 3) {
                    string = getStringResource(R.string.ox);
                } else if (i8 == 2) {
                    string = getStringResource(R.string.p3);
                } else if (i8 == 8) {
                    string = getStringResource(R.string.ps);
                } else if (i8 == 7) {
                    string = getStringResource(R.string.q1);
                } else if (i8 == 4) {
                    string = getStringResource(R.string.q4);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.CONTROL_MAX_REGIONS_AE) {
            // The region-count keys and the later request and zoom scalars are unboxed without a
            // null check.
            arrayList.add(String.valueOf(((Integer) cameraCharacteristics.get(key)).intValue()));
        } else if (key == CameraCharacteristics.CONTROL_MAX_REGIONS_AF) {
            arrayList.add(String.valueOf(((Integer) cameraCharacteristics.get(key)).intValue()));
        } else if (key == CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) {
            arrayList.add(String.valueOf(((Integer) cameraCharacteristics.get(key)).intValue()));
        } else if (key == CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES) {
            int[] iArr9 = (int[]) cameraCharacteristics.get(key);
            if (iArr9 == null) {
                iArr9 = new int[0];
            }
            for (int i9 : iArr9) {
                if (i9 == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i9 == 1) {
                    string = getStringResource(R.string.ov);
                } else if (i9 == 2) {
                    string = getStringResource(R.string.p1);
                } else if (i9 == 3) {
                    string = getStringResource(R.string.q7);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.FLASH_INFO_AVAILABLE) {
            // Reuses the a7j/wn yes-style pair that getSensorList uses for wake-up sensors.
            arrayList.add(getStringResource(((Boolean) cameraCharacteristics.get(key)).booleanValue() ? R.string.a7j : R.string.wn));
        } else if (key == CameraCharacteristics.HOT_PIXEL_AVAILABLE_HOT_PIXEL_MODES) {
            int[] iArr10 = (int[]) cameraCharacteristics.get(key);
            if (iArr10 == null) {
                iArr10 = new int[0];
            }
            for (int i10 : iArr10) {
                if (i10 == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i10 == 1) {
                    string = getStringResource(R.string.ov);
                } else if (i10 == 2) {
                    string = getStringResource(R.string.p1);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) {
            // Hardware-level codes 0 to 4 each add one label; any other code adds nothing, giving
            // an empty string.
            int intValue = ((Integer) cameraCharacteristics.get(key)).intValue();
            if (intValue == 3) {
                arrayList.add(getStringResource(R.string.p6));
            } else if (intValue == 4) {
                arrayList.add(getStringResource(R.string.ny));
            } else if (intValue == 1) {
                arrayList.add(getStringResource(R.string.oz));
            } else if (intValue == 2) {
                arrayList.add(getStringResource(R.string.p5));
            } else if (intValue == 0) {
                arrayList.add(getStringResource(R.string.p7));
            }
        } else if (key == CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES) {
            Size[] sizeArr = (Size[]) cameraCharacteristics.get(key);
            if (sizeArr == null) {
                sizeArr = new Size[0];
            }
            for (Size size : sizeArr) {
                // Width and height are joined by a decoded separator; the final step later swaps
                // another decoded separator for newlines for this key.
                arrayList.add(size.getWidth() + decode(new byte[]{}, new byte[]{}) + size.getHeight());
            }
        } else if (key == CameraCharacteristics.LENS_FACING) {
            // Unlike the hardware-level key, an unknown facing code still adds the a6e fallback.
            int intValue2 = ((Integer) cameraCharacteristics.get(key)).intValue();
            if (intValue2 == 1) {
                string = getStringResource(R.string.im);
            } else if (intValue2 == 2) {
                string = getStringResource(R.string.ny);
            } else if (intValue2 == 0) {
                string = getStringResource(R.string.j1);
            } else {
                string = getStringResource(R.string.a6e);
            }
            arrayList.add(string);
        } else if (key == CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES) {
            float[] fArr = (float[]) cameraCharacteristics.get(key);
            if (fArr == null) {
                fArr = new float[0];
            }
            for (float f : fArr) {
                arrayList.add(String.valueOf(f));
            }
        } else if (key == CameraCharacteristics.LENS_INFO_AVAILABLE_FILTER_DENSITIES) {
            float[] fArr2 = (float[]) cameraCharacteristics.get(key);
            if (fArr2 == null) {
                fArr2 = new float[0];
            }
            for (float f2 : fArr2) {
                arrayList.add(String.valueOf(f2));
            }
        } else if (key == CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS) {
            float[] fArr3 = (float[]) cameraCharacteristics.get(key);
            if (fArr3 == null) {
                fArr3 = new float[0];
            }
            for (float f3 : fArr3) {
                // Each focal length gets a decoded unit suffix appended to its float text.
                arrayList.add(f3 + decode(new byte[]{}, new byte[]{}));
            }
        } else if (key == CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION) {
            int[] iArr11 = (int[]) cameraCharacteristics.get(key);
            if (iArr11 == null) {
                iArr11 = new int[0];
            }
            for (int i11 : iArr11) {
                if (i11 == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i11 == 1) {
                    string = getStringResource(R.string.xf);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION) {
            int intValue3 = ((Integer) cameraCharacteristics.get(key)).intValue();
            if (intValue3 == 1) {
                arrayList.add(getStringResource(R.string.o9));
            } else if (intValue3 == 2) {
                arrayList.add(getStringResource(R.string.oh));
            } else if (intValue3 == 0) {
                arrayList.add(getStringResource(R.string.q2));
            }
        } else if (key == CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE) {
            arrayList.add(String.valueOf(((Float) cameraCharacteristics.get(key)).floatValue()));
        } else if (key == CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) {
            arrayList.add(String.valueOf(((Float) cameraCharacteristics.get(key)).floatValue()));
        } else if (key == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) {
            int[] iArr12 = (int[]) cameraCharacteristics.get(key);
            if (iArr12 == null) {
                iArr12 = new int[0];
            }
            for (int i12 : iArr12) {
                if (i12 == 0) {
                    string = getStringResource(R.string.oc);
                } else if (i12 == 6) {
                    string = getStringResource(R.string.og);
                } else if (i12 == 9) {
                    string = getStringResource(R.string.on);
                } else if (i12 == 8) {
                    string = getStringResource(R.string.os);
                } else if (i12 == 11) {
                    string = getStringResource(R.string.p8);
                } else if (i12 == 2) {
                    string = getStringResource(R.string.p_);
                } else if (i12 == 1) {
                    string = getStringResource(R.string.pa);
                } else if (i12 == 12) {
                    string = getStringResource(R.string.pc);
                } else if (i12 == 10) {
                    string = getStringResource(R.string.pd);
                } else if (i12 == 4) {
                    string = getStringResource(R.string.pl);
                } else if (i12 == 3) {
                    string = getStringResource(R.string.pm);
                } else if (i12 == 5) {
                    string = getStringResource(R.string.pn);
                } else if (i12 == 7) {
                    string = getStringResource(R.string.q6);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC) {
            arrayList.add(String.valueOf(((Integer) cameraCharacteristics.get(key)).intValue()));
        } else if (key == CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC_STALLING) {
            arrayList.add(String.valueOf(((Integer) cameraCharacteristics.get(key)).intValue()));
        } else if (key == CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_RAW) {
            arrayList.add(String.valueOf(((Integer) cameraCharacteristics.get(key)).intValue()));
        } else if (key == CameraCharacteristics.REQUEST_PARTIAL_RESULT_COUNT) {
            arrayList.add(String.valueOf(((Integer) cameraCharacteristics.get(key)).intValue()));
        } else if (key == CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) {
            arrayList.add(String.valueOf(((Float) cameraCharacteristics.get(key)).floatValue()));
        } else if (key == CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) {
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) cameraCharacteristics.get(key);
            Objects.requireNonNull(streamConfigurationMap);
            // 256 is ImageFormat.JPEG, so only JPEG output sizes are listed, each as megapixels at
            // two-place precision followed by width and height.
            for (Size size2 : streamConfigurationMap.getOutputSizes(256)) {
                arrayList.add(formatMegapixels(size2, 2) + decode(new byte[]{}, new byte[]{}) + size2.getWidth() + decode(new byte[]{}, new byte[]{}) + size2.getHeight());
            }
        } else if (key == CameraCharacteristics.SCALER_CROPPING_TYPE) {
            int intValue4 = ((Integer) cameraCharacteristics.get(key)).intValue();
            if (intValue4 == 0) {
                arrayList.add(getStringResource(R.string.oj));
            } else if (intValue4 == 1) {
                arrayList.add(getStringResource(R.string.oy));
            }
        } else if (key == CameraCharacteristics.SENSOR_AVAILABLE_TEST_PATTERN_MODES) {
            int[] iArr13 = (int[]) cameraCharacteristics.get(key);
            if (iArr13 == null) {
                iArr13 = new int[0];
            }
            for (int i13 : iArr13) {
                if (i13 == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i13 == 2) {
                    string = getStringResource(R.string.ol);
                } else if (i13 == 3) {
                    string = getStringResource(R.string.om);
                } else if (i13 == 256) {
                    string = getStringResource(R.string.oq);
                } else if (i13 == 4) {
                    string = getStringResource(R.string.pi);
                } else if (i13 == 1) {
                    string = getStringResource(R.string.pw);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        } else if (key == CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT) {
            int intValue5 = ((Integer) cameraCharacteristics.get(key)).intValue();
            if (intValue5 == 3) {
                arrayList.add(decode(new byte[]{}, new byte[]{}));
            } else if (intValue5 == 2) {
                arrayList.add(decode(new byte[]{}, new byte[]{}));
            } else if (intValue5 == 1) {
                arrayList.add(decode(new byte[]{}, new byte[]{}));
            } else if (intValue5 == 4) {
                arrayList.add(decode(new byte[]{}, new byte[]{}));
            } else if (intValue5 == 0) {
                arrayList.add(decode(new byte[]{}, new byte[]{}));
            } else if (intValue5 == 5) {
                arrayList.add(decode(new byte[]{}, new byte[]{}));
            } else if (intValue5 == 6) {
                arrayList.add(decode(new byte[]{}, new byte[]{}));
            }
        } else if (key == CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE) {
            int intValue6 = ((Integer) cameraCharacteristics.get(key)).intValue();
            if (intValue6 == 1) {
                arrayList.add(getStringResource(R.string.po));
            } else if (intValue6 == 0) {
                arrayList.add(getStringResource(R.string.a6e));
            }
        } else if (key == CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) {
            SizeF sizeF = (SizeF) cameraCharacteristics.get(key);
            arrayList.add(String.format(Locale.US, decode(new byte[]{}, new byte[]{}), new Object[]{Float.valueOf(Objects.requireNonNull(sizeF).getWidth())}) + decode(new byte[]{}, new byte[]{}) + String.format(Locale.US, decode(new byte[]{}, new byte[]{}), new Object[]{Float.valueOf(sizeF.getHeight())}));
        } else if (key == CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE) {
            Size size3 = (Size) cameraCharacteristics.get(key);
            arrayList.add(Objects.requireNonNull(size3).getWidth() + decode(new byte[]{}, new byte[]{}) + size3.getHeight());
        } else if (key == CameraCharacteristics.SENSOR_ORIENTATION) {
            arrayList.add(((Integer) cameraCharacteristics.get(key)).intValue() + decode(new byte[]{}, new byte[]{}));
        } else if (key == CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES) {
            int[] iArr14 = (int[]) cameraCharacteristics.get(key);
            if (iArr14 == null) {
                iArr14 = new int[0];
            }
            for (int i14 : iArr14) {
                if (i14 == 0) {
                    string = getStringResource(R.string.x6);
                } else if (i14 == 2) {
                    string = getStringResource(R.string.oz);
                } else if (i14 == 1) {
                    string = getStringResource(R.string.pt);
                } else {
                    continue;
                }
                arrayList.add(string);
            }
        }
        // List.toString gives "[a, b]", and dropping the first and last characters leaves "a, b";
        // an empty list becomes "". For the stream map and thumbnail sizes a decoded separator is
        // also replaced with newlines so each size sits on its own line.
        return (key == CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP || key == CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES) ? arrayList.toString().substring(1, arrayList.toString().length() - 1).replace(decode(new byte[]{}, new byte[]{}), "\n") : arrayList.toString().substring(1, arrayList.toString().length() - 1);
    }

    /**
     * Loads one decoded class to find a no-argument method and constructs an instance of another
     * decoded class with the application Context, then invokes the method on it and unboxes a
     * Double; any failure yields -1.0.
     */
    public static double getReflectedDoubleValue() {
        try {
            return ((Double) Class.forName(decode(new byte[]{}, new byte[]{}))
                    .getMethod(decode(new byte[]{}, new byte[]{}))
                    .invoke(Class.forName(decode(new byte[]{}, new byte[]{})).getConstructor(Context.class).newInstance(DeviceDashApp.instance))).doubleValue();
        } catch (Throwable unused) {
            return -1.0d;
        }
    }

    /**
     * Masks screenLayout with 15 to get the size bits: 1, 2, 3 and 4 map to a3r, ww, sx and a7h,
     * anything else to a6e.
     */
    public static String getScreenSizeLabel(Configuration configuration) {
        Application application = DeviceDashApp.instance;
        int i = configuration.screenLayout & 15;
        if (i == 1) {
            return application.getString(R.string.a3r);
        }
        if (i == 2) {
            return application.getString(R.string.ww);
        }
        if (i == 3) {
            return application.getString(R.string.sx);
        }
        if (i != 4) {
            return application.getString(R.string.a6e);
        }
        return application.getString(R.string.a7h);
    }

    /**
     * Collects named readings from decoded directories and files into one map and returns them as
     * pairs of name and formatted temperature. Entries come out in HashMap order, so the list
     * order is not stable, and a later source with the same name replaces an earlier one.
     */
    public static ArrayList<StringPair4> getCpuCoreList() {
        ArrayList<StringPair4> arrayList = new ArrayList<>();
        HashMap<String, Integer> hashMap = new HashMap<>();
        // The first two scans take the entry name from one file and the value from another inside
        // each matching entry of a directory.
        collectCpuFreqFiles(hashMap, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), null);
        collectCpuFreqFiles(hashMap, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), null);
        // This scan uses each matching file's own name as the key and its content as the value,
        // dividing by 10 until the value is at most 100.
        collectCpuFreqFiles(hashMap, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), null, null, 10);
        // The three fixed files are divided once by 10 and stored under decoded keys, unlike the
        // repeated division in collectCpuFreqFiles.
        putIntFromFile(hashMap, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), 10);
        putIntFromFile(hashMap, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), 10);
        putIntFromFile(hashMap, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), 10);
        for (Map.Entry<String, Integer> entry : hashMap.entrySet()) {
            String valueOf = String.valueOf(entry.getValue());
            if (TextUtils.isEmpty(valueOf)) {
                valueOf = DeviceDashApp.instance.getString(R.string.a6e);
            } else {
                try {
                    // Every stored integer is shown through formatTemperature, so the unit follows
                    // DeviceDashApp.useCelsius.
                    valueOf = formatTemperature(Integer.parseInt(valueOf.trim()));
                } catch (NumberFormatException unused) {
                    valueOf = DeviceDashApp.instance.getString(R.string.a6e);
                }
            }
            arrayList.add(new StringPair4(entry.getKey(), valueOf));
        }
        return arrayList;
    }

    /**
     * Returns the megapixel text, at precision mode 1, of the size with the largest pixel area;
     * the array must hold at least one element because index 0 seeds the search.
     */
    public static String getLargestResolution(Size[] sizeArr) {
        String formatMegapixels = formatMegapixels(sizeArr[0], 1);
        int width = sizeArr[0].getWidth() * sizeArr[0].getHeight();
        for (Size size : sizeArr) {
            int width2 = size.getWidth() * size.getHeight();
            // A strictly larger area is required, so among equal areas the earliest size wins.
            if (width2 > width) {
                formatMegapixels = formatMegapixels(size, 1);
                width = width2;
            }
        }
        return formatMegapixels;
    }

    /**
     * Scans a decoded file for the first line containing a decoded key after lower-casing, and
     * returns the trimmed part after a decoded separator; an empty string means no such line or no
     * file.
     */
    public static String getVersionFromFile() {
        File file = new File(decode(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            return "";
        }
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    bufferedReader.close();
                    return "";
                } else if (readLine.toLowerCase().contains(decode(new byte[]{}, new byte[]{}))) {
                    String[] split = readLine.split(decode(new byte[]{}, new byte[]{}));
                    // Lines that contain the key but split into other than two parts are skipped
                    // and the scan goes on.
                    if (split.length == 2) {
                        String trim = split[1].trim();
                        bufferedReader.close();
                        return trim;
                    }
                }
            }
        } catch (IOException unused) {
            return "";
        }
    }

    /**
     * Reads a decoded file into one string with a decoded separator after each line, then looks
     * for the first piece containing a decoded key and takes text from the following piece;
     * Build.HARDWARE is used when the file is missing, no piece matches or the taken text is
     * empty.
     */
    public static String getHardwareName() {
        File file = new File(decode(new byte[]{}, new byte[]{}));
        if (file.exists()) {
            StringBuilder sb = new StringBuilder();
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine + decode(new byte[]{}, new byte[]{}));
                }
                bufferedReader.close();
            } catch (IOException unused) {
            }
            String[] split = sb.toString().split(decode(new byte[]{}, new byte[]{}));
            for (int i = 0; i < split.length; i++) {
                if (split[i].toLowerCase().contains(decode(new byte[]{}, new byte[]{}))) {
                    int i2 = i + 1;
                    // The value starts at index 1 of the next piece, skipping its first character,
                    // and ends just before a decoded terminator.
                    String cpuPartValue = split[i2].substring(1, split[i2].indexOf(decode(new byte[]{}, new byte[]{})));
                    return TextUtils.isEmpty(cpuPartValue) ? Build.HARDWARE : cpuPartValue;
                }
            }
        }
        return Build.HARDWARE;
    }

    /**
     * Computes width × height / 1,000,000 and formats it with one of three decoded Locale.US
     * patterns: one for mode 1, one for mode 2 and one for any other mode.
     */
    public static String formatMegapixels(Size size, int i) {
        // A 4000 × 3000 size gives 12,000,000 / 1,000,000 = 12.0.
        float height = ((float) (size.getHeight() * size.getWidth())) / 1000000.0f;
        if (i == 1) {
            return StringUtil.buildString(new byte[]{}, new byte[]{}, new StringBuilder().append(String.format(Locale.US, decode(new byte[]{}, new byte[]{}), new Object[]{Float.valueOf(height)})));
        } else if (i == 2) {
            return StringUtil.buildString(new byte[]{}, new byte[]{}, new StringBuilder().append(String.format(Locale.US, decode(new byte[]{}, new byte[]{}), new Object[]{Float.valueOf(height)})));
        } else {
            return StringUtil.buildString(new byte[]{}, new byte[]{}, new StringBuilder().append(String.format(Locale.US, decode(new byte[]{}, new byte[]{}), new Object[]{Float.valueOf(height)})));
        }
    }

    /**
     * Returns the battery's current-now reading, or Integer.MIN_VALUE when the decoded service
     * cannot be obtained.
     */
    public static int getBatteryCurrentNow() {
        BatteryManager batteryManager = (BatteryManager) DeviceDashApp.instance.getSystemService(decode(new byte[]{}, new byte[]{}));
        if (batteryManager == null) {
            return Integer.MIN_VALUE;
        }
        // Property id 2 is BatteryManager.BATTERY_PROPERTY_CURRENT_NOW.
        int intProperty = batteryManager.getIntProperty(2);
        // Readings of magnitude 20000 or more are divided by 1000, so 450000 becomes 450 while
        // 1500 and -1500 are returned unchanged.
        return (intProperty >= 20000 || intProperty <= -20000) ? intProperty / 1000 : intProperty;
    }

    /**
     * Compares only the first and last sizes of the array and formats the wider one as width,
     * decoded separator, height; a single size is returned directly and equal widths pick the last
     * size.
     */
    public static String getResolutionString(Size[] sizeArr) {
        Size size = sizeArr[0];
        if (sizeArr.length <= 1) {
            return size.getWidth() + decode(new byte[]{}, new byte[]{}) + size.getHeight();
        }
        Size size2 = sizeArr[sizeArr.length - 1];
        if (size.getWidth() > size2.getWidth()) {
            return size.getWidth() + decode(new byte[]{}, new byte[]{}) + size.getHeight();
        }
        return size2.getWidth() + decode(new byte[]{}, new byte[]{}) + size2.getHeight();
    }

    /**
     * Returns the first line of a file opened in a decoded RandomAccessFile mode, or null when the
     * file is missing, empty or unreadable; putIntFromFile and collectCpuFreqFiles treat null as
     * "no reading".
     */
    public static String readFirstLineOrNull(String str) {
        File file = new File(str);
        String str2 = null;
        if (file.exists()) {
            try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, decode(new byte[]{}, new byte[]{}))) {
                str2 = randomAccessFile.readLine();
            } catch (IOException unused) {
                decode(new byte[]{}, new byte[]{});
                file.getAbsolutePath();
            }
        }
        return str2;
    }

    /**
     * Maps codes 1 to 7 to labels, with 1 going to the a6e fallback and any unlisted code to wx.
     */
    public static String getConnectionTypeLabel(int i, Context context) {
        if (i == 7) {
            return context.getString(R.string.l2);
        }
        if (i == 4) {
            return context.getString(R.string.m7);
        }
        if (i == 2) {
            return context.getString(R.string.r7);
        }
        if (i == 5) {
            return context.getString(R.string.xr);
        }
        if (i == 3) {
            return context.getString(R.string.xt);
        }
        if (i == 1) {
            return context.getString(R.string.a6e);
        }
        if (i == 6) {
            return context.getString(R.string.hg);
        }
        return context.getString(R.string.wx);
    }

    /**
     * Parses the first line of a file and stores it divided once by divideBy; 45000 with divisor
     * 10 is stored as 4500.
     */
    public static void putIntFromFile(Map<String,Integer> map, String fileName, String key, int divideBy) {
        int value = -1;
        String line = readFirstLineOrNull(fileName);

        try {
            if (line != null) {
                value = Integer.parseInt(line);
            }
        } catch (NumberFormatException ignored) {

        }

        // -1 marks a missing or non-numeric line, so a file that really contains -1 is also left
        // out of the map.
        if (value != -1) map.put(key, (value/divideBy));
    }

    /**
     * Maps 2, 1 and 4 to their own labels; every other code, including 0 and 3, gives hb.
     */
    public static String getNetworkTypeLabel(int i, Context context) {
        if (i == 2) {
            return context.getString(R.string.a6j);
        }
        if (i == 1) {
            return context.getString(R.string.a8);
        }
        if (i == 4) {
            return context.getString(R.string.a7f);
        }
        return context.getString(R.string.hb);
    }

    /**
     * Returns the cached BuildInfo or builds one by calling decoded static methods through
     * reflection; any throwable leaves the cache empty and the method returns null, so callers
     * must handle null.
     */
    public static BuildInfo getBuildInfo() {
        BuildInfo buildInfo = cachedBuildInfo;
        if (buildInfo != null) {
            return buildInfo;
        }
        try {
            BuildInfo buildInfo2 = new BuildInfo();
            Class<?> cls = Class.forName(decode(new byte[]{}, new byte[]{}));
            Object invoke = cls.getMethod(decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(null, new Object[0]);
            if (invoke != null) {
                invoke.toString();
            }
            Object invoke2 = cls.getMethod(decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(null, new Object[0]);
            if (invoke2 != null) {
                invoke2.toString();
            }
            Object invoke3 = cls.getMethod(decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(null, new Object[0]);
            if (invoke3 != null) {
                invoke3.toString();
            }
            Class<?> cls2 = Class.forName(decode(new byte[]{}, new byte[]{}));
            // Each int field comes from a no-argument static method on a second decoded class and
            // is converted by toIntOrDefault.
            buildInfo2.coreCount = toIntOrDefault(cls2.getMethod(decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(null, new Object[0]));
            buildInfo2.maxFreq = toIntOrDefault(cls2.getMethod(decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(null, new Object[0]));
            buildInfo2.minFreq = toIntOrDefault(cls2.getMethod(decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(null, new Object[0]));
            buildInfo2.curFreq = toIntOrDefault(cls2.getMethod(decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(null, new Object[0]));
            Object invoke4 = cls2.getMethod(decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(null, new Object[0]);
            buildInfo2.governor = invoke4 == null ? "" : invoke4.toString();
            buildInfo2.gpuCount = toIntOrDefault(cls2.getMethod(decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(null, new Object[0]));
            Object invoke5 = cls2.getMethod(decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(null, new Object[0]);
            buildInfo2.cpuVendor = invoke5 != null ? invoke5.toString() : "";
            // The hardware name uses getSystemProperty, which returns null on failure, so the
            // isEmpty check also covers that case.
            String systemProperty = getSystemProperty(decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(systemProperty)) {
                systemProperty = DeviceDashApp.instance.getString(R.string.a6e);
            }
            buildInfo2.hardwareName = systemProperty;
            // Caching happens only after every reflected call has succeeded, so a partly filled
            // object is never published.
            cachedBuildInfo = buildInfo2;
        } catch (Throwable unused) {
        }
        return cachedBuildInfo;
    }

    /**
     * Scales a byte count by powers of 1024, formats it with a decoded English-locale pattern and
     * cuts it to at most four characters before attaching a decoded unit chosen by scale; zero
     * returns a decoded value directly.
     */
    public static String formatSizeShort(long j) {
        int i;
        String str;
        if (j == 0) {
            return decode(new byte[]{}, new byte[]{});
        }
        NumberFormat instance = NumberFormat.getInstance(Locale.ENGLISH);
        // A DecimalFormat is built from the decoded pattern first and replaced by the locale
        // instance with the same pattern when that instance is a DecimalFormat.
        DecimalFormat decimalFormat = new DecimalFormat(decode(new byte[]{}, new byte[]{}));
        if (instance instanceof DecimalFormat) {
            decimalFormat = (DecimalFormat) instance;
            decimalFormat.applyPattern(decode(new byte[]{}, new byte[]{}));
        }
        float f = (float) j;
        // i records the scale: 1 for gigabytes, 2 for megabytes, 3 for kilobytes and 0 for values
        // below 1024, which are formatted unscaled.
        if (f >= 1.07374184E9f) {
            f /= 1.07374184E9f;
            i = 1;
        } else if (f >= 1048576.0f) {
            f /= 1048576.0f;
            i = 2;
        } else if (f >= 1024.0f) {
            f /= 1024.0f;
            i = 3;
        } else {
            i = 0;
        }
        String format = decimalFormat.format((double) f);
        // 46 is the '.' character; when the dot is at index 3, as in "123.4", only "123" is kept,
        // otherwise up to four characters stay, so "12.34" becomes "12.3".
        if (3 == format.indexOf(46)) {
            str = format.substring(0, 3);
        } else {
            str = format.substring(0, format.length() < 4 ? format.length() : 4);
        }
        // Scales 1 to 3 add their decoded unit through StringUtil.buildString; scale 0 returns the
        // number alone.
        if (i == 1) {
            return StringUtil.buildString(new byte[]{}, new byte[]{}, StringUtil.toBuilder(str));
        } else if (i == 2) {
            return StringUtil.buildString(new byte[]{}, new byte[]{}, StringUtil.toBuilder(str));
        } else if (i != 3) {
            return str;
        } else {
            return StringUtil.buildString(new byte[]{}, new byte[]{}, StringUtil.toBuilder(str));
        }
    }

    /**
     * Starts a decoded process, reads its output and turns a numeric reading into a temperature
     * text; the result starts as a decoded default and is replaced by that default again when the
     * final text lacks a decoded token.
     */
    public static String getThermalZoneTemp() {
        String str = decode(new byte[]{}, new byte[]{});
        try {
            StringBuilder sb = new StringBuilder();
            InputStream inputStream = new ProcessBuilder(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})).start().getInputStream();
            byte[] bArr = new byte[24];
            // Output is read in 24-byte chunks and each chunk is converted with the platform
            // default charset.
            while (inputStream.read(bArr) != -1) {
                sb.append(new String(bArr));
            }
            inputStream.close();
            String trim = sb.toString().trim();
            str = trim;
            // Only output matching a decoded regex is parsed; other output is kept as text and
            // then checked against the token.
            if (Pattern.compile(decode(new byte[]{}, new byte[]{})).matcher(str).matches()) {
                float parseFloat = Float.parseFloat(str);
                double d = parseFloat / 1000.0d;
                // Values below 1,000,000 are divided by 1000 and truncated, so 45000 becomes 45
                // with a decoded suffix; larger values are divided by 1,000,000 and formatted with
                // a decoded Locale.US pattern.
                if (d < 1000.0d) {
                    str = ((int) d) + decode(new byte[]{}, new byte[]{});
                } else {
                    str = String.format(Locale.US, decode(new byte[]{}, new byte[]{}), new Object[]{Float.valueOf((parseFloat / 1000.0f) / 1000.0f)}) + decode(new byte[]{}, new byte[]{});
                }
            }
            if (!str.toLowerCase().contains(decode(new byte[]{}, new byte[]{}))) {
                str = decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str.trim();
    }

    /**
     * Reads a decoded file into one string and pulls a name from the piece after the first one
     * containing a decoded key; returns a6e when the file is missing and an empty string when no
     * usable name is found.
     */
    public static String getCpuModelName(Context context) {
        String str = "";
        StringBuilder sb = new StringBuilder();
        if (!new File(decode(new byte[]{}, new byte[]{})).exists()) {
            return context.getString(R.string.a6e);
        }
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(decode(new byte[]{}, new byte[]{}))));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    bufferedReader.close();
                    break;
                }
                // Every line gets a decoded separator appended, and the split below uses a
                // separate decoded pattern to cut the text into pieces.
                sb.append(readLine + decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception unused) {
        }
        String[] split = sb.toString().split(decode(new byte[]{}, new byte[]{}));
        for (int i = 0; i < split.length; i++) {
            // The key test is made on the lower-cased piece, while the fallback search below tests
            // the piece as written.
            if (split[i].toLowerCase().contains(decode(new byte[]{}, new byte[]{}))) {
                int i2 = i + 1;
                str = split[i2].substring(1, split[i2].indexOf(decode(new byte[]{}, new byte[]{})));
                break;
            }
        }
        // A second key is tried when the first search found nothing or a decoded placeholder
        // value.
        if (str.equals(decode(new byte[]{}, new byte[]{})) || str.equals("")) {
            for (int i3 = 0; i3 < split.length; i3++) {
                if (split[i3].contains(decode(new byte[]{}, new byte[]{}))) {
                    int i4 = i3 + 1;
                    str = split[i4].substring(1, split[i4].indexOf(decode(new byte[]{}, new byte[]{})));
                    break;
                }
            }
        }
        // The placeholder value and an empty result both come back as an empty string.
        return !str.equals("") && !str.equals(decode(new byte[]{}, new byte[]{})) ? str : "";
    }

    /**
     * Lists the entries of dir whose names match fileRegex and stores one integer per entry in
     * map. fileName2, when given, names the file inside each entry that holds the value; fileName,
     * when given, names the file that holds the key, otherwise the value file's own name is the
     * key.
     */
    public static void collectCpuFreqFiles(Map<String, Integer> map, String dir, String fileRegex, String fileName, String fileName2, Integer num) {
        File[] listFiles = new File(dir).listFiles(new FilenameFilter() {
            @Override // java.io.FilenameFilter
            public boolean accept(File file, String str) {
                return str.matches(fileRegex);
            }
        });
        if (listFiles != null) {
            for (File file : listFiles) {
                // With fileName2 null the matched entry itself is read as the value file.
                File file2 = fileName2 == null ? file : new File(file, fileName2);
                String readFirstLineOrNull = readFirstLineOrNull(file2.getAbsolutePath());
                int i = -1;
                if (readFirstLineOrNull != null) {
                    try {
                        i = Integer.parseInt(readFirstLineOrNull);
                    } catch (NumberFormatException unused) {
                    }
                }
                // If the key file cannot be read the name is null and the entry is skipped.
                String name = fileName == null ? file2.getName() : readFirstLineOrNull(new File(file, fileName).getAbsolutePath());
                if (name != null && i >= 0) {
                    if (num != null) {
                        // Values above 100 are divided repeatedly by num, or by 10 when num is
                        // null, until they are at most 100: 45000 with 10 goes 4500, 450, 45.
                        while (i > 100) {
                            i /= num.intValue();
                        }
                    } else {
                        while (i > 100) {
                            i /= 10;
                        }
                    }
                    // A later entry with the same name overwrites an earlier one, and negative or
                    // unparsable values are never stored.
                    map.put(name, Integer.valueOf(i));
                }
            }
        }
    }

    /**
     * True when Build.TAGS contains a decoded token or any of three decoded commands exits with
     * status 0; evaluation stops at the first true check, so later commands run only when earlier
     * checks fail.
     */
    public static boolean isRooted() {
        return (Build.TAGS != null && Build.TAGS.contains(decode(new byte[]{}, new byte[]{}))) || runCommandSucceeds(decode(new byte[]{}, new byte[]{})) || runCommandSucceeds(decode(new byte[]{}, new byte[]{})) || runCommandSucceeds(decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads one decoded per-core file for every available processor and returns a label of lv plus
     * the 1-based core number paired with the reading.
     */
    public static ArrayList<StringPair4> getCpuCoreFrequencies() {
        ArrayList<StringPair4> arrayList = new ArrayList<>();
        for (int i = 0; i < Runtime.getRuntime().availableProcessors(); i++) {
            try {
                RandomAccessFile randomAccessFile = new RandomAccessFile(decode(new byte[]{}, new byte[]{}) + i + decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                // The reading is divided by 1000 and truncated, so 1804800 becomes 1804, followed
                // by a decoded suffix.
                arrayList.add(new StringPair4(getStringResource(R.string.lv) + " " + (i + 1), ((int) (Double.parseDouble(randomAccessFile.readLine()) / 1000.0d)) + decode(new byte[]{}, new byte[]{})));
                randomAccessFile.close();
            } catch (Exception unused) {
                // Any failure for a core, including a missing file or bad number, records the rv
                // string for it so every core still gets an entry.
                arrayList.add(new StringPair4(getStringResource(R.string.lv) + " " + (i + 1), getStringResource(R.string.rv)));
            }
        }
        return arrayList;
    }

    /**
     * Maps codes 1 to 5 to labels, with 1 going to the a6e fallback and any other code to wx.
     */
    public static String getChargingStatusLabel(int i, Context context) {
        if (i == 2) {
            return context.getString(R.string.kp);
        }
        if (i == 3) {
            return context.getString(R.string.mv);
        }
        if (i == 5) {
            return context.getString(R.string.hh);
        }
        if (i == 1) {
            return context.getString(R.string.a6e);
        }
        if (i == 4) {
            return context.getString(R.string.wy);
        }
        return context.getString(R.string.wx);
    }

    /**
     * Returns a decoded label for each listed code; 5, 6 and 12 share one label, and unlisted
     * codes such as 19 or 0 give the a6e fallback.
     */
    public static String getBatteryHealthLabel(int i) {
        switch (i) {
            case 1:
                return decode(new byte[]{}, new byte[]{});
            case 2:
                return decode(new byte[]{}, new byte[]{});
            case 3:
                return decode(new byte[]{}, new byte[]{});
            case 4:
                return decode(new byte[]{}, new byte[]{});
            case 5:
            case 6:
            case 12:
                return decode(new byte[]{}, new byte[]{});
            case 7:
                return decode(new byte[]{}, new byte[]{});
            case 8:
                return decode(new byte[]{}, new byte[]{});
            case 9:
                return decode(new byte[]{}, new byte[]{});
            case 10:
                return decode(new byte[]{}, new byte[]{});
            case 11:
                return decode(new byte[]{}, new byte[]{});
            case 13:
                return decode(new byte[]{}, new byte[]{});
            case 14:
                return decode(new byte[]{}, new byte[]{});
            case 15:
                return decode(new byte[]{}, new byte[]{});
            case 16:
                return decode(new byte[]{}, new byte[]{});
            case 17:
                return decode(new byte[]{}, new byte[]{});
            case 18:
                return decode(new byte[]{}, new byte[]{});
            case 20:
                return decode(new byte[]{}, new byte[]{});
            default:
                return DeviceDashApp.instance.getString(R.string.a6e);
        }
    }

    /**
     * Divides a decoded Settings.System integer by 1000 with integer division, so 2500 gives 2 and
     * anything below 1000 gives 0, then appends the a1a string.
     */
    public static String getBrightnessLabel() {
        try {
            return (Settings.System.getInt(DeviceDashApp.instance.getContentResolver(), decode(new byte[]{}, new byte[]{})) / 1000) + " " + DeviceDashApp.instance.getString(R.string.a1a);
        } catch (Settings.SettingNotFoundException unused) {
            return DeviceDashApp.instance.getString(R.string.a6e);
        }
    }

    /**
     * Only an Integer is unboxed; null or any other type becomes -1, which getBuildInfo stores as
     * the field value.
     */
    public static int toIntOrDefault(Object obj) {
        if (obj instanceof Integer) {
            return ((Integer) obj).intValue();
        }
        return -1;
    }

    /**
     * Parses a trimmed integer, scales it down by a band-dependent factor, takes the absolute
     * value and formats it with a decoded pattern plus a decoded suffix; empty or non-numeric
     * input gives the a6e fallback.
     */
    public static String formatCount(String str) {
        double d;
        if (TextUtils.isEmpty(str)) {
            return DeviceDashApp.instance.getString(R.string.a6e);
        }
        try {
            int parseInt = Integer.parseInt(str.trim());
            // 25000 becomes 25.0, 4500 becomes 45.0 and 250 becomes 25.0; exactly 100 and smaller
            // values, including negatives, are not scaled, so -500 ends up as 500 after Math.abs.
            if (parseInt >= 10000) {
                d = ((double) parseInt) / 1000.0d;
            } else if (parseInt >= 1000) {
                d = ((double) parseInt) / 100.0d;
            } else {
                d = parseInt > 100 ? ((double) parseInt) / 10.0d : (double) parseInt;
            }
            return new DecimalFormat(decode(new byte[]{}, new byte[]{})).format(Math.abs(d)) + decode(new byte[]{}, new byte[]{});
        } catch (NumberFormatException unused) {
            return DeviceDashApp.instance.getString(R.string.a6e);
        }
    }

    /**
     * Builds a case-insensitive regex from the key plus a decoded suffix, applies it to the whole
     * contents of a decoded file, and returns capture group 1 trimmed; no match or any failure
     * gives an empty string.
     */
    public static String findCpuInfoValue(String str) {
        String group;
        String str2 = "";
        try {
            // The key is inserted as regex text, so characters with regex meaning in it change
            // what matches.
            Matcher matcher = Pattern.compile(str + decode(new byte[]{}, new byte[]{}), Pattern.CASE_INSENSITIVE).matcher(FileUtils.readFile(decode(new byte[]{}, new byte[]{})));
            if (matcher.find()) {
                group = matcher.group(1);
            } else {
                group = str2;
            }
            str2 = group;
        } catch (Exception unused) {
        }
        return str2.trim();
    }

    /**
     * Tries six decoded property names in order, moving on while isInvalidModelName rejects the
     * current value; a null from getSystemProperty also counts as rejected.
     */
    public static String getHardwareModel() {
        String systemProperty = getSystemProperty(decode(new byte[]{}, new byte[]{}));
        if (isInvalidModelName(systemProperty)) {
            systemProperty = getSystemProperty(decode(new byte[]{}, new byte[]{}));
        }
        if (isInvalidModelName(systemProperty)) {
            systemProperty = getSystemProperty(decode(new byte[]{}, new byte[]{}));
        }
        if (isInvalidModelName(systemProperty)) {
            systemProperty = getSystemProperty(decode(new byte[]{}, new byte[]{}));
        }
        if (isInvalidModelName(systemProperty)) {
            systemProperty = getSystemProperty(decode(new byte[]{}, new byte[]{}));
        }
        if (isInvalidModelName(systemProperty)) {
            systemProperty = getSystemProperty(decode(new byte[]{}, new byte[]{}));
        }
        // If every candidate is rejected, Build.HARDWARE is returned instead.
        return (TextUtils.isEmpty(systemProperty) || isInvalidModelName(systemProperty)) ? Build.HARDWARE : systemProperty;
    }

    /**
     * Returns the root of each app-specific external directory that is removable or appears in a
     * decoded environment variable; null when the platform reports no directories, an empty array
     * when none qualify.
     */
    public static String[] getExternalStoragePaths(Context context) {
        String str = System.getenv(decode(new byte[]{}, new byte[]{}));
        ArrayList<String> arrayList = new ArrayList<>();
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        if (externalFilesDirs != null && externalFilesDirs.length != 0) {
            for (File file : externalFilesDirs) {
                if (file != null) {
                    // The root is the part of the path before the first match of a decoded split
                    // pattern.
                    String str2 = file.getPath().split(decode(new byte[]{}, new byte[]{}))[0];
                    // && binds tighter than ||, so a root is kept when its storage is removable,
                    // or when the variable is set and contains the root.
                    if (Environment.isExternalStorageRemovable(file) || str != null && str.contains(str2)) {
                        arrayList.add(str2);
                    }
                }
            }
            return arrayList.toArray(new String[0]);
        }
        return null;
    }

    /**
     * Queries a decoded content Uri and converts the second column of the first row from a decimal
     * long to upper-case hex: "255" becomes "FF". Any missing row, short row or parse failure
     * gives an empty string.
     */
    public static String getContentProviderIdHex(Context context) {
        Cursor cursor = context.getContentResolver().query(Uri.parse(decode(new byte[]{}, new byte[]{})), null, null, new String[]{}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && cursor.getColumnCount() >= 2) {
                    String hexString = Long.toHexString(Long.parseLong(cursor.getString(1)));
                    cursor.close();
                    return hexString.toUpperCase().trim();
                }
                cursor.close();
            } catch (Exception unused) {
            }
        }
        return "";
    }

    /**
     * Formats a byte count like formatSizeShort but with the unit from getByteUnitSuffix; zero
     * returns a decoded value directly.
     */
    public static String formatStorageSize(long j) {
        if (j == 0) {
            return decode(new byte[]{}, new byte[]{});
        }
        String str;
        if (j == 0) {
            str = decode(new byte[]{}, new byte[]{});
        } else {
            NumberFormat instance = NumberFormat.getInstance(Locale.ENGLISH);
            DecimalFormat decimalFormat = new DecimalFormat(decode(new byte[]{}, new byte[]{}));
            if (instance instanceof DecimalFormat) {
                decimalFormat = (DecimalFormat) instance;
                decimalFormat.applyPattern(decode(new byte[]{}, new byte[]{}));
            }
            // Scaling is by 2^30, 2^20 or 1024, and values below 1024 are formatted unscaled.
            float f = (float) j;
            if (f >= 1.07374184E9f) {
                f /= 1.07374184E9f;
            } else if (f >= 1048576.0f) {
                f /= 1048576.0f;
            } else if (f >= 1024.0f) {
                f /= 1024.0f;
            }
            String format = decimalFormat.format((double) f);
            // Same truncation as formatSizeShort: a dot at index 3 keeps three characters,
            // otherwise at most four.
            str = 3 == format.indexOf(46) ? format.substring(0, 3) : format.substring(0, format.length() < 4 ? format.length() : 4);
        }
        // The suffix is chosen from the original byte count, so it always agrees with the scaling
        // band used above.
        return StringUtil.toBuilder(str).append(getByteUnitSuffix(j)).toString();
    }

    /**
     * Reads two decoded system properties; when the first is non-empty the result is "first
     * second", or a6e if the second is empty. When the first is empty the second property is
     * returned as is, which may be null.
     */
    public static String getBuildDisplayName() {
        try {
            String property = System.getProperty(decode(new byte[]{}, new byte[]{}));
            String property2 = System.getProperty(decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(property)) {
                if (TextUtils.isEmpty(property2)) {
                    property2 = DeviceDashApp.instance.getString(R.string.a6e);
                } else {
                    property2 = property + " " + property2;
                }
            }
            return property2;
        } catch (Exception unused) {
            return DeviceDashApp.instance.getString(R.string.a6e);
        }
    }
}

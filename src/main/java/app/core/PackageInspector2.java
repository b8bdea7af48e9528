/*
 * Inspects an installed application's APK by reading it as a zip archive, and records the findings
 * in an ApkFlags result. inspect opens the file named by sourceDir and runs every ZipCheck in
 * zipChecks against it, in list order. If no install type is settled, it falls back to the names
 * of folders beside the native library directory. The first ZipCheck decides installType, and each
 * of the other four sets one boolean through hasEntry. ProbeCheck implementations fill an ApkProbe
 * in the same way, from a ZipFile that the caller supplies.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class PackageInspector2 {

    /**
     * A check that reads the archive and writes into the shared ApkFlags; checks run in sequence
     * on the same flags object.
     */
    public interface ZipCheck{
        void probe(ApkFlags out, ZipFile z);
    }

    /**
     * Mutable result filled in step by step by the checks and then by inspect.
     */
    public static class ApkFlags{
        public boolean hasPrimary, hasSecondary,hasTertiary, hasSplit;
        /**
         * -1 means no check has decided a type, for example because sourceDir was empty or the
         * archive could not be opened; 0 means the archive was scanned without a match.
         */
        public int installType = -1;
        public boolean checked = false;
    }

    /**
     * Result of a ProbeCheck: a presence flag and a text value, left null when nothing is found.
     */
    public static class ApkProbe{
        public boolean found;
        public String  value;
    }

    public interface ProbeCheck{
        void probe(ApkProbe out, ZipFile z);
    }

    /**
     * The installType check is listed first; the other four only set their own boolean, so their
     * order does not matter.
     */
    public static final List<ZipCheck> zipChecks = Arrays.asList(new ZipCheck(){

            @Override
            public void probe(ApkFlags flags, ZipFile z)
            {
                // The three marker entries are tried in order, so an archive that contains several
                // of them is typed by the first one that matches.
                if (z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) != null)
                {
                    flags.installType = 1;
                }
                else if (z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) != null)
                {
                    flags.installType = 2;
                }
                else if (z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) != null)
                {
                    flags.installType = 3;
                }
                else
                {
                    // Type 2 is kept in a variable only so it can be stored in the set; it has the
                    // same meaning as the literal 2 below.
                    int limited = 2;

                    // No marker entry: look at the entry name prefixes instead
                    final Enumeration<? extends ZipEntry> entries = z.entries();
                    // If the entry enumeration is null, control falls through to installType 0.
                    if (entries != null)
                    {
                        HashSet<Integer> types = new HashSet<>();

                        while (entries.hasMoreElements())
                        {
                            String entryName = entries.nextElement().getName();

                            if ((entryName != null) && entryName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            {
                                // A type-1 prefix ends the scan at once, so type 1 wins over any
                                // entries already collected.
                                if (entryName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                {
                                    flags.installType = 1;
                                    return;
                                }
                                if (entryName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                {
                                    types.add(limited);
                                    // continue skips the type-3 test, so an entry counts for at
                                    // most one type.
                                    continue;
                                }
                                if (entryName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                {
                                    types.add(3);
                                }
                            }
                        }

                        // Once the scan finishes, type 2 takes precedence over type 3; for
                        // example, entries of both kinds give 2.
                        if (types.contains(limited))
                        {
                            flags.installType = 2;
                            return;
                        }

                        if (types.contains(3))
                        {
                            flags.installType = 3;
                            return;
                        }
                    }

                    // Reached only when the entries are null or no prefix matched.
                    flags.installType = 0;
                }
            }
        }, new ZipCheck(){

            @Override
            public final void probe(ApkFlags flags, ZipFile z)
            {
                // Like the next three checks, this one stores whether hasEntry finds its name
                // under any of the three prefixes.
                flags.hasSplit = hasEntry(z, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new ZipCheck(){

            @Override
            public void probe(ApkFlags flags, ZipFile z)
            {
                flags.hasPrimary = hasEntry(z, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new ZipCheck(){

            @Override
            public final void probe(ApkFlags flags, ZipFile z)
            {
                flags.hasSecondary = hasEntry(z, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new ZipCheck(){

            @Override
            public final void probe(ApkFlags flags, ZipFile z)
            {
                flags.hasTertiary = hasEntry(z, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

    /**
     * Reads a version string from a text entry in the archive, and separately records whether any
     * of six marker entries exists.
     */
    public static final List<ProbeCheck> apkChecks = Arrays.asList(new ProbeCheck(){

            @Override
            public void probe(ApkProbe probe, ZipFile z)
            {
                String version = null;
                final ZipEntry entry = z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (entry != null)
                {
                    try
                    {
                        // try-with-resources closes the stream even when readLine throws; an
                        // IOException only leaves version null.
                        try (final InputStream is = z.getInputStream(entry))
                        {
                            String line;
                            // InputStreamReader without a charset decodes using the platform
                            // default.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

                            // Look for a "key<separator>value" line with the expected key
                            while ((line = reader.readLine()) != null)
                            {
                                // Pattern.quote makes split treat the separator literally, even if
                                // it contains regex metacharacters.
                                String separator = Pattern.quote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String[] split = line.split(separator);

                                // Only a line that splits into exactly two parts counts, and the
                                // key is matched ignoring case; the first such line stops the
                                // read.
                                if (split.length == 2
                                        && StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(split[0]))
                                {
                                    version = split[1];
                                    break;
                                }
                            }
                        }
                    }
                    catch (IOException ignored)
                    {
                    }
                }

                // The fallback entry is read only when the first entry is missing, unreadable or
                // has no matching line.
                if (version == null)
                {
                    final ZipEntry fallbackEntry = z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (fallbackEntry != null)
                    {
                        try
                        {
                            try (final InputStream is = z.getInputStream(fallbackEntry))
                            {
                                String line;
                                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                                int count = 0;
                                // Only the first nine lines are checked; the matching line itself is the value
                                while ((line = reader.readLine()) != null)
                                {
                                    count++;
                                    if (line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    {
                                        version = line;
                                        break;
                                    }

                                    // A matching line on line nine is still taken, because the
                                    // prefix test runs before the count check.
                                    if (count == 9)
                                        break;
                                }
                            }
                        }
                        catch (IOException ignored)
                        {
                        }
                    }
                }

                // Null here means neither entry produced a value.
                probe.value = version;
            }
        }, new ProbeCheck(){

            @Override
            public final void probe(ApkProbe probe, ZipFile z)
            {
                // Evaluation short-circuits, so lookups stop at the first entry found.
                probe.found = z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) != null
                        || z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) != null
                        || z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) != null
                        || z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) != null
                        || z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) != null
                        || z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) != null;
            }
        });

    /**
     * Fills and returns a new ApkFlags for the given application; all failures are swallowed, so
     * the caller always gets a result, possibly with installType -1.
     */
    public static ApkFlags inspect(final ApplicationInfo ai, PackageManager pm)
    {
        final ApkFlags flags = new ApkFlags();
        final String sourceDir = ai.sourceDir;
        final String nativeLibraryDir = ai.nativeLibraryDir;

        // With no source path nothing is probed, and installType stays -1.
        if (TextUtils.isEmpty(sourceDir))
            return flags;

        try
        {
            // An exception while opening the archive or in any check skips the remaining checks
            // but keeps the flags set so far.
            final ZipFile z = new ZipFile(new File(sourceDir));
            for (ZipCheck c : zipChecks)
                c.probe(flags, z);
            z.close();
        }
        catch (Exception ignored)
        {
        }

        // Fall back to the folder names beside the native library directory
        if (flags.installType == 0 || flags.installType == -1)
        {
            if (! TextUtils.isEmpty(nativeLibraryDir))
            {
                final File parent = new File(nativeLibraryDir).getParentFile();
                if (parent != null)
                {
                    // list returns null if the parent is not a readable directory; File.list gives
                    // no fixed order for names.
                    String[] versions = parent.list();
                    if (versions != null)
                    {
                        for (String version : versions)
                        {
                            // The first marker name stops the loop with type 1; the second sets 2
                            // and keeps scanning, so a type-1 folder found later still wins.
                            if (version.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            {
                                flags.installType = 1;
                                break;
                            }
                            else if (version.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                flags.installType = 2;
                        }
                    }
                }
            }
        }

        // For type 1, the app's resources are opened through PackageManager, and the given XML
        // asset is parsed.
        if (flags.installType == 1)
        {
            try
            {
                final String packageName = ai.packageName;
                Resources res = pm.getResourcesForApplication(packageName);
                AssetManager am = res.getAssets();
                final XmlResourceParser parser = am.openXmlResourceParser(StringDecoder.decode(new byte[]{}, new byte[]{}));

                int type = -1;
                // The loop starts from -1 so that next is called before any tag is checked; it
                // stops at the first start tag with the given name or at the end of the document.
                while (type != XmlPullParser.END_DOCUMENT)
                {
                    if (type == XmlPullParser.START_TAG
                            && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(parser.getName()))
                        break;

                    type = parser.next();
                }
            }
            catch (Exception ignored)
            {
            }

            // checked is false after this block whatever the parse found.
            flags.checked = false;
        }

        return flags;
    }

    /**
     * Returns true if the name exists under any of the three prefixes, trying them in order and
     * stopping at the first hit.
     */
    public static boolean hasEntry(final ZipFile z, String name)
    {
        // The entry may sit under any of three prefixes
        ZipEntry entry = z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
        if (entry == null)
            entry = z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);

        if (entry == null)
            entry = z.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);

        return entry != null;
    }

    /**
     * Replaces a null or empty string with a fixed default; any other string is returned
     * unchanged.
     */
    public static String defaultIfEmpty(String str)
    {
        if (TextUtils.isEmpty(str))
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        return str;
    }

}

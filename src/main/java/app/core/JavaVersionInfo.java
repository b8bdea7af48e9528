/*
 * Parses the running Java version once, when the class loads, into a static int.
 */
package app.core;

/**
 * The major version of the Java runtime, read from the java.version property: "1.8.0_201" gives
 * 8, "11.0.2" gives 11. A version that cannot be read counts as 6.
 */
public final class JavaVersionInfo {
    public static final int majorVersion = parseMajorVersion(System.getProperty("java.version"));

    private JavaVersionInfo() {
    }

    static int parseMajorVersion(String version) {
        if (version == null) {
            return 6;
        }
        // Splits on dots, underscores and dashes: "9-ea" gives ["9", "ea"], whose first part gives
        // 9.
        String[] parts = version.split("[._-]");
        try {
            int first = Integer.parseInt(parts[0]);
            // An old-style version starting with 1 takes its second part as the major version; a
            // lone "1" gives 1.
            if (first == 1 && parts.length > 1) {
                return Integer.parseInt(parts[1]);
            }
            return first;
        } catch (NumberFormatException e) {
            // When a part is not a plain number, the leading digits of the whole string are used:
            // "12ea" gives 12, and a version with no leading digit gives 6.
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < version.length() && Character.isDigit(version.charAt(i)); i++) {
                digits.append(version.charAt(i));
            }
            return digits.length() == 0 ? 6 : Integer.parseInt(digits.toString());
        }
    }
}

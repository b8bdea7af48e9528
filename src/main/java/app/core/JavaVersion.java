/*
 * Works out the major version of the running Java once, when the class loads, and keeps it in a
 * constant. It first splits the java.version property on dots and underscores. For the old 1.x
 * scheme it takes the second part, so "1.8.0" gives 8. If that parse fails, it tries the leading
 * digits, and if that also fails it uses 6.
 */
package app.core;

public final class JavaVersion {
    public static final int javaMajorVersion;

    static {
        String property = System.getProperty("java.version");
        int i = 0;
        int parseInt;
        try {
            String[] parts = property.split("[._]");
            parseInt = Integer.parseInt(parts[0]);
            // Versions like "1.8.0" carry the major version in the second part.
            if (parseInt == 1 && parts.length > 1) {
                parseInt = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            parseInt = -1;
        }
        if (parseInt == -1) {
            parseInt = -1;
            // Fall back to the leading digits of the version string.
            try {
                StringBuilder builder = new StringBuilder();
                // The loop stops at the first non-digit. If the string does not start with a
                // digit, the empty builder makes parseInt throw, and the value stays -1.
                for (; i < property.length(); i++) {
                    char charAt = property.charAt(i);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    builder.append(charAt);
                }
                parseInt = Integer.parseInt(builder.toString());
            } catch (NumberFormatException e) {
            }
        }
        javaMajorVersion = parseInt == -1 ? 6 : parseInt;
    }
}

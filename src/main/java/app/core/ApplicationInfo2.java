/*
 * Immutable value type that holds seven application descriptors and provides field-by-field
 * equality, a matching hash and a readable string form. The identifier and version must be
 * non-null because they are dereferenced directly. The other five fields may be null, and every
 * null check treats two nulls as equal.
 */
package app.core;

public final class ApplicationInfo2 extends Report.Session.Application {
    public final String displayVersion;
    public final String identifier;
    public final String version;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final Report.Session.Application.Organization organization;
    public final String installationUuid;

    /**
     * Arguments map in order to identifier, version, displayVersion, organization, installationUuid,
     * developmentPlatform and developmentPlatformVersion; note the argument order differs from the
     * field declaration order.
     */
    public ApplicationInfo2(String identifier, String version, String displayVersion, Report.Session.Application.Organization organization, String installationUuid, String developmentPlatform, String developmentPlatformVersion, ApplicationInfo2$Access access) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.organization = organization;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Report.Session.Application passes the type test, but the instance is then read
        // through the ApplicationInfo2 fields. Identifier and version are compared with equals
        // first, and the five nullable fields follow in declaration-independent order, each
        // through a null-safe ternary.
        if (obj instanceof Report.Session.Application) {
            ApplicationInfo2 other = (ApplicationInfo2) obj;
            if (this.identifier.equals(other.identifier) && this.version.equals(other.version)) {
                String str = this.displayVersion;
                // Null-safe comparison: both null counts as a match, exactly one null does not,
                // and otherwise String.equals decides.
                if (str == null ? other.displayVersion == null : str.equals(other.displayVersion)) {
                    Report.Session.Application.Organization org = this.organization;
                    if (org == null ? other.organization == null : org.equals(other.organization)) {
                        String str2 = this.installationUuid;
                        if (str2 == null ? other.installationUuid == null : str2.equals(other.installationUuid)) {
                            str = this.developmentPlatform;
                            if (str == null ? other.developmentPlatform == null : str.equals(other.developmentPlatform)) {
                                str = this.developmentPlatformVersion;
                                if (str == null ? other.developmentPlatformVersion == null : str.equals(other.developmentPlatformVersion)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-1000003 and XOR chain, with one step per field in the same order as
        // equals, so equal objects get equal hashes. For example, with all five nullable fields
        // null, each later step XORs in 0, and only the multiplications by 1000003 change the
        // value.
        int hashCode = (((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        int i = 0;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        Report.Session.Application.Organization org = this.organization;
        hashCode = (hashCode ^ (org == null ? 0 : org.hashCode())) * 1000003;
        str = this.installationUuid;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        str = this.developmentPlatform;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        str = this.developmentPlatformVersion;
        // The last field is XORed in without a trailing multiply, and i stays 0 when the field is
        // null.
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        // Produces Application{identifier=..., version=..., ...}. The final field value and the
        // closing brace are handed to the helper separately instead of being appended to the
        // builder.
        return StringUtil.appendAndBuild(StringUtil.newBuilder("Application{identifier=").append(this.identifier)
                .append(", version=").append(this.version)
                .append(", displayVersion=").append(this.displayVersion)
                .append(", organization=").append(this.organization)
                .append(", installationUuid=").append(this.installationUuid)
                .append(", developmentPlatform=").append(this.developmentPlatform)
                .append(", developmentPlatformVersion="), this.developmentPlatformVersion, "}");
    }
}

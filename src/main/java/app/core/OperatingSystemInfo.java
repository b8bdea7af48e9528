/*
 * Immutable value holding an OS platform code, version, build version and jailbroken flag, with
 * equality, hashing and a readable form built from all four.
 */
package app.core;

public final class OperatingSystemInfo extends DeviceReport.Session.OsDetails {
  public final int platform;
  public final String version;
  public final String buildVersion;
  public final boolean jailbroken;

  public OperatingSystemInfo(final int platform, final String version, final String buildVersion, final boolean jailbroken, final OsInfoToken token) {
    this.platform = platform;
    this.version = version;
    this.buildVersion = buildVersion;
    this.jailbroken = jailbroken;
  }

  @Override
  public boolean equals(Object target) {
    boolean result = false;
    if(target == this) {
      result = true;
    } else if(target instanceof DeviceReport.Session.OsDetails) {
      OperatingSystemInfo other = (OperatingSystemInfo)target;
      // Version and build version must be non-null, since equals and hashCode call methods on
      // them.
      if(this.platform == other.platform && this.version.equals(other.version) && this.buildVersion.equals(other.buildVersion) && this.jailbroken == other.jailbroken) {
        result = true;
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field; the flag adds 1231 for true and
    // 1237 for false, as Boolean.hashCode does.
    return (((this.platform ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ (this.jailbroken?1231:1237);
  }

  @Override
  public String toString() {
    return "OperatingSystem{platform=" + this.platform + ", version=" + this.version + ", buildVersion=" + this.buildVersion + ", jailbroken=" + this.jailbroken + "}";
  }
}

/*
 * Immutable key and value attribute for crash reports, with value-based equality and a readable
 * toString.
 */
package app.core;

public final class CustomAttribute extends CrashReportModel.Attribute {
  public final String key;
  public final String value;

  public CustomAttribute(String key, String valueName, CustomAttributeBuilder builder) {
    this.key = key;
    this.value = valueName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof CrashReportModel.Attribute)) {
      return false;
    } else {
      CrashReportModel.Attribute attribute = (CrashReportModel.Attribute) o;
      // Two attributes are equal only when both the key and the value strings match.
      return this.key.equals(((CustomAttribute) attribute).key)
              && this.value.equals(((CustomAttribute) attribute).value);
    }
  }

  @Override
  public int hashCode() {
    // Mixes the key hash with the multiplier 1000003 before XORing in the value hash, so swapping
    // key and value usually changes the result.
    return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
  }

  @Override
  public String toString() {
    return StringUtil.finishBuilder(StringUtil.newBuilder("CustomAttribute{key=").append(this.key).append(", value="), this.value, "}");
  }
}

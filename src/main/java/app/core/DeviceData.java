/*
 * An immutable value class of device details with field-by-field equals, hashCode and a readable
 * toString.
 */
package app.core;

public final class DeviceData extends ReportData.DeviceInfo {

  public final int arch;
  public final String model;
  public final int availableProcessors;
  public final long totalRam;
  public final long diskSpace;
  public final boolean isEmulator;
  public final int state;
  public final String manufacturer;
  public final String modelClass;

  /**
   * Only the three string fields are checked for null, each throwing a NullPointerException that
   * names the field; the numeric and boolean fields accept any value.
   */
  public DeviceData(
      int arch,
      String model,
      int availableProcessors,
      long totalRam,
      long diskSpace,
      boolean isEmulator,
      int state,
      String manufacturer,
      String modelClass) {
    this.arch = arch;
    if (model == null) {
      throw new NullPointerException("Null model");
    }
    this.model = model;
    this.availableProcessors = availableProcessors;
    this.totalRam = totalRam;
    this.diskSpace = diskSpace;
    this.isEmulator = isEmulator;
    this.state = state;
    if (manufacturer == null) {
      throw new NullPointerException("Null manufacturer");
    }
    this.manufacturer = manufacturer;
    if (modelClass == null) {
      throw new NullPointerException("Null modelClass");
    }
    this.modelClass = modelClass;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is on ReportData.DeviceInfo, but the next line casts to DeviceData, so the field
    // comparison reads DeviceData fields.
    if (o instanceof ReportData.DeviceInfo) {
      DeviceData that = (DeviceData) o;
      return arch == that.arch
          && model.equals(that.model)
          && availableProcessors == that.availableProcessors
          && totalRam == that.totalRam
          && diskSpace == that.diskSpace
          && isEmulator == that.isEmulator
          && state == that.state
          && manufacturer.equals(that.manufacturer)
          && modelClass.equals(that.modelClass);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by XOR and then multiplied by 1000003, starting from arch XOR
    // 1000003, so field order changes the result.
    int h = (((arch ^ 1000003) * 1000003 ^ model.hashCode()) * 1000003 ^ availableProcessors) * 1000003;
    // Longs fold their high 32 bits into the low half, so totalRam = 2^32 + 5 contributes 1 ^ 5 =
    // 4; the boolean uses 1231 or 1237, as Boolean.hashCode does.
    return (((((h ^ (int) (totalRam ^ totalRam >>> 32)) * 1000003 ^ (int) (diskSpace ^ diskSpace >>> 32))
                        * 1000003
                    ^ (isEmulator ? 1231 : 1237))
                * 1000003
            ^ state)
            * 1000003
        ^ manufacturer.hashCode())
        * 1000003
        ^ modelClass.hashCode();
  }

  @Override
  public String toString() {
    // The chain writes everything up to ", modelClass="; StringUtil.appendAndBuild receives the
    // modelClass value and the closing brace.
    return StringUtil.appendAndBuild(
        StringUtil.newBuilder("DeviceData{arch=")
            .append(arch)
            .append(", model=")
            .append(model)
            .append(", availableProcessors=")
            .append(availableProcessors)
            .append(", totalRam=")
            .append(totalRam)
            .append(", diskSpace=")
            .append(diskSpace)
            .append(", isEmulator=")
            .append(isEmulator)
            .append(", state=")
            .append(state)
            .append(", manufacturer=")
            .append(manufacturer)
            .append(", modelClass="),
        modelClass,
        "}");
  }
}

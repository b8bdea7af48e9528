/*
 * Immutable record of one key in a keyset: its type URL, key bytes, status, output prefix type and
 * an optional id requirement. The static create factory requires an id requirement exactly when
 * the prefix type is not RAW, while the public constructor stores its arguments without that
 * check.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

public final class KeysetKey implements KeyTemplateHolder {
  public final String typeUrl;
  public final DerivedState parameters;
  public final ByteString3 keyData;
  public final KeyStatus status;
  public final OutputPrefixType4 outputPrefixType;
  @Nullable public final Integer idRequirement;

  public KeysetKey(
      String typeUrl,
      ByteString3 keyData,
      KeyStatus status,
      OutputPrefixType4 outputPrefixType,
      @Nullable Integer idRequirement) {
    this.typeUrl = typeUrl;
    // Computed from typeUrl by KeyUtil on each construction instead of being passed in.
    this.parameters = KeyUtil.forTypeUrl(typeUrl);
    this.keyData = keyData;
    this.status = status;
    this.outputPrefixType = outputPrefixType;
    this.idRequirement = idRequirement;
  }

  /**
   * Creates a KeysetKey after checking that an id requirement is present exactly when the output
   * prefix type is not RAW.
   */
  public static KeysetKey create(
      String typeUrl,
      ByteString3 keyData,
      KeyStatus status,
      OutputPrefixType4 outputPrefixType,
      @Nullable Integer idRequirement)
      throws GeneralSecurityException {
    // Example: RAW with null passes, RAW with 5 throws, and any other prefix type with null
    // throws.
    if (outputPrefixType == OutputPrefixType4.RAW) {
      if (idRequirement != null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type raw should not have an id requirement.");
      }
    } else {
      if (idRequirement == null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type different from raw should have an id requirement.");
      }
    }
    return new KeysetKey(typeUrl, keyData, status, outputPrefixType, idRequirement);
  }
}

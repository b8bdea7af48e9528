/*
 * Holds one config flag, looked up by its string key, for consent dsid handling.
 */
package app.core;

public final class ConsentFlags {
  public static final ConfigValue consentDsidFlag = FlagFactory.flag("gads:consent:gmscore:dsid:enabled");
}

/*
 * An AcknowledgeListener that stores one ObjectPredicate over ResponseStatus.
 */
package app.core;

public final class ProviderHolder3 implements AcknowledgeListener {
  public final ObjectPredicate<ResponseStatus> provider;

  public ProviderHolder3(ObjectPredicate<ResponseStatus> provider) {
    this.provider = provider;
  }
}

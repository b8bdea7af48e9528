/*
 * Builder for EciesParams that starts from the shared default message.
 */
package app.core;

/** Builder of the ECIES parameters message. */
public final class EciesParamsBuilder extends BaseBuilder2 {
    public EciesParamsBuilder() {
        super(EciesParams.zzb);
    }
}

/*
 * A checked exception that carries a non-null AdError4, checked by Preconditions3 when it is
 * built.
 */
package app.core;

public final class AdErrorException extends Exception {
    public final AdError4 adError;

    public AdErrorException(AdError4 adError2) {
        Preconditions3.checkNotNull(adError2, "adError");
        this.adError = adError2;
    }
}

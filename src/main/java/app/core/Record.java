/*
 * Plain holder for a count, a timestamp and a CryptoInfo owner.
 */
package app.core;

public final class Record {

    public int count;

    public long timestamp;

    public CryptoInfo owner;

}

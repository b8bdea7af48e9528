/*
 * Holds one parameter-set id, which is set in the constructor and never changed.
 */
package app.core;

/** The id read from the start of a picture parameter set NAL unit. */
public final class NalHeader {
    public final int id;

    public NalHeader(int id) {
        this.id = id;
    }
}

/*
 * Pairs a box type number, passed to Box, with its data buffer.
 */
package app.core;

/**
 * A box that holds data rather than other boxes.
 */
public final class Leaf extends Box {
    public final ByteScratch input;

    public Leaf(int type, ByteScratch input) {
        super(type);
        this.input = input;
    }
}

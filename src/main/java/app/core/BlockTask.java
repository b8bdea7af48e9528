/*
 * Adds nothing to BlockSeekMap: the constructor passes all four arguments straight through, so
 * seeking behaves the same.
 */
package app.core;

/** The seek map of a block-based audio stream under the name the buffered reader uses; see {@link BlockSeekMap}. */
public class BlockTask extends BlockSeekMap {
    public BlockTask(Record2 format, int framesPerBlock, long dataStart, long dataEnd) {
        super(format, framesPerBlock, dataStart, dataEnd);
    }
}

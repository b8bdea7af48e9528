/*
 * Abstract filter whose match needs both a status check and a time check on the same byte reader;
 * checkTime runs only after checkStatus passes, and exceptions from either propagate to the
 * caller.
 */
package app.core;

public abstract class ConditionFilter {

    public final TrackOutput firstFilter;

    public ConditionFilter(TrackOutput firstFilter) {
        this.firstFilter = firstFilter;
    }

    public final boolean matches(ByteScratch randomAccessReader, long pageSize) throws WireFormatException {
        return checkStatus(randomAccessReader) && checkTime(randomAccessReader, pageSize);
    }

    public abstract boolean checkStatus(ByteScratch randomAccessReader) throws WireFormatException;

    public abstract boolean checkTime(ByteScratch randomAccessReader, long i) throws WireFormatException;
}

/*
 * Immutable value holder for a list of log requests that must not be null, with equality, hashing
 * and a readable string form all based on that list.
 */
package app.core;

import java.util.List;

public final class BatchedLogRequest extends AbstractBatchedLogRequest {

    public final List<AutoValueBase3> logRequests;

    public BatchedLogRequest(List<AutoValueBase3> logRequests) {
        // Rejecting null here lets equals, hashCode and toString use the list without null checks.
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.logRequests = logRequests;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractBatchedLogRequest) {
            AbstractBatchedLogRequest other = (AbstractBatchedLogRequest) o;
            return logRequests.equals(((BatchedLogRequest) other).logRequests);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal lists give equal hashes, matching equals; the fixed constant only shifts the
        // value.
        return logRequests.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return StringUtil.builder("BatchedLogRequest{logRequests=").append(logRequests).append("}").toString();
    }
}

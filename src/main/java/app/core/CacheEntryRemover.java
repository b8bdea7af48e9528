/*
 * A task that, when executed, fails with NullPointerException if its owner has no request
 * listener, and otherwise removes the entry for its stored index from the owner's pending
 * requests.
 */
package app.core;

public class CacheEntryRemover extends AbstractCall {

  public final ErrorCode entryList;
  public final StreamConnection owner;
  public final int index;

  public CacheEntryRemover(StreamConnection owner, String retirementPolicyString,
      Object[] retirementValue, int retirementSuffix, ErrorCode entryList) {
    super(retirementPolicyString, retirementValue);
    this.owner = owner;
    this.index = retirementSuffix;
    this.entryList = entryList;
  }

  @Override
  public void execute() {
    StreamConnection owner = this.owner;
    if (owner.requestListener == null) {
      throw new NullPointerException();
    }
    // Removal holds the owner's monitor, so it does not interleave with other code that
    // synchronizes on the same connection.
    synchronized (owner) {
      owner.pendingRequests.remove(index);
    }
  }
}

/*
 * Keeps runResultSequence's locals and label between suspensions. Each resume stores the result
 * and re-enters that method with this object.
 */
package app.core;

/** The continuation of CleanResultFragment.runResultSequence: its state between suspensions. */
public final class RunSequenceCoroutine extends ContinuationImpl {
    public final CleanResultFragment owner;
    public Object fragment;
    public Object animationView;
    public Object firstText;
    public Object secondText;
    public Object result;
    public int label;

    public RunSequenceCoroutine(CleanResultFragment owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits; e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return CleanResultFragment.runResultSequence(owner, this);
    }
}

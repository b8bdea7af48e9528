/*
 * Callback pair through which constraint tracking reports the work IDs whose constraints all
 * became met, or stopped being all met.
 */
package app.core;

import java.util.List;

/** Told which pieces of work have all their constraints met, or no longer have them met. */
public interface ConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}

/*
 * Enum with a single constant, the only choice this type offers.
 */
package app.core;

/** What to do with expedited work when the app is out of quota. */
public enum QuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST
}

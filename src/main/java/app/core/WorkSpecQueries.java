/*
 * Looks up one stored work spec by its id.
 */
package app.core;

/** Reads one stored work spec. */
public interface WorkSpecQueries {
    WorkSpec getWorkSpec(String workSpecId);
}

/*
 * Joins ResultFetcher and ResultCallback9 over one result type R and adds no members.
 */
package app.core;

public interface ResultSource<R> extends ResultFetcher<R>, ResultCallback9<R> {
}

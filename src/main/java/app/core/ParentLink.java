/*
 * Single-method interface reporting which AbstractStateFlow owns this link.
 */
package app.core;

/** A child's link to its parent job: gives the flow that owns the link. */
public interface ParentLink {
    AbstractStateFlow ownerFlow();
}

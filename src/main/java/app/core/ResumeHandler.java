/*
 * An abstract CompletionHandler subtype that adds no members.
 */
package app.core;

public abstract class ResumeHandler extends CompletionHandler {}

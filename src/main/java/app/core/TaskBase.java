/*
 * Concrete subclass of TaskSupport.Base that adds no members.
 */
package app.core;

public class TaskBase extends TaskSupport.Base {
}

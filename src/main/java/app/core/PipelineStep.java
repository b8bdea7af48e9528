/*
 * One call with no arguments and no result; implementers decide what work it resumes.
 */
package app.core;

/** Told when a renderer that went to sleep should be woken to do work again. */
public interface PipelineStep {
    void wakeUp();
}

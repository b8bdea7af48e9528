// Stand-in for a Mobile Ads SDK internal: a module of the render graph that provides nothing of its own.
package app.core;

public final class TaskModule {
}

// Stand-in for a Mobile Ads SDK internal: the process's shared task scheduler that SchedulerHolder
// keeps (the decompiled holder named it TaskScheduler, a signal source of another shape). Nothing
// schedules through it here.
package app.core;

public final class SharedTaskScheduler {
}

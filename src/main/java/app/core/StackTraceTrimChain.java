package app.core;

/**
 * StackTraceTrimmer implementation that runs a series of filters on the incoming stack trace
 * followed by the TailStackTrimmer to ensure progress is made in reducing stack trace size if
 * none of the filters are successful.
 */
public class StackTraceTrimChain implements StackTraceTrimmer {

  public final int limit;
  public final StackTraceTrimmer[] filters;
  public final TailStackTrimmer tailTrimmer;

  public StackTraceTrimChain(int limit, StackTraceTrimmer... filters) {
    this.limit = limit;
    this.filters = filters;
    tailTrimmer = new TailStackTrimmer(limit);
  }

  @Override
  public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
    // Traces already within the limit come back unchanged and run no filter.
    if (stackTrace.length <= limit) {
      return stackTrace;
    }
    StackTraceElement[] input = stackTrace;
    // The loop stops as soon as a filter's result fits within the limit.
    for (StackTraceTrimmer trimmer : filters) {
      if (stackTrace.length <= limit) {
        break;
      }
      stackTrace = trimmer.trim(input);
    }
    // If no filter got the trace within the limit, the tail trimmer cuts it down.
    return stackTrace.length > limit ? tailTrimmer.trim(stackTrace) : stackTrace;
  }

}

/*
 * Coroutine whose job exceptions are passed, with its context, to a device-info handler and then
 * reported as handled.
 */
package app.core;

public class ErrorReportingHandler extends AbstractCoroutine<Unit> {

    public ErrorReportingHandler(CoroutineContext caller, boolean active) {
        super(caller, true, active);
    }

    @Override
    public boolean handleJobException(Throwable t) {
        DeviceInfoUtils.handleCoroutineException(context, t);
        return true;
    }
}

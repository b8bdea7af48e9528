/*
 * Abstract message base whose final dynamicMethod passes the method number and both arguments
 * unchanged to handleMethod, which subclasses implement and cannot bypass.
 */
package app.core;

/** A lite message whose generated dispatch is named handleMethod; dynamicMethod forwards to it. */
public abstract class PackedMessage extends GeneratedMessage2 {
    public abstract Object handleMethod(int method, Object arg0, Object arg1);

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        return handleMethod(method, arg0, arg1);
    }
}

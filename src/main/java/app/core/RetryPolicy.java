/*
 * Mutable retry settings: delay starts at 2500 ms, attempts at zero.
 */
package app.core;

public final class RetryPolicy
{
    public int delayMillis;
    public int attempts;
    
    public RetryPolicy() {
        delayMillis = 2500;
    }
}

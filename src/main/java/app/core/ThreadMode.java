/*
 * Four thread choices: posting thread, main, background and async.
 */
package app.core;

public enum ThreadMode {
    PostThread, 
    MainThread, 
    BackgroundThread, 
    Async;
}

/*
 * AppException that carries a message and, optionally, the cause behind it.
 */
package app.core;

public class ParseException3 extends AppException {

    public ParseException3(String msg) {
        super(msg);
    }

    public ParseException3(String msg, Throwable cause) {
        super(msg, cause);
    }
}

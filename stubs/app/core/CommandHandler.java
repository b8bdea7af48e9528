package app.core;

import java.util.Map;

/** Stand-in for the Mobile Ads SDK's handler of one ad web view message: the target and the message's parameters. */
public interface CommandHandler {
    void handle(Object target, Map params);
}

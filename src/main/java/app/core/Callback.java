package app.core;

public interface Callback {

    @Deprecated
    String describe(EventData wlanEnergyActivityEvent);

    void handle(EventData wlanEnergyActivityEvent);

    // The callers' other names for the two operations, and a text result some callers hand on.
    default String onEventDescription(EventData event) {
        return describe(event);
    }

    default void onEvent(EventData event) {
        handle(event);
    }

    default void onResult(String text) {
    }
}

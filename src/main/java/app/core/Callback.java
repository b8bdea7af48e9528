package app.core;

public interface Callback {

    @Deprecated
    String describe(EventData wlanEnergyActivityEvent);

    void handle(EventData wlanEnergyActivityEvent);
}

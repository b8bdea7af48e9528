/*
 * Pairs an event name with its JSON body in two final fields, storing both as passed.
 */
package app.core;

import org.json.JSONObject;

public final class EventPayload {
    public final String name;
    public final JSONObject json;

    public EventPayload(String name, JSONObject json) {
        this.name = name;
        this.json = json;
    }
}

/*
 * Callable that gives a new JsonWrapper around an empty JSONObject on each call; the constructor
 * argument is ignored.
 */
package app.core;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonObjectFactory implements Callable {

    @Override
    public final Object call() {
        return new JsonWrapper(new JSONObject());
    }

    public JsonObjectFactory(ConfigSource source) {
    }
}

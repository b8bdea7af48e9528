package app.core;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** {@link ThrowingFunction} that turns a JSON object into a stream of its UTF-8 bytes. */
public final class JsonToStream implements ThrowingFunction {

    public static final JsonToStream INSTANCE = new JsonToStream();

    @Override
    public final CallbackFuture apply(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        ByteArrayInputStream bais =
                new ByteArrayInputStream(jsonObject.toString().getBytes(StandardCharsets.UTF_8));
        return PendingFutures.immediateFuture(bais);
    }
}

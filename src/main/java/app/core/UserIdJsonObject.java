/*
 * JSON object that keeps a user id in a field and also stores it under the "userId" key at
 * construction.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdJsonObject extends JSONObject {

    public final String userId;

    public UserIdJsonObject(String userId) throws JSONException {
        super();
        this.userId = userId;
        this.put("userId", this.userId);
    }
}

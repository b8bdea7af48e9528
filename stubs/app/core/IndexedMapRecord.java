// Stand-in for a Mobile Ads SDK internal: a record kept as a string. Its values, keyed by index,
// are serialized and Base64-encoded by toString, and parse turns such a string back into the map.
package app.core;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class IndexedMapRecord {
    public abstract HashMap toMap();

    /** The map of a record string, or null when the string is empty or cannot be read. */
    public static HashMap parse(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT)))) {
            return (HashMap) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(toMap());
        } catch (IOException e) {
            return "";
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }
}

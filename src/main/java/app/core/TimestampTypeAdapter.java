/*
 * Serializes java.sql.Timestamp by delegating to the registry's Date adapter. The factory returns
 * this adapter only when the raw type is exactly Timestamp.
 */
package app.core;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapter extends TypeAdapter2 {
    public final TypeAdapter2<Date> dateAdapter;
    public static final RequestFactory FACTORY = new RequestFactory() {
        @Override
        public <T> TypeAdapter2<T> create(AdRequest3 gson, TypeToken<T> typeToken) {
            // Exact class comparison, so subclasses of Timestamp are not matched here.
            if (typeToken.rawClass == Timestamp.class) {
                return new TimestampTypeAdapter(gson.getAdapter(new TypeToken(Date.class)));
            }
            return null;
        }
    };

    private TimestampTypeAdapter(TypeAdapter2 typeAdapter2) {
        this.dateAdapter = typeAdapter2;
    }

    @Override
    public Object read(JsonReader3 jsonReader3) throws IOException {
        Date date = (Date) this.dateAdapter.read(jsonReader3);
        // Null from the date adapter stays null. Otherwise a Timestamp is built from the date's
        // millisecond value.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        // Timestamp extends Date, so it is written through the Date adapter unchanged.
        this.dateAdapter.write(jsonWriter2, (Timestamp) obj);
    }
}

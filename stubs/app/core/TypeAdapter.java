package app.core;

import java.io.IOException;

// Stand-in for the Firebase encoders' object encoder: writes one value of type T through the
// writer given as context.
public interface TypeAdapter<T> {
    void encode(T value, Object context) throws IOException;
}

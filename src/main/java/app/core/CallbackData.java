package app.core;

/** The value a {@link Callback4} is handed. */
public class CallbackData {
}

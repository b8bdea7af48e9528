package app.core;

/** Told the outcome of a future: its value, or the failure it ended with. */
public interface FutureListener {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}

package app.core;

public interface UpdateListener {
    void onUpdate(AdError3 error);
}

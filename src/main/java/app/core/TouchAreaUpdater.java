package app.core;

import android.graphics.Rect;
import android.view.View;

import app.core.xe;

public class TouchAreaUpdater implements Runnable {
    public final xe delegate;
    public final Rect rect;

    public final View view;

    public TouchAreaUpdater(UiHost id, xe delegate, View view, Rect rect) {
        this.delegate = delegate;
        this.view = view;
        this.rect = rect;
    }

    @Override
    public void run() {
        this.delegate.break_(this.view, this.rect);
    }
}

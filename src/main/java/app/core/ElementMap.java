package app.core;

import android.view.View;

/** The shared elements of a fragment transition, by transition name (the map the transition reports). */
public class ElementMap extends ArrayMap<String, View> {
}

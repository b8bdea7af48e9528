package app.core;

/** Stand-in for the Mobile Ads connectivity monitor; listeners are never told of changes. */
public class UrlResolver {

    public void register(ConnectivityListener listener) {
    }
}

/*
 * Abstract AdCallback fixed to AppOpenAdLoader, adding no members of its own.
 */
package app.core;

public abstract class MediaTypeAdapter extends
        AdCallback<AppOpenAdLoader> {
}

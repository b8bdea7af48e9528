/*
 * Holds one row's text and, optionally, its permissions; the two factories differ only in whether
 * permissions are passed.
 */
package app.core;

/** One row of an info card: a title, its value, and the permissions a tap on the value asks for. */
public class InfoItem {
    public final String title;
    public final CharSequence description;
    /**
     * Null when the row was made by of, so readers must allow for a missing array.
     */
    public final String[] permissions;

    public InfoItem(String title, CharSequence description, String[] permissions) {
        this.title = title;
        this.description = description;
        this.permissions = permissions;
    }

    public static InfoItem of(String title, CharSequence description) {
        return new InfoItem(title, description, null);
    }

    /**
     * The html text is stored as given; nothing here renders it.
     */
    public static InfoItem ofHtml(String title, CharSequence html, String[] permissions) {
        return new InfoItem(title, html, permissions);
    }
}

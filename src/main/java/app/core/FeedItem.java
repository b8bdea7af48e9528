/*
 * Plain mutable fields with no checks; type takes the codes named above.
 */
package app.core;

/** One offer in the result page's feed: its kind (20 charge monitor, 21 home-screen widget), texts and icon. */
public class FeedItem {
    public int type;
    public String title;
    public String body;
    public String summary;
    public int iconRes;
}

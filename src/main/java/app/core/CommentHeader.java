/*
 * Keeps the comment array as given; entries are not split or checked here.
 */
package app.core;

/**
 * The user comments of a Vorbis-style comment header, each "KEY=value".
 */
public final class CommentHeader {
    public final String[] comments;

    public CommentHeader(String[] comments) {
        this.comments = comments;
    }
}

package app.core;

// Stand-in for a Mobile Ads SDK internal: the content an ad web view loads, its source URL and markup.
public class ContentSpec {
    public String source;
    public String markup;
}

package app.core;

// Stand-in for a Mobile Ads SDK internal: the parameters of one ad load.
public class LoadParams {
}

package app.core;

// Stand-in for the Mobile Ads base of the extra parameters an ad load is given (a format, a wrapped
// config...); it has no members of its own.
public abstract class BaseParams {
}

package app.core;

/** Stand-in for the open measurement impression type the Mobile Ads session reports. */
public enum ImpressionType {
    /**
     * The OMID ImpressionType also has LOADED, VIEWABLE, AUDIBLE and OTHER; this stub has only
     * these four.
     */
    DEFINED_BY_JAVASCRIPT,
    UNSPECIFIED,
    BEGIN_TO_RENDER,
    ONE_PIXEL
}

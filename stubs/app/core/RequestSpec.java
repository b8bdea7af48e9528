package app.core;

/** Stand-in for the Mobile Ads SDK's request spec an ad component is built for (the parsed response, AdRequest2, is one): the code only passes it along. */
public class RequestSpec {
}

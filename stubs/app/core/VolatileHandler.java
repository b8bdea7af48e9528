// Stand-in for a Mobile Ads SDK internal: a part of an ad component the code only passes along.
package app.core;

public class VolatileHandler {
}

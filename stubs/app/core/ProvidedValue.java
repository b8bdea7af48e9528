/** Stand-in for a Mobile Ads SDK internal: a value the ad graph's provider factory hands out. */
package app.core;

public class ProvidedValue {
}

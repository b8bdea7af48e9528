// Stand-in for a Mobile Ads SDK internal: a token of the SDK's initialisation.
package app.core;

public class InitToken {
}

/** Stand-in for the Mobile Ads SDK's privacy (attribution) API client; there is no such API here. */
package app.core;

public class PaClient {
}

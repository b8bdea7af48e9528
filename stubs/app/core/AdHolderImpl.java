// Stand-in for a Audience Network SDK internal: the ad holder impl.
package app.core;

public class AdHolderImpl {
}

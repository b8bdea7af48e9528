/** Stand-in for a Mobile Ads SDK internal: the value a scheduler provider pairs with its executor. */
package app.core;

public class PrimaryValue {
}

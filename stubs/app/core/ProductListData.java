/** Stand-in for the Mobile Ads SDK's loaded rewarded ad that a rewarded load callback receives. */
package app.core;

public class ProductListData {
}

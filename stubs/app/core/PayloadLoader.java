/** Stand-in for a Mobile Ads SDK internal: the loader of an ad payload (EmptyJsonCallable ignores it). */
package app.core;

public class PayloadLoader {
}

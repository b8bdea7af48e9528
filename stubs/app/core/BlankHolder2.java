// Stand-in for a Mobile Ads SDK internal: the blank holder.
package app.core;

public class BlankHolder2 {
}

/** Stand-in for a Mobile Ads SDK internal: the unused argument of a repeated message builder's constructor. */
package app.core;

public class ParserHolder {
}

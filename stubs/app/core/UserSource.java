// Stand-in for a Mobile Ads SDK internal: a part of a session the code only passes along.
package app.core;

public class UserSource {
}

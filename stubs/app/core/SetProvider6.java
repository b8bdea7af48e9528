// Stand-in for a Mobile Ads SDK internal: a provider of the set of its providers' values.
package app.core;

public final class SetProvider6 implements Provider2, Provider5 {
}

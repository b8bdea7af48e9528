// Stand-in for a Mobile Ads SDK internal: the owner of the JSON callbacks a result adapter makes.
package app.core;

public final class ConfigOwner5 {
}

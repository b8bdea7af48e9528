// Stand-in for a Mobile Ads SDK internal: the factory of an SDK module.
package app.core;

public class ModuleFactory {
}

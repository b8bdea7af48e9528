/*
 * Empty final class that joins BaseScheduledTask with the Scheduler2 interface and adds no
 * members.
 */
package app.core;

public final class AdapterDescriptor extends BaseScheduledTask implements Scheduler2 {

}

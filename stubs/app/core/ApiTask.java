// Stand-in for a Play services internal: the api task.
package app.core;

public class ApiTask {
}

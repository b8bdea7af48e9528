/** Stand-in for the crash reporting SDK's token passed with a report's OS details (they do not keep it). */
package app.core;

public class OsInfoToken {
}

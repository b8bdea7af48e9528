// Stand-in for the generated access marker of the Crashlytics report model's user entry constructor.
package app.core;

public final class UserIdentifierAccess {
}

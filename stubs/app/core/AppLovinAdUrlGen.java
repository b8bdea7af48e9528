// Stand-in for a AppLovin SDK internal: the app lovin ad url gen.
package app.core;

public class AppLovinAdUrlGen {
}

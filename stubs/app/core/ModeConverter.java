// Stand-in for a Mobile Ads SDK internal: maps the number of a config's mode to its position (1 to 3); 0 for a number it does not know.
package app.core;

public final class ModeConverter {
    private ModeConverter() {
    }

    public static int convert(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}

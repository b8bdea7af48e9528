/** Stand-in for the media player's second container extractor, whose format these sources do not hold: it claims no input, so the player tries the next extractor. */
package app.core;

public final class SecondaryExtractor extends DefaultExtractor {
}

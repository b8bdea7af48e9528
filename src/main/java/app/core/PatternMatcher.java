/*
 * Compiles a regular expression from a feature flag once at construction, then returns the first
 * substring of each input that matches it.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternMatcher {
  public final Pattern pattern;

  @VisibleForTesting
  public PatternMatcher() {
    Pattern compiledPattern;
    try {
      compiledPattern = Pattern.compile(
          (String) Config2.instance.store.getValue(FeatureFlags.patternFlag));
    } catch (PatternSyntaxException unused) {
      compiledPattern = null;
    }
    this.pattern = compiledPattern;
  }

  public final String findFirstMatch(String input) {
    Pattern staticPattern = this.pattern;
    if (staticPattern == null) {
      return null;
    } else if (input == null) {
      return null;
    } else {
      Matcher matcher = staticPattern.matcher(input);
      if (matcher.find()) {
        // Returns the whole text of the first match found anywhere in the input; for example, the
        // pattern \d+ on ab12c34 gives 12.
        return matcher.group();
      } else {
        return null;
      }
    }
  }
}

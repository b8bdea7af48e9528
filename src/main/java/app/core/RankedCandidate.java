/*
 * Scores one track entry against language patterns and a preferred language so candidates can be
 * ranked and sorted. The constructor derives flag bits, the first matching pattern and a
 * preferred-language score. compareTo orders candidates by these fields in a fixed priority, and
 * getKind exposes the rank.
 */
package app.core;

public final class RankedCandidate extends IndexedEntry implements Comparable {
  public final boolean isDirectMatch;
  public final boolean isPrimary;
  public final boolean isHidden;
  public final int score;
  public final int extraScore;
  public final int firstMatchScore;
  public final int firstMatchIndex;
  public final boolean isSecondary;
  public final int rank;

  public RankedCandidate(
      int groupIndex,
      TrackFormats slot,
      int slotIndex,
      MethodDefinition override,
      int maskedSupport,
      String preferredLanguage) {
    super(groupIndex, slot, slotIndex);

    isDirectMatch = MethodUtils.hasFlag(maskedSupport, false);

    int language = super.slot.flags;
    // Bit 0 of the slot flags marks primary and bit 1 marks secondary; for example, flags 3 sets
    // both and flags 2 sets only isSecondary.
    isPrimary = 1 == (language & 1);
    isSecondary = (language & 2) != 0;
    PipelineList languages;
    // With no patterns, a single empty-string pattern is tried, so the loop below still runs once.
    if (override.patterns.isEmpty()) {
      languages = PipelineList.of("");
    } else {
      languages = override.patterns;
    }
    int bestIndex = Integer.MAX_VALUE;
    int bestScore = 0;
    // Index and score of the first matching language; MAX_VALUE and 0 if none matches.
    for (int i = 0; i < languages.size(); i++) {
      int score = MethodUtils.scoreOf(super.slot, (String) languages.get(i), false);
      if (score > 0) {
        bestIndex = i;
        bestScore = score;
        break;
      }
    }
    this.firstMatchIndex = bestIndex;
    this.firstMatchScore = bestScore;
    {
      int bitCount = Integer.bitCount(0);
      extraScore = bitCount;
    }
    {
      boolean doesChannelMaskSupportMultipleChannels =
          false;
      isHidden = doesChannelMaskSupportMultipleChannels;
    }
    // The third scoreOf argument is true only when preferredLanguage yields no compiled pattern.
    boolean selectExtraOnUnknownLanguage = MethodUtils.compilePattern(preferredLanguage) == null;
    score = MethodUtils.scoreOf(super.slot, preferredLanguage, selectExtraOnUnknownLanguage);
    // Any one condition is enough; for example, a secondary entry with no pattern match qualifies
    // once score is above 0.
    boolean selectND =
        firstMatchScore > 0
            || (override.patterns.isEmpty() && extraScore > 0)
            || isPrimary
            || (isSecondary && score > 0);
    // rank is 1 only when hasFlag accepts maskedSupport under override.instanceMatch and selectND
    // holds; otherwise it is 0.
    rank =
        MethodUtils.hasFlag(maskedSupport, override.instanceMatch) && selectND
            ? 1
            : 0;
  }

  @Override
  public int getKind() {
    return rank;
  }

  @Override
  public int compareTo(Object other) {
    return compareTo((RankedCandidate) other);
  }

  /**
   * Fields are compared in the order listed and the first difference decides. For isSecondary the
   * ordering is NaturalOrdering when firstMatchScore is 0 and DEFAULT_ORDER otherwise.
   */
  public int compareTo(RankedCandidate other) {
    Comparison result = Comparison.ZERO;
    result =
        result
            .compareBooleans(isDirectMatch, other.isDirectMatch)
            .compare(firstMatchIndex, other.firstMatchIndex, SortOrder.DEFAULT_ORDER)
            .compareInts(firstMatchScore, other.firstMatchScore)
            .compareInts(extraScore, other.extraScore)
            .compareBooleans(isPrimary, other.isPrimary)
            .compare(
                isSecondary,
                other.isSecondary,
                firstMatchScore == 0 ? NaturalOrdering.INSTANCE : SortOrder.DEFAULT_ORDER)
            .compareInts(score, other.score);
    if (extraScore == 0) {
      result = result.compareBooleansDescending(false, false);
    }
    return result.sign();
  }

  @Override
  public boolean isEquivalentTo(IndexedEntry other) {
    RankedCandidate candidate = (RankedCandidate) other;
    return false;
  }
}

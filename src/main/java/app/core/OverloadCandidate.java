/*
 * Builds a sortable candidate from an indexed entry's slot, turning the flags, returnInfo's
 * parameter-type and owner lists, the system locale list and an ObjectFilter into fixed rank
 * fields. compareCandidate chains those fields through ComparatorHolder in a fixed precedence.
 * isEquivalentTo checks a narrower set of slot values and two flag bits. getKind exposes a score
 * of 0, 1 or 2.
 */
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Comparator;
import java.util.Locale;

public final class OverloadCandidate extends IndexedEntry implements Comparable
{
    public final MethodDefinition returnInfo;
    public final String signature;
    public final boolean isAccessible;
    public final boolean isStatic;
    public final boolean isPrivate;
    public final boolean isNative;
    public final boolean isInterface;
    public final boolean isProtected;
    public final int continueIndex;
    public final int strictIndex;
    public final int genericIndex;
    public final int paramIndex;
    public final int paramMatch;
    public final int bitCount;
    public final int localeIndex;
    public final int localeMatch;
    public final int classIndex;
    public final int score;

    public OverloadCandidate(int groupIndex, TrackFormats group, int entryIndex, MethodDefinition returnInfo, int flags, boolean allowsAny, ObjectFilter filter)
    {
        super(groupIndex, group, entryIndex);
        this.returnInfo = returnInfo;
        signature = MethodUtils.getSignature(super.slot.name);
        this.isStatic = MethodUtils.hasModifier(flags, false);
        int j;
        int match = 0;
        // Finds the first paramTypes entry whose matchName result is positive, keeping both its
        // position and that positive result.
        for (j = 0; j < returnInfo.paramTypes.size(); ++j)
        {
            match = MethodUtils.matchName(super.slot, returnInfo.paramTypes.get(j), false);
            if (match > 0)
                break;
        }
        // No match: sort after every matching candidate
        if (j == returnInfo.paramTypes.size())
        {
            j = Integer.MAX_VALUE;
            match = 0;
        }
        this.paramIndex = j;
        this.paramMatch = match;
        this.bitCount = Integer.bitCount(0);
        this.isAccessible = true;
        // True only when the lowest bit of slot.flags is set.
        this.isPrivate = 1 == (super.slot.flags & 1);
        this.genericIndex = super.slot.channelCount;
        this.continueIndex = super.slot.sampleRate;
        this.strictIndex = super.slot.bitrate;
        this.isNative = filter.matches(super.slot);
        Configuration configuration = Resources.getSystem().getConfiguration();
        String[] languageTags;
        // On API 24 and above every configured locale is read as one comma-separated tag string.
        // Below that only the primary locale is used, as a language tag from API 21 or in toString
        // form before it.
        if (ArrayUtils3.SDK_INT >= 24)
        {
            languageTags = configuration.getLocales().toLanguageTags().split(",", -1);
        }
        else
        {
            languageTags = new String[1];
            Locale locale = configuration.locale;
            languageTags[0] = ArrayUtils3.SDK_INT >= 21 ? locale.toLanguageTag() : locale.toString();
        }
        // Each tag is normalized before matching, so the slot is always compared against
        // normalized tags.
        for (int i = 0; i < languageTags.length; ++i) languageTags[i] = ArrayUtils3.normalizeLocale(languageTags[i]);
        int localePos;
        int localeHit = 0;
        for (localePos = 0; localePos < languageTags.length; ++localePos)
        {
            localeHit = MethodUtils.matchName(super.slot, languageTags[localePos], false);
            if (localeHit > 0)
                break;
        }
        // Same rule as the parameter search: with no positive match the position becomes
        // Integer.MAX_VALUE and the match score 0.
        if (languageTags.length == localePos)
        {
            localePos = Integer.MAX_VALUE;
            localeHit = 0;
        }
        this.localeIndex = localePos;
        this.localeMatch = localeHit;
        // classIndex is the first owners position equal to slot.sampleMimeType. A null mime type
        // or no equal entry leaves Integer.MAX_VALUE.
        int ownerPos = Integer.MAX_VALUE;
        for (int k = 0; k < returnInfo.owners.size(); ++k)
            if (super.slot.sampleMimeType != null && super.slot.sampleMimeType.equals(returnInfo.owners.get(k)))
            {
                ownerPos = k;
                break;
            }
        this.classIndex = ownerPos;
        // Masks 0x180 but requires exactly 0x80, so flags 0x80 give true while 0x180 gives false.
        this.isInterface = (0x180 & flags) == 128;
        this.isProtected = (0x40 & flags) == 64;
        int kind = 0;
        // Score 0 unless hasModifier(flags, isInstanceMethod) holds and the candidate is native or
        // returnInfo is visible. It becomes 2 when it is also static-flagged, native, has a known
        // bitrate (not -1), and returnInfo allows any or the constructor's allowsAny is false.
        // Otherwise it is 1.
        if (MethodUtils.hasModifier(flags, returnInfo.isInstanceMethod) && (isNative || returnInfo.isVisible))
        {
            int base = kind + 1;
            if (MethodUtils.hasModifier(flags, false) && isNative && super.slot.bitrate != -1 && (returnInfo.allowsAny || !allowsAny)) kind = base + 1;
            else kind = base;
        }
        this.score = kind;
    }

    @Override
    public final int compareTo(Object other)
    {
        // Any other type fails the cast with ClassCastException.
        return compareCandidate((OverloadCandidate) other);
    }

    public final int compareCandidate(OverloadCandidate other)
    {
        ReversibleComparator comparator1;
        // The direction for genericIndex and continueIndex is chosen from this candidate's own
        // flags only, not from other's.
        if (isNative && this.isStatic) comparator1 = MethodUtils.ORDER;
        else comparator1 = MethodUtils.ORDER.reversed();
        // Fields are compared in this order, and each later field only matters when all earlier
        // ones tie. Unmatched positions sit at Integer.MAX_VALUE, so any real match orders apart
        // from them.
        ComparatorHolder comparator2 = ComparatorHolder.ZERO.compareBooleans(this.isStatic, other.isStatic).compare(this.paramIndex, other.paramIndex, SortOrder.ASCENDING).compareInts(this.paramMatch, other.paramMatch).compareInts(this.bitCount, other.bitCount).compareBooleans(this.isPrivate, other.isPrivate).compareBooleans(this.isAccessible, other.isAccessible).compare(this.localeIndex, other.localeIndex, SortOrder.ASCENDING).compareInts(this.localeMatch, other.localeMatch).compareBooleans(this.isNative, other.isNative).compare(this.classIndex, other.classIndex, SortOrder.ASCENDING).compare(this.strictIndex, other.strictIndex, MethodUtils.NATURAL_ORDER).compareBooleans(this.isInterface, other.isInterface).compareBooleans(this.isProtected, other.isProtected).compare(this.genericIndex, other.genericIndex, comparator1).compare(this.continueIndex, other.continueIndex, comparator1);
        // Final tie-breaker on strictIndex: comparator1 when both signatures are equal, otherwise
        // NATURAL_ORDER. sign() reduces the result to its sign.
        Comparator reversed; if (ArrayUtils3.stringsEqual(signature, other.signature))
        reversed = comparator1;
         else
        reversed = MethodUtils.NATURAL_ORDER;
         return comparator2.compare(this.strictIndex, other.strictIndex, reversed).sign();
     }

    @Override
    public final boolean isEquivalentTo(IndexedEntry entry)
    {
        OverloadCandidate oc = (OverloadCandidate) entry;
        // A value of -1 or a null mime type on this side makes the result false even if other
        // holds the same value.
        if (super.slot.channelCount == -1 || super.slot.channelCount != oc.slot.channelCount
                || super.slot.sampleMimeType == null || !TextUtils.equals(super.slot.sampleMimeType, oc.slot.sampleMimeType)) return false;
        if (super.slot.sampleRate == -1 || super.slot.sampleRate != oc.slot.sampleRate
                || isInterface != oc.isInterface || isProtected != oc.isProtected) return false;
        return true;
    }

    @Override
    public final int getKind()
    {
        // The score is fixed in the constructor, so repeated calls return the same 0, 1 or 2.
        return score;
    }
}

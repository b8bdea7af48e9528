/*
 * Scores one track format against a decoder capability record so entries can be ranked and
 * grouped. The constructor derives all of its fields from the inherited slot format, the
 * capabilities and a flags bitmask. These are the support booleans, a pixel count, a codec-name
 * match index, secure and preferred bits, a per-MIME score and a three-step supportLevel, which
 * getKind returns. isEquivalentTo treats two entries as interchangeable when their MIME types
 * match and both their secure and preferred bits agree.
 */
package app.core;

/** A {@link IndexedEntry} for video tracks. */
public final class Sortable extends IndexedEntry {

  public final MethodDefinition info;
  public final int bitCount;
  public final boolean isSecure;
  public final boolean isPreferred;
  public final boolean isSupported;
  public final int maxPixels;
  public final int sampleRate;
  public final boolean isSizeSupported;
  public final boolean isFormatSupported;
  public final boolean isFrameRateSupported;
  public final int supportLevel;
  public final int performanceScore;
  public final int profileIndex;

  public Sortable(
      int matchedFormatIndex,
      TrackFormats matchedFormats,
      int slotIndex,
      MethodDefinition capabilities,
      int flags,
      boolean isGpl) {
    super(matchedFormatIndex, matchedFormats, slotIndex);
    info = capabilities;
    // The mask is 24 for hardware-accelerated decoders and 16 otherwise; at least one of its bits
    // must be set in flags to reach the top support level.
    int decoderLevelWidth =
        capabilities.isHardwareAccelerated ? 24 : 16;
    isSizeSupported =
        isGpl
            && (slot.frameRate == -1.0F
            || slot.frameRate <= Integer.MAX_VALUE);

    isFrameRateSupported =
        isGpl
            && (slot.width == -1 || slot.width >= 0)
            && (slot.height == -1 || slot.height >= 0)
            && (slot.frameRate == -1.0F || slot.frameRate >= 0)
            && (slot.sampleRate == -1 || slot.sampleRate >= 0);

    isFormatSupported = SupportChecker.checkFormatFlags(flags, false);
    // Pixel count, width times height, or -1 when either dimension is unknown. Example: 1920 by
    // 1080 gives 2073600.
    sampleRate =
        slot.width == -1 || slot.height == -1
            ? -1
            : (slot.width * slot.height);
    maxPixels = slot.sampleRate;
    int perPixelPs_sr_Format = slot.bitrate;
    bitCount = Integer.bitCount(0);
    int mpixels = slot.bitrate;
    isSupported = true;
    // Index of the first codec name matching the MIME type, or Integer.MAX_VALUE if none matches.
    int matchedOutputPixelCount = Integer.MAX_VALUE;
    for (int i = 0; i < capabilities.codecNames.size(); i++) {
      if (slot.mimeType != null && slot.mimeType.equals(capabilities.codecNames.get(i))) {
        matchedOutputPixelCount = i;
        break;
      }
    }
    profileIndex = matchedOutputPixelCount;
    // isSecure is true only when 0x80 is set and 0x100 is clear: flags 0x80 gives true, while
    // 0x180 or 0x100 gives false. isPreferred requires bit 0x40.
    isSecure = (flags & 0x180) == 128;
    isPreferred = (flags & 0x40) == 64;

    // A known MIME type maps to a score from 1 to 5, for example "video/hevc" gives 3; an unknown
    // or null type gives 0.
    if (slot.mimeType != null) {
      switch (slot.mimeType) {
          case "video/avc": performanceScore = 1; break;
          case "video/x-vnd.on2.vp9": performanceScore = 2; break;
          case "video/hevc": performanceScore = 3; break;
          case "video/av01": performanceScore = 4; break;
          case "video/dolby-vision": performanceScore = 5; break;
          default: performanceScore = 0; break;
      }
    } else {
      performanceScore = 0;
    }

    // Level 0 applies unless the flags pass the check with the software-only setting and either
    // the size is supported or the decoder is a vendor decoder. Level 2 also needs the plain flag
    // check, frame-rate and size support, a known slot sampleRate and a mask bit set in flags;
    // otherwise the level is 1.
    if (SupportChecker.checkFormatFlags(flags, capabilities.isSoftwareOnly)) {
      if (isSizeSupported || capabilities.isVendorDecoder) {
        if (SupportChecker.checkFormatFlags(flags, false) && isFrameRateSupported &&
                isSizeSupported && slot.sampleRate != -1 && (decoderLevelWidth & flags) != 0) {
          supportLevel = 2;
        } else {
          supportLevel = 1;
        }
      } else {
        supportLevel = 0;
      }
    } else {
      supportLevel = 0;
    }
  }

  @Override
  public final boolean isEquivalentTo(IndexedEntry other) {
    Sortable otherEntry = (Sortable) other;
    // Entries with different MIME types are never equivalent, whatever their flags.
    if (!ArrayUtils3.stringsEqual(slot.mimeType, otherEntry.slot.mimeType)) {
      return false;
    }
    boolean isAdaptive = info.isAdaptive;
    if (isSecure == otherEntry.isSecure && isPreferred == otherEntry.isPreferred) {
      return true;
    }
    return false;
  }

  @Override
  public final int getKind() {
    return supportLevel;
  }
}

/*
 * Formats text for a left-to-right or right-to-left context using Unicode bidi controls.
 * unicodeWrap judges the text's direction with a heuristic, wraps mismatched text in an embedding,
 * and picks LRM or RLM marks with getEntryDirection and getExitDirection. Both scanners read the
 * text through DirectionalityIterator and report -1 for left-to-right, 1 for right-to-left and 0
 * when undetermined.
 */
package app.core;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiFormatter {
	public static final String LRM_STRING = Character.toString('\u200E');
	public static final String RLM_STRING = Character.toString('\u200F');
	public static final BidiFormatter LTR;
	public static final BidiFormatter RTL;
	public static final Marker11 DEFAULT_HEURISTIC;
	public final boolean isRtl;
	public final int flags;
	public final Marker11 heuristic;
	public BidiFormatter(boolean isRtl, int flags, Marker11 heuristic) {
		this.isRtl = isRtl;
		this.flags = flags;
		this.heuristic = heuristic;
	}

	/**
	 * The heuristic here is always DEFAULT_HEURISTIC, so a layout direction of 1 returns the
	 * shared RTL instance and anything else returns LTR.
	 */
	public static BidiFormatter getInstance() {
		boolean isRtlLocale = LocaleDirectionality.getLayoutDirection(Locale.getDefault()) == 1;
		Marker11 heuristic = DEFAULT_HEURISTIC;
		return heuristic == DEFAULT_HEURISTIC ? (isRtlLocale ? RTL : LTR) : new BidiFormatter(isRtlLocale, 2, heuristic);
	}

	/**
	 * Scans forward for the first strong character at level 0: Java type 0 (left-to-right) returns
	 * -1, types 1 and 2 (right-to-left, Arabic) return 1, and boundary neutrals (9) are skipped.
	 * LRE/LRO (14, 15) and RLE/RLO (16, 17) raise the level and record their direction, and PDF
	 * (18) lowers it. The first other character read at a nonzero level ends the scan. For
	 * example, RLE then 'a' reaches 'a' at level 1 and returns 1. Empty or all-neutral text
	 * returns 0.
	 */
	public static int getEntryDirection(CharSequence str) {
		int result = 0;
		// Built with isHtml false, so the tag and entity skipping below does not run for this
		// caller.
		DirectionalityIterator dirIterator = new DirectionalityIterator(str, false);
		dirIterator.index = 0;
		int firstNonEmptyEmbeddingLevel = 0;
		int lastNonEmbeddingLevel = 0;
		int embeddingLevel = 0;
		while (dirIterator.index < dirIterator.length && firstNonEmptyEmbeddingLevel == 0) {
			byte dirType;
			nextDirection:
			{
				if (Character.isHighSurrogate(dirIterator.current = dirIterator.text.charAt(dirIterator.index))) {
					int cp = Character.codePointAt(dirIterator.text, dirIterator.index);
					dirIterator.index += Character.charCount(cp);
					dirType = Character.getDirectionality(cp);
				} else {
					++dirIterator.index;
					char current = dirIterator.current;
					dirType = current < 1792 ? DirectionalityIterator.DIR_TYPE_CACHE[current] : Character.getDirectionality(current);
					if (dirIterator.isHtml) {
						// A closed tag counts as whitespace (12); an unclosed '<' rewinds to just
						// after it and counts as other-neutral (13).
						if (dirIterator.current == '<') {
							// Skip forward over a tag, including quoted attribute values
							int tagStart = dirIterator.index;
							while (dirIterator.index < dirIterator.length) {
								dirIterator.current = dirIterator.text.charAt(dirIterator.index++);
								if (dirIterator.current == '>') {
									dirType = 12;
									break nextDirection;
								}
								if (dirIterator.current == '"' || dirIterator.current == '\'') {
									char quote = dirIterator.current;
									while (dirIterator.index < dirIterator.length
											&& (dirIterator.current = dirIterator.text.charAt(dirIterator.index++)) != quote) {
									}
								}
							}
							dirIterator.index = tagStart;
							dirIterator.current = '<';
							dirType = 13;
						} else if (dirIterator.current == '&') {
							// Skip forward over an entity
							while (dirIterator.index < dirIterator.length
									&& (dirIterator.current = dirIterator.text.charAt(dirIterator.index++)) != ';') {
							}
							dirType = 12;
						}
					}
				}
			}

			switch (dirType) {
				case 0:
					if (embeddingLevel == 0) {
						return -1;
					}
					break;
				case 1:
				case 2:
					if (embeddingLevel == 0) {
						return 1;
					}
					break;
				case 9:
					continue;
				case 14:
				case 15:
					++embeddingLevel;
					lastNonEmbeddingLevel = -1;
					continue;
				case 16:
				case 17:
					++embeddingLevel;
					lastNonEmbeddingLevel = 1;
					continue;
				case 18:
					--embeddingLevel;
					lastNonEmbeddingLevel = 0;
					continue;
				default:
					break;
			}
			firstNonEmptyEmbeddingLevel = embeddingLevel;
		}

		if (firstNonEmptyEmbeddingLevel == 0) {
			return result;
		}
		// Nonzero means no PDF followed the latest initiator, so that initiator's direction is the
		// answer.
		if (lastNonEmbeddingLevel != 0) {
			return lastNonEmbeddingLevel;
		}
		// Walks back from where the scan stopped, counting PDFs to pass over closed embeddings,
		// until an initiator matches firstNonEmptyEmbeddingLevel.
		while (dirIterator.index > 0) {
			switch (dirIterator.previousDirectionality()) {
				case 14:
				case 15:
					if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
						return -1;
					}
					break;
				case 16:
				case 17:
					if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
						return 1;
					}
					break;
				case 18:
					++embeddingLevel;
					continue;
				default:
					continue;
			}
			--embeddingLevel;
		}
		return result;
	}

	/**
	 * Mirrors getEntryDirection from the end: the last strong character at level 0 decides, a
	 * trailing PDF raises the level, and the first character met inside an embedding records that
	 * level so the matching initiator's direction is returned. Example: reading RLE, 'x', PDF
	 * backward gives level 1 at 'x', then the RLE matches level 1 and returns 1.
	 */
	public static int getExitDirection(CharSequence str) {
		int result = 0;
		int embeddingLevel = 0;
		int lastNonEmbeddingLevel = 0;
		DirectionalityIterator dirIterator = new DirectionalityIterator(str, false);
		dirIterator.index = dirIterator.length;

		while (dirIterator.index > 0) {
			byte dirType = dirIterator.previousDirectionality();
			switch (dirType) {
				case 0:
					if (embeddingLevel == 0) {
						return -1;
					}
					if (lastNonEmbeddingLevel != 0) {
						continue;
					}
					break;
				case 1:
				case 2:
					if (embeddingLevel == 0) {
						return 1;
					}
					if (lastNonEmbeddingLevel != 0) {
						continue;
					}
					break;
				case 9:
					continue;
				case 14:
				case 15:
					if (lastNonEmbeddingLevel == embeddingLevel) {
						return -1;
					}
					--embeddingLevel;
					continue;
				case 16:
				case 17:
					if (lastNonEmbeddingLevel == embeddingLevel) {
						return 1;
					}
					--embeddingLevel;
					continue;
				case 18:
					++embeddingLevel;
					continue;
				default:
					if (lastNonEmbeddingLevel != 0) {
						continue;
					}
					break;
			}
			lastNonEmbeddingLevel = embeddingLevel;
		}

		return result;
	}

	/**
	 * Null input returns null. Text whose direction differs from this formatter's is wrapped in
	 * U+202B or U+202A and closed with U+202C. When isolate is true, a trailing mark is appended,
	 * and a leading one too if flag 2 is set: LRM in an LTR context, RLM in an RTL one, or nothing
	 * when neither test matches. With isolate false no marks are added.
	 */
	public CharSequence unicodeWrap(CharSequence str, Marker11 heuristic, boolean isolate) {
		if (str == null) {
			return null;
		} else {
			// heuristic must be a TextDirectionUtils.HeuristicBase, or this cast throws.
			boolean isRtlText = ((TextDirectionUtils.HeuristicBase) heuristic).isRtlText(str, 0, str.length());
			SpannableStringBuilder result = new SpannableStringBuilder();
			if ((this.flags & 2) != 0 && isolate) {
				Marker11 _heuristic = isRtlText ? TextDirectionUtils.RTL : TextDirectionUtils.LTR;
				boolean doesTextContainRtl = ((TextDirectionUtils.HeuristicBase) _heuristic).isRtlText(str, 0, str.length());
				String mark;
				if (!this.isRtl && (doesTextContainRtl || getEntryDirection(str) == 1)) {
					mark = LRM_STRING;
				} else if (this.isRtl && (!doesTextContainRtl || getEntryDirection(str) == -1)) {
					mark = RLM_STRING;
				} else {
					mark = "";
				}

				result.append(mark);
			}

			if (isRtlText != this.isRtl) {
				result.append(isRtlText ? '\u202B' : '\u202A');
				result.append(str);
				result.append('\u202C');
			} else {
				result.append(str);
			}

			if (!isolate) {
				return result;
			} else {
				Marker11 exitHeuristic = isRtlText ? TextDirectionUtils.RTL : TextDirectionUtils.LTR;
				boolean isRtlText1 = ((TextDirectionUtils.HeuristicBase) exitHeuristic).isRtlText(str, 0, str.length());
				String mark;
				if (!this.isRtl && (isRtlText1 || getExitDirection(str) == 1)) {
					mark = LRM_STRING;
				} else if (this.isRtl && (!isRtlText1 || getExitDirection(str) == -1)) {
					mark = RLM_STRING;
				} else {
					mark = "";
				}

				result.append(mark);
				return result;
			}
		}
	}

	static {
		// Both shared instances carry flag 2, so unicodeWrap with isolate also prepends the
		// leading mark for them.
		DEFAULT_HEURISTIC = TextDirectionUtils.FIRST_STRONG_LTR;
		LTR = new BidiFormatter(false, 2, DEFAULT_HEURISTIC);
		RTL = new BidiFormatter(true, 2, DEFAULT_HEURISTIC);
	}

	public static class DirectionalityIterator {
		/**
		 * Filled once by the static block so characters below 1792 skip a
		 * Character.getDirectionality call.
		 */
		public static final byte[] DIR_TYPE_CACHE = new byte[1792];
		public final CharSequence text;
		public final boolean isHtml;
		public final int length;
		public int index;
		public char current;

		static {
			for (int i = 0; i < 1792; ++i) {
				DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
			}

		}

		public DirectionalityIterator(CharSequence text, boolean isHtml) {
			this.text = text;
			this.isHtml = isHtml;
			this.length = text.length();
		}

		/**
		 * Steps back one code point and returns its directionality; index must be above 0, which
		 * every caller checks first. In HTML mode a '>' or ';' matched back to its '<' or '&'
		 * returns 12 with index at the opener; with no opener index is restored and 13 is
		 * returned.
		 */
		public byte previousDirectionality() {
			if (Character.isLowSurrogate(this.current = this.text.charAt(this.index - 1))) {
				int codePoint = Character.codePointBefore(this.text, this.index);
				this.index -= Character.charCount(codePoint);
				return Character.getDirectionality(codePoint);
			}
			--this.index;
			byte directionality = this.current < 1792 ? DIR_TYPE_CACHE[this.current] : Character.getDirectionality(this.current);
			if (this.isHtml) {
				if (this.current == '>') {
					// Skip backward over a tag, including quoted attribute values
					int tagEnd = this.index;
					while (this.index > 0) {
						this.current = this.text.charAt(--this.index);
						if (this.current == '<') {
							return 12;
						}
						if (this.current == '>') {
							break;
						}
						if (this.current == '"' || this.current == '\'') {
							char quote = this.current;
							while (this.index > 0 && (this.current = this.text.charAt(--this.index)) != quote) {
							}
						}
					}
					this.index = tagEnd;
					this.current = '>';
				} else if (this.current == ';') {
					// Skip backward over an entity
					int entityEnd = this.index;
					while (this.index > 0) {
						this.current = this.text.charAt(--this.index);
						if (this.current == '&') {
							return 12;
						}
						if (this.current == ';') {
							break;
						}
					}
					this.index = entityEnd;
					this.current = ';';
				} else {
					return directionality;
				}
				directionality = 13;
			}
			return directionality;
		}
	}
}

/*
 * A single constant; toPinyin takes a value of this type as its style.
 */
package app.core;

/** How pinyin is written. */
public enum PinyinStyle {
    WITHOUT_TONE
}

/*
 * A checked exception that carries only a message; toPinyin throws it when the text is null.
 */
package app.core;

/**
 * Thrown when a text cannot be converted to pinyin.
 */
public class PinyinConversionException extends Exception {

    public PinyinConversionException(String message) {
        super(message);
    }
}

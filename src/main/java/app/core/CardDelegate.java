package app.core;

/** The platform-specific part of a card view, which draws its background and sets its padding. */
public interface CardDelegate {
}

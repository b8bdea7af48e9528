package app.core;

public interface StyleEntry {
}

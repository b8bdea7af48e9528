package app.core;

public interface Provider2 {
   Object get();
}

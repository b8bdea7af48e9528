package app.core;

public interface Mapper extends DependencyNode3 {
  Item convert(Item value);
}

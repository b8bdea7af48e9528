package app.core;

/** Marks a generated protobuf message or builder; it adds no members. */
public interface HolderBuilderOps {
}

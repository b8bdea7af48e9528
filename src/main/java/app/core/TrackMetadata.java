package app.core;
public abstract class TrackMetadata {}

package app.core;

public class KeyFactoryBase {
}

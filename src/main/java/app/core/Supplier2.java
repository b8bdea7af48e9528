package app.core;

public class Supplier2 {
}

package app.core;

// SHELL-E
public class AdValue2 {
}

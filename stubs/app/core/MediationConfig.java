package app.core;

// SHELL-E
public class MediationConfig {
}

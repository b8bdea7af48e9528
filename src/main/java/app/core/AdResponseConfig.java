package app.core;

public class AdResponseConfig {
}

package app.core;

// DH-SKELETON
public class FrameHeader2 {
}

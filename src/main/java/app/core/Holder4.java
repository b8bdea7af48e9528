package app.core;

public class Holder4 implements DelegateHolder {
    public DelegateTarget delegate;
}

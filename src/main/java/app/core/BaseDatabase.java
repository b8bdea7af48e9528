package app.core;

public abstract class BaseDatabase extends AdComponents {
    public abstract ViewRenderer getDao();
}

package app.core;

import java.util.List;

// Stand-in for a Mobile Ads signal source that collects items until a task takes them.
public class ListSource {
    public List items;
}

package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Mobile Ads SDK's flag registry: keeps the flags declared; each reads as its default (Config2).
public final class FlagConfig {
    public static final FlagConfig INSTANCE = new FlagConfig();
    public final Registry flagRegistry = new Registry();
    public final Config2 reader = Config2.instance;

    public static final class Registry {
        public final List<Flag> flags = new ArrayList<>();
        public final List<Flag> experiments = new ArrayList<>();
    }
}

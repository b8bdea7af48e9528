package app.core;

/** One section of the installed-apps analysis (SDK levels, installers, signing, locations...). */
public interface AppDataSource {
}

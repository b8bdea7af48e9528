// Stand-in for Firebase components' runtime options (how registrars are processed); it carries
// nothing the runtime reads.
package app.core;

public final class ContainerOptions {
}

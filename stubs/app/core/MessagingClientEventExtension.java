// Stand-in for a Firebase Messaging internal: the outer message that carries the client event
// extension.
package app.core;

public final class MessagingClientEventExtension {
    public final MessageWrapper extension;

    public MessagingClientEventExtension(MessageWrapper extension) {
        this.extension = extension;
    }

    public MessageWrapper getExtension() {
        return extension;
    }
}

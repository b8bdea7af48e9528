/*
 * Abstract metadata entry backed by a string, which toString returns unchanged; it adds nothing to
 * a metadata builder.
 */
package app.core;

public abstract class StringBackedItem implements MetadataEntry
{
	public StringBackedItem(String data) { text = data; }

	public final String text;

	@Override public int describeContents() {
		return 0;
	}

	@Override public void populateMetadata(MediaMetadataBuilder builder) {
	}

	@Override public String toString() {
		return text;
	}
}

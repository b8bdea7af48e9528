/*
 * Holds a comment frame tagged "COMM" with a language code, a content description and the comment
 * text. All three fields take part in equals and hashCode. They travel through a Parcel in one
 * fixed order shared by the Parcel constructor and writeToParcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Comment frame. */
public final class CommentFrame extends StringBackedItem {

  public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentFrameCreator();

  public final String language;
  public final String description;
  public final String text2;

  /**
   * @param language Natural language in which the comment is written using the ISO-639-2 (alpha-3)
   *     code.
   * @param description Content description.
   * @param text2 Comment text.
   */
  public CommentFrame(String language, String description, String text2) {
    super("COMM");
    this.language = language;
    this.description = description;
    this.text2 = text2;
  }

  /**
   * Reads the fields in the order writeToParcel writes them (language, description, text2);
   * changing one order without the other would swap values between fields.
   */
  public CommentFrame(Parcel in) {
    super("COMM");
    String language = in.readString();
    int sdkInt = ArrayUtils3.SDK_INT;
    this.language = language;
    description = in.readString();
    text2 = in.readString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    @SuppressWarnings("ReferenceEquality")
    CommentFrame other = (CommentFrame) obj;
    return ArrayUtils3.areEqual(description, other.description)
        && ArrayUtils3.areEqual(language, other.language)
        && ArrayUtils3.areEqual(text2, other.text2);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Null fields contribute 0 instead of throwing; with seed 17 and multiplier 31, three null
    // fields hash to 17*31*31*31 = 506447.
    result = 31 * result + (language != null ? language.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (text2 != null ? text2.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the inherited text, the language and the description appear here; text2 is left out of
    // the string.
    return StringUtil.concat(text, ": language=", language, ", description=", description);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(language);
    dest.writeString(description);
    dest.writeString(text2);
  }
}

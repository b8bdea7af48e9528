/*
 * Holds storage object metadata built from a JSON object. The Builder reads the fixed fields with
 * optString and optLong, so absent keys yield an empty string or 0 rather than null. Content
 * headers and custom metadata are wrapped in OptionalField, which tells a value read from input
 * apart from a default. The copy constructor always copies the writable fields and copies the
 * server-set ones (hash, size, timestamps, generations) only when asked.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BlobMetadata {

  public String name = null;
  public ObjectAcl owner = null;
  public StorageOwner encryption = null;
  public String bucket = null;
  public String generation = null;
  /**
   * The default is an empty string marked not explicit, so a reader can tell an absent key from a
   * key set to an empty string.
   */
  public OptionalField<String> contentType = OptionalField.ofDefault("");
  public String metageneration = null;
  public String timeCreated = null;
  public String updated = null;
  public String md5Hash = null;
  public OptionalField<String> cacheControl = OptionalField.ofDefault("");
  public OptionalField<String> contentDisposition = OptionalField.ofDefault("");
  public OptionalField<String> contentEncoding = OptionalField.ofDefault("");
  public OptionalField<String> contentLanguage = OptionalField.ofDefault("");
  /**
   * The default map comes from Collections.emptyMap, which cannot be written to; addMetadata swaps
   * in a new HashMap before its first put.
   */
  public OptionalField<Map<String, String>> metadata =
      OptionalField.ofDefault(Collections.<String, String>emptyMap());
  public long size;

  /**
   * Fills in fields from a JSONObject.
   */
  public static class Builder {

    public BlobMetadata metadata;
    /** Tracks whether the builder is initialized using a JSONObject. */
    public boolean initialized;

    public Builder(JSONObject json, StorageOwner encryption) throws JSONException {
      metadata = new BlobMetadata();

      metadata.generation = json.optString("generation");
      metadata.name = json.optString("name");
      metadata.bucket = json.optString("bucket");
      metadata.metageneration = json.optString("metageneration");
      metadata.timeCreated = json.optString("timeCreated");
      metadata.updated = json.optString("updated");
      metadata.size = json.optLong("size");
      metadata.md5Hash = json.optString("md5Hash");

      // A missing key and a JSON null are treated alike: the field keeps its non-explicit empty
      // default, and each key of a present object goes through addMetadata.
      if (json.has("metadata") && !json.isNull("metadata")) {
        JSONObject metadataObject = json.getJSONObject("metadata");
        Iterator<String> metadataIter = metadataObject.keys();
        while (metadataIter.hasNext()) {
          String key = metadataIter.next();
          addMetadata(key, metadataObject.getString(key));
        }
      }

      // Optional values.

      String contentType = optString(json, "contentType");
      // Only present, non-null keys become explicit. Example: {"contentType":"text/plain"} gives
      // an explicit "text/plain", while cacheControl keeps its default "" with isExplicit false.
      if (contentType != null) {
        metadata.contentType = OptionalField.ofExplicit(contentType);
      }

      String cacheControl = optString(json, "cacheControl");
      if (cacheControl != null) {
        metadata.cacheControl = OptionalField.ofExplicit(cacheControl);
      }

      String contentDisposition = optString(json, "contentDisposition");
      if (contentDisposition != null) {
        metadata.contentDisposition = OptionalField.ofExplicit(contentDisposition);
      }

      String contentEncoding = optString(json, "contentEncoding");
      if (contentEncoding != null) {
        metadata.contentEncoding = OptionalField.ofExplicit(contentEncoding);
      }

      String contentLanguage = optString(json, "contentLanguage");
      if (contentLanguage != null) {
        metadata.contentLanguage = OptionalField.ofExplicit(contentLanguage);
      }

      initialized = true;
      // The encryption value comes from the caller and is never read from the JSON.
      metadata.encryption = encryption;
    }

    /**
     * Gets the string from the JSONObject if it exists and is non-null. Otherwise returns null.
     */
    public final String optString(JSONObject json, String key) throws JSONException {
      // Unlike JSONObject.optString, this returns null for both a missing key and a JSON null,
      // which lets the constructor keep defaults.
      if (json.has(key) && !json.isNull(key)) {
        return json.getString(key);
      }
      return null;
    }

    /**
     * Adds the metadata to the blob object
     */
    public Builder addMetadata(String metadataKey, String metadataValue) {
      // The first call replaces the default map with a new explicit HashMap; later calls add to
      // it, and a repeated key overwrites the earlier value.
      if (!metadata.metadata.isExplicit) {
        metadata.metadata = OptionalField.ofExplicit(new HashMap<>());
      }
      metadata.metadata.value.put(metadataKey, metadataValue);
      return this;
    }
  }

  /** Represents an optional field with a default. */
  public static class OptionalField<T> {
    public final boolean isExplicit;
    public final T value;

    public OptionalField(T value, boolean isExplicit) {
      this.isExplicit = isExplicit;
      this.value = value;
    }

    public static <T> OptionalField<T> ofDefault(T value) {
      return new OptionalField<T>(value, /*isExplicit=*/ false);
    }

    public static <T> OptionalField<T> ofExplicit(T value) {
      return new OptionalField<T>(value, /*isExplicit=*/ true);
    }
  }

  public BlobMetadata() {
  }

  /** Copy constructor. */
  public BlobMetadata(BlobMetadata metadata, boolean copyUnwritableFields, CopyFlags copyFlags) {
    // A null source throws before any field is read.
    Preconditions.checkNotNull(metadata);

    this.name = metadata.name;
    this.owner = metadata.owner;
    this.encryption = metadata.encryption;

    this.bucket = metadata.bucket;
    // The OptionalField objects, and the map inside metadata, are shared with the source, so a put
    // into that map shows in both copies.
    this.contentType = metadata.contentType;
    this.cacheControl = metadata.cacheControl;
    this.contentDisposition = metadata.contentDisposition;
    this.contentEncoding = metadata.contentEncoding;
    this.contentLanguage = metadata.contentLanguage;
    this.metadata = metadata.metadata;

    // Copy the remaining fields only if requested.
    if (copyUnwritableFields) {
      // When the flag is false these keep their initial values: null strings and a size of 0.
      this.md5Hash = metadata.md5Hash;
      this.size = metadata.size;
      this.updated = metadata.updated;
      this.timeCreated = metadata.timeCreated;
      this.metageneration = metadata.metageneration;
      this.generation = metadata.generation;
    }
  }
}

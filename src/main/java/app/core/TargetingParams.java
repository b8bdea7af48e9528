/*
 * Holds request targeting values returned by the MediationAdRequest getters. The constructor also
 * splits the incoming string list into plain tags and a map of boolean custom targets.
 */
package app.core;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TargetingParams implements MediationAdRequest {

  public final boolean testing;
  public final Map customTargets;
  public final List tags;

  public final Date birthDate;
  public final int gender;
  public final Set keywords;
  public final Location location;

  public final int ageRange;
  public final ContentInfo contentRating;
  public final boolean childDirected;

  public TargetingParams(Date birthDate,
          int gender,
          Set keywords,
          Location location,
          boolean testing,
          int ageRange,
          ContentInfo contentRating,
          List customTargets,
          boolean childDirected,
          String testDeviceId) {
    this.birthDate = birthDate;
    this.gender = gender;
    this.keywords = keywords;
    this.location = location;
    this.testing = testing;
    this.ageRange = ageRange;
    this.contentRating = contentRating;
    this.childDirected = childDirected;
    // Both collections are created before the null check, so a null list leaves them empty rather
    // than null.
    this.tags = new ArrayList();
    this.customTargets = new HashMap();
    if (customTargets == null) {
      return;
    }
      // Each element must be a String, or the cast throws ClassCastException; entries without the
      // "custom:" prefix are kept as tags in order.
      for (String tag : (List<String>) customTargets) {
          if (!tag.startsWith("custom:")) {
            this.tags.add(tag);
          } else {
            // The limit of 3 keeps colons in the value: "custom:kids:true" maps kids to TRUE,
            // "custom:kids" is dropped, and "custom:a:b:true" gives the value "b:true" and is
            // dropped.
            String[] parts = tag.split(":", 3);
            if (parts.length == 3) {
              if ("true".equals(parts[2])) {
                // Only an exact "true" or "false" is stored; a repeated key keeps the last value
                // seen.
                this.customTargets.put(parts[1], Boolean.TRUE);
              } else if ("false".equals(parts[2])) {
                this.customTargets.put(parts[1], Boolean.FALSE);
              }
            }
          }
      }
  }

  @Override
  public final boolean isTesting() {
    return this.testing;
  }

  @Override
  public final int getAgeRange() {
    return this.ageRange;
  }

  @Deprecated
  @Override
  public final Date getBirthDate() {
    return this.birthDate;
  }

  @Deprecated
  @Override
  public final int getGender() {
    return this.gender;
  }

  @Override
  public final Set<String> getKeywords() {
    return this.keywords;
  }

  @Deprecated
  @Override
  public final boolean isChildDirected() {
    return this.childDirected;
  }
}

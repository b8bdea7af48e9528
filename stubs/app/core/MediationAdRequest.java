// Stand-in for the Mobile Ads SDK's mediation ad request: the targeting a mediation adapter is
// given with its request.
package app.core;

import java.util.Date;
import java.util.Set;

public interface MediationAdRequest {
    boolean isTesting();

    /** The tag for child-directed treatment, or the age range setting, as given by the publisher. */
    int getAgeRange();

    @Deprecated
    Date getBirthDate();

    @Deprecated
    int getGender();

    Set<String> getKeywords();

    @Deprecated
    boolean isChildDirected();
}

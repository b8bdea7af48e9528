/*
 * Value class for an application event. It holds an execution, two attribute lists, a background
 * flag and a UI orientation. equals, hashCode and toString are all based on those five fields.
 * execution is dereferenced without a null check, so it must be non-null; the two lists and the
 * flag may be null.
 */
package app.core;

public final class AppConfig2 extends Report.Session.Event.Application {
    public final Report.Session.Event.Application.Execution execution;
    public final UnmodifiableListWrapper<Report.CustomAttribute> customAttributes;
    public final UnmodifiableListWrapper<Report.CustomAttribute> internalKeys;
    public final Boolean background;
    public final int uiOrientation;

    public AppConfig2(Report.Session.Event.Application.Execution execution, UnmodifiableListWrapper customAttributes, UnmodifiableListWrapper internalKeys, Boolean background, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Report.Session.Event.Application) {
            Report.Session.Event.Application other = (Report.Session.Event.Application) obj;
            // Any Application passes the instanceof check, but its fields are then read through an
            // AppConfig2 cast, so obj must be an AppConfig2 at runtime.
            if (this.execution.equals(((AppConfig2) other).execution)) {
                UnmodifiableListWrapper<Report.CustomAttribute> attributes = this.customAttributes;
                UnmodifiableListWrapper<Report.CustomAttribute> customAttributes = ((AppConfig2) other).customAttributes;
                // Each nullable field matches when both sides are null or when equals holds.
                // uiOrientation is compared as a primitive, and all four checks must pass.
                if ((attributes == null ? customAttributes == null : attributes.equals(customAttributes))
                        && ((internalKeys == null ? ((AppConfig2) other).internalKeys == null : internalKeys.equals(((AppConfig2) other).internalKeys))
                        && ((background == null ? ((AppConfig2) other).background == null : background.equals(((AppConfig2) other).background))
                        && uiOrientation == ((AppConfig2) other).uiOrientation))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // using 0 for null, so objects that are equal by equals hash alike; int overflow simply
        // wraps. With all nullable fields null and execution hash h, the result is
        // (((h^1000003)*1000003)*1000003)*1000003*1000003 ^ uiOrientation.
        int ul = (((((((execution.hashCode() ^ 1000003) * 1000003) ^ (customAttributes == null ? 0 : customAttributes.hashCode())) * 1000003) ^ (internalKeys == null ? 0 : internalKeys.hashCode())) * 1000003) ^ (background == null ? 0 : background.hashCode())) * 1000003 ^ uiOrientation;
        return ul;
    }

    @Override
    public final String toString() {
        // The output looks like Application{execution=..., customAttributes=..., internalKeys=...,
        // background=..., uiOrientation=N}; null fields print as "null".
        StringBuilder messageBuilder = new StringBuilder("Application{execution=").append(this.execution).append(", customAttributes=").append(this.customAttributes).append(", internalKeys=").append(this.internalKeys).append(", background=").append(this.background).append(", uiOrientation=");
        return messageBuilder.append(this.uiOrientation).append("}").toString();
    }
}

/*
 * AutoValue-backed description of a transport backend with a name, a priority and optional extras;
 * instances come from builder() through the generated AutoValue_TransportContext subclass.
 */
package app.core;

import android.util.Base64;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext
{
    public static Builder builder() {
        // Priority is preset to Priority.DEFAULT, so callers that never call setPriority still get
        // a value.
        final AutoValue_TransportContext.Builder builder = new AutoValue_TransportContext.Builder();
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }
    
    public abstract String getBackendName();
    
    @Override
    public final String toString() {
        // Casts to the generated subclass to read its fields; extras are Base64 encoded with flag
        // 2 (NO_WRAP, no line breaks), and null extras print as an empty third value.
        final Object[] array = new Object[3];
        array[0] = ((AutoValue_TransportContext)this).backendName;
        array[1] = ((AutoValue_TransportContext)this).priority;
        final AutoValue_TransportContext autoValue_TransportContext = (AutoValue_TransportContext)this;
        String string;
        if (autoValue_TransportContext.extras == null) {
            string = "";
        }
        else {
            string = Base64.encodeToString(autoValue_TransportContext.extras, 2);
        }
        array[2] = string;
        return String.format("TransportContext(%s, %s, %s)", array);
    }
    
    @AutoValue.Builder
    public abstract static class Builder
    {
        public abstract TransportContext build();
        
        public abstract Builder setPriority(final Priority p0);
        
        public abstract Builder setBackendName(final String p0);
    }
}

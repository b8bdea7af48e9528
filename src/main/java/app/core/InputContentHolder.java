/*
 * Lets callers handle one piece of input-method content through the InputContent interface,
 * whichever of its two implementations backs it. SimpleInputContent stores a content URI, a
 * description and a link URI itself, does nothing on requestPermission and has no platform object.
 * PlatformInputContent sends every call on to a framework InputContentInfo, either cast from an
 * existing object or built from the same three values, and hands that instance out as its platform
 * object. The holder keeps one implementation fixed for its lifetime, so callers need not check
 * which variant they have.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentHolder {

    public final InputContent content;

    public InputContentHolder(InputContent content)
    {
        this.content = content;
    }

    public interface InputContent {
        Uri getContentUri();
        Uri getLinkUri();
        void requestPermission();
        ClipDescription getDescription();
        Object getPlatformObject();
    }

    public static final class SimpleInputContent implements InputContent {
        public final ClipDescription description;
        public final Uri linkUri;
        public final Uri contentUri;

        public SimpleInputContent(Uri contentUri, ClipDescription description, Uri linkUri)
        {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri()
        {
            return contentUri;
        }

        @Override
        public final Uri getLinkUri()
        {
            return linkUri;
        }

        /**
         * Does nothing, so no URI permission is requested through this variant.
         */
        @Override
        public final void requestPermission()
        {
        }

        @Override
        public final ClipDescription getDescription()
        {
            return description;
        }

        @Override
        public final Object getPlatformObject()
        {
            // Returns null because no framework object backs this variant; code needing an
            // InputContentInfo has to use PlatformInputContent.
            return null;
        }
    }

    public static final class PlatformInputContent implements InputContent {

        public final InputContentInfo info;

        public PlatformInputContent(Object obj)
        {
            // The argument must already be an InputContentInfo; any other type fails here with
            // ClassCastException.
            info = (InputContentInfo)obj;
        }

        public PlatformInputContent(Uri uri, ClipDescription clipdescription, Uri uri1)
        {
            info = new InputContentInfo(uri, clipdescription, uri1);
        }

        @Override
        public final Uri getContentUri()
        {
            return info.getContentUri();
        }

        @Override
        public final Uri getLinkUri()
        {
            return info.getLinkUri();
        }

        @Override
        public final void requestPermission()
        {
            // Forwards to the framework object, which asks for temporary access to the content
            // URI.
            info.requestPermission();
        }

        @Override
        public final ClipDescription getDescription()
        {
            return info.getDescription();
        }

        @Override
        public final Object getPlatformObject()
        {
            // Returns the same wrapped instance, so callers can pass it back to framework APIs
            // directly.
            return info;
        }
    }
}

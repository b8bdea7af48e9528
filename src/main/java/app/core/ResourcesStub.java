package app.core;

import android.content.res.Resources;

/**
 * Resources subclass whose feature check always reports false.
 */
public class ResourcesStub extends Resources {
	public static boolean isFeatureEnabled() {
		return false;
	}

	protected ResourcesStub() {
		super(null);
	}
	}

package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

/**
 * Interface for a primitive provider.
 */
public interface PrimitiveProvider {
/**
 * Get a primitive result
 */
	BindingTarget getPrimitive(final Class primitiveClass) throws GeneralSecurityException;

/**
 * Get the key types
 */
	Set getKeyTypes();

/**
 * Get the primary primitive node
 */
	BindingTarget getPrimaryPrimitive();

/**
 * Get the primitive class
 */
	Class getInputClass();

/**
 * getOutputClass
 */
	Class getOutputClass();
}

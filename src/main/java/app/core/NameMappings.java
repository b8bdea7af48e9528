/*
 * Keeps a two-way table of string names: a forward map from a name to its target and a reverse map
 * from a target back to a name. When the class is first used, its static initializer registers a
 * fixed run of built-in pairs and then merges pairs read from a properties file, so lookups see
 * the built-ins plus whatever the file supplies. Within this class, writes go only through
 * addMapping, which keeps the first forward target for a name but lets later registrations replace
 * reverse entries. Because the file is read after the built-ins, its pairs can replace built-in
 * reverse entries but cannot change a forward target that is already present. Both maps are
 * public, static, mutable and unsynchronized, and every caller in the process shares them.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Every member is static, so the class holds a single table per class loader and an instance would
 * carry no state of its own.
 */
public final class NameMappings {
	
	/**
	 * Name-to-target table, where the first target registered for a name is the one kept. The
	 * field is final but the HashMap itself is public and mutable, so outside code can put into it
	 * directly and skip addMapping's first-wins rule. HashMap is not synchronized, so writes made
	 * after class initialization need outside locking if other threads read at the same time.
	 */
	public static final Map<String, String> forwardMap = new HashMap<>();
	/**
	 * Target-to-name table read by reverseLookup. Example: addMapping("a","x") then
	 * addMapping("b","x") leaves forwardMap with a->x and b->x but reverseMap with only x->b,
	 * because the second call overwrites the entry for x.
	 */
	public static final Map<String, String> reverseMap = new HashMap<>();
	
	static {
		// Java runs static field initializers and static blocks in text order, so both maps
		// already exist when this block starts. Moving the block above the field declarations
		// would pass null maps to addMapping and make it throw. Each call decodes two strings with
		// StringDecoder and registers the first as the name and the second as its target.
		// Reordering these calls can change which target a repeated name keeps in forwardMap and
		// which name a repeated target keeps in reverseMap.
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		// This is the last built-in pair. Every name registered up to here keeps its target in
		// forwardMap even if the properties file maps the same name again, because addMapping
		// never replaces an existing forward entry.
		addMapping(StringDecoder.decode(new byte[] {}, new byte[] {}),
			StringDecoder.decode(new byte[] {}, new byte[] {}));
		// The file is read only after every built-in pair. It can add new names to forwardMap and
		// overwrite reverseMap entries, but it cannot change a built-in forward target.
		// loadMappings swallows only IOException, so an unchecked exception raised there would
		// leave this block, and the JVM would then treat the class as failed to initialize.
		loadMappings();
	}
	
	// The first target registered for a name is kept; the reverse map always takes the latest.
	public static void addMapping(String from, String to) {
		// The check uses containsKey rather than a null test on get, so a name already present
		// keeps its first target even when that target is null. Example: addMapping("a","x") then
		// addMapping("a","y") leaves forwardMap at a->x.
		if (!forwardMap.containsKey(from)) {
			forwardMap.put(from, to);
		}
		// This put runs even when the forward put above was skipped, so reverseMap can hold
		// targets that forwardMap never maps to. After the example above, reverseMap holds both
		// x->a and y->a while forwardMap has only a->x.
		reverseMap.put(to, from);
	}
	
	/**
	 * Returns the name registered for a target. It returns null both for an empty input and for a
	 * target that was never registered, so a caller cannot tell the two cases apart. The argument
	 * must not be null, because isEmpty is called on it before any lookup and a null input throws
	 * NullPointerException.
	 */
	public static String reverseLookup(String input) {
		// An empty input gets null without consulting reverseMap, so an entry stored under an
		// empty key can never be returned by this method.
		if (input.isEmpty()) {
			return null;
		} else {
			// HashMap.get yields null for an unknown target. The result reflects every addMapping
			// call made so far, including pairs added by a later call to loadMappings.
			return reverseMap.get(input);
		}
	}
	
	// Reads extra mappings from a properties file; each entry is registered as value -> key.
	public static void loadMappings() {
		// This stays null until one of the two candidate files opens, and the later steps test it
		// to decide whether to try the fallback and whether to read anything. loadMappings is
		// public, so it can run again after initialization. Each run re-reads a file and adds to
		// the maps without clearing them, and earlier forward targets still win.
		InputStream in = null;
		
		// First candidate: a file path taken from a system property. If the property is unset, or
		// names something that does not exist or cannot be opened, in stays null and the fallback
		// below is tried.
		String unmapPath = System.getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
		if (unmapPath != null) {
			// A relative path here resolves against the process's working directory.
			File unmapFile = new File(unmapPath);
			// exists() only reports that something is at the path. A directory or an unreadable
			// file passes this check, and the FileInputStream constructor then throws
			// FileNotFoundException, an IOException. That exception is ignored, so in stays null
			// and the fallback path is tried.
			if (unmapFile.exists()) {
				try {
					in = new FileInputStream(unmapFile);
				} catch (IOException ignored) {}
			}
		}
		
		// The fallback is used only when the first candidate produced no stream. A file found
		// through the system property therefore hides this one completely, and the two files are
		// never merged.
		if (in == null) {
			// Base directory from a second system property. If that property is unset, baseDir is
			// null, and the File(parent, child) constructor then uses the child path alone,
			// resolving it against the working directory when it is relative.
			String baseDir = System.getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
			// The builder holds a decoded prefix followed by the platform separator, '/' on
			// Unix-like systems and '\' on Windows. StringUtil.format receives the builder
			// together with two byte arrays, and the string it returns becomes the file name
			// looked up under baseDir.
			StringBuilder pathBuilder = new StringBuilder()
				.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(File.separator);
			String paramsFileName = StringUtil.format(new byte[] {}, new byte[] {}, pathBuilder);
			// The formatted name is treated as a child of baseDir, so moving the base directory
			// moves the whole lookup with it.
			File configFile = new File(baseDir, paramsFileName);
			// This branch is handled like the first candidate. A missing file or a failed open
			// leaves in null, and the method then returns without adding any pair.
			if (configFile.exists()) {
				try {
					in = new FileInputStream(configFile);
				} catch (IOException ignored) {}
			}
		}
		
		// At most one stream is open at this point, and this block is the only place that closes
		// it.
		if (in != null) {
			try {
				// The inner try/finally closes the stream whether load and the loop finish or
				// throw. The outer catch then swallows an IOException from load or from close, so
				// an unreadable file adds nothing and does not stop class initialization.
				try {
					Properties props = new Properties();
					props.load(in);
					// Properties is a Hashtable, so its entries come out in no defined order. When
					// two lines in the file share a value, which key becomes that value's forward
					// target depends on hashing, not on the order of lines in the file.
					for (Map.Entry<Object, Object> entry : props.entrySet()) {
						// Properties.load stores only String keys and values, so these casts hold
						// for everything read from the stream.
						String mappedA = (String) entry.getKey();
						String mappedB = (String) entry.getValue();
						// The arguments are swapped, so a line key=value registers value as the
						// name and key as its target. Example: a line x=a calls
						// addMapping("a","x"), so reverseLookup("x") now returns "a" even if a
						// built-in pair had mapped x elsewhere. forwardMap gains a->x only if a
						// had no target yet.
						addMapping(mappedB, mappedA);
					}
				} finally {
					// Closing inside the finally releases the file even when load fails partway,
					// and an IOException from close itself is swallowed by the outer catch.
					in.close();
				}
			} catch (IOException ignored) {}
		}
	}

}

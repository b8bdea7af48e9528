package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DebugTextFormatter {

	/**
	 * Get a text-based representation of the message, suitable for debugging.
	 * @param message The message to format.
	 * @param commentString A comment string to append to the beginning of the
	 *   text, after a "# " prefix.
	 */
	public static String toDebugString(final KeyProto message, final String commentString) {
		final StringBuilder builder = new StringBuilder();
		builder.append("# ").append(commentString);
		appendFields(message, builder, 0);
		return builder.toString();
	}

	// Speed up appendIndent() by creating a very long string of spaces, then
	// using that to append lots of padding at once.
	public static final char[] SPACES;
	static {
		SPACES = new char[80];
		Arrays.fill(SPACES, ' ');
	}

	/**
	 * Appends in chunks of at most SPACES.length. For example, an indent of 100 adds 80 spaces,
	 * then 20.
	 */
	public static void appendIndent(int indent, final StringBuilder builder) {
		while (indent > 0) {
			int length = indent;
			if (length > SPACES.length) length = SPACES.length;
			builder.append(SPACES, 0, length);
			indent -= length;
		}
	}

	/**
	 * Convert an arbitrary field value to a text-based representation and
	 * append to the given {@link StringBuilder}.
	 * @param builder the builder to append to
	 * @param indent number of spaces to append before the field
	 * @param name the field name
	 * @param value the field to append
	 */
	public static void appendField(
			final StringBuilder builder, final int indent, String name, final Object value) {
		// Each list element gets its own line under the same name, so an empty list prints
		// nothing.
		if (value instanceof List) {
			final List<?> items = (List<?>) value;
			for (final Object nestedValue : items) { appendField(builder, indent, name, nestedValue); }
			return;
		}
		// Each map entry is printed as its own block holding a key and a value.
		if (value instanceof Map) {
			final Map<?, ?> items = (Map<?, ?>) value;
			for (final Object nestedValue : items.entrySet()) {
				appendField(builder, indent, name, nestedValue);
			}
			return;
		}
		builder.append('\n');
		appendIndent(indent, builder);
		if (!name.isEmpty()) {
			// Convert the camelCase name to snake_case.
			StringBuilder builder2 = new StringBuilder();
			builder2.append(Character.toLowerCase(name.charAt(0)));
			for (int i = 1; i < name.length(); i++) {
				char ch = name.charAt(i);
				if (Character.isUpperCase(ch)) {
					builder2.append("_");
				}
				builder2.append(Character.toLowerCase(ch));
			}
			name = builder2.toString();
		}
		builder.append(name);
		if (value instanceof String) {
			// Strings are escaped as their UTF-8 bytes, like byte fields.
			final String escaped = TextEscaper.escapeBytes(ByteString3.copyFromUtf8((String) value));
			builder.append(": \"").append(escaped).append('"');
		} else if (value instanceof ByteString3) {
			builder.append(": \"")
					.append(TextEscaper.escapeBytes((ByteString3) value))
					.append('"');
		} else if (value instanceof GeneratedMessage2) {
			builder.append(" {");
			appendFields((GeneratedMessage2) value, builder, indent + 2);
			builder.append("\n");
			appendIndent(indent, builder);
			builder.append("}");
		} else if (value instanceof Map.Entry) {
			builder.append(" {");
			final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
			appendField(builder, indent + 2, "key", entry.getKey());
			appendField(builder, indent + 2, "value", entry.getValue());
			builder.append("\n");
			appendIndent(indent, builder);
			builder.append("}");
		} else {
			builder.append(": ").append(value);
		}
	}

	/** Appends all fields of the message, found by reflection, to the {@code builder}. */
	public static void appendFields(
			final KeyProto message, final StringBuilder builder, final int indent) {
		// Only non-static methods whose names have at least three characters are sorted into
		// setters, hazzers and getters. The TreeMap makes fields print in the alphabetical order
		// of their getter names.
		final HashSet<String> setters = new HashSet<>();
		final HashMap<String, Method> hazzers = new HashMap<>();
		final TreeMap<String, Method> getters = new TreeMap<>();
		for (final Method method : message.getClass().getDeclaredMethods()) {
			if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
				if (method.getName().startsWith("set")) {
					setters.add(method.getName());
				} else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
					if (method.getName().startsWith("has")) {
						hazzers.put(method.getName(), method);
					} else if (method.getName().startsWith("get")) {
						getters.put(method.getName(), method);
					}
				}
			}
		}
		for (final Map.Entry<String, Method> entry : getters.entrySet()) {
			final String suffix = entry.getKey().substring(3);
			// For example, "getFooList" returning List prints as "foo". OrBuilderList getters and
			// a bare "getList" are not treated this way.
			if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
				final Method listMethod = entry.getValue();
				if (listMethod != null && listMethod.getReturnType().equals(List.class)) {
					appendField(builder, indent, suffix.substring(0, suffix.length() - 4),
							GeneratedMessage2.invokeOrDie(listMethod, message));
					continue;
				}
			}
			// Deprecated or non-public Map getters fall through to the plain field check.
			if (suffix.endsWith("Map") && !suffix.equals("Map")) {
				final Method mapMethod = entry.getValue();
				if (mapMethod != null && mapMethod.getReturnType().equals(Map.class)
						&& !mapMethod.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapMethod.getModifiers())) {
					appendField(builder, indent, suffix.substring(0, suffix.length() - 3),
							GeneratedMessage2.invokeOrDie(mapMethod, message));
					continue;
				}
			}
			// A getter counts only if a matching setter exists. "getFooBytes" is skipped when
			// "getFoo" exists, so the string field is not printed twice.
			if (setters.contains("set".concat(suffix)) && (!suffix.endsWith("Bytes")
					|| !getters.containsKey("get".concat(String.valueOf(suffix.substring(0, suffix.length() - 5)))))) {
				final Method getMethod = entry.getValue();
				final Method hasMethod = hazzers.get("has".concat(suffix));
				if (getMethod != null) {
					final Object value = GeneratedMessage2.invokeOrDie(getMethod, message);
					// Without a hazzer, fields holding their default value are skipped.
					final boolean hasValue;
					if (hasMethod == null) {
						if (value instanceof Boolean) {
							hasValue = (Boolean) value;
						} else if (value instanceof Integer) {
							hasValue = ((Integer) value).intValue() != 0;
						} else if (value instanceof Float) {
							// Raw bits are compared, so -0.0 counts as set while 0.0 does not.
							hasValue = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
						} else if (value instanceof Double) {
							hasValue = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0L;
						} else if (value instanceof String) {
							hasValue = !value.equals("");
						} else if (value instanceof ByteString3) {
							hasValue = !value.equals(ByteString3.EMPTY);
						} else if (value instanceof KeyProto) {
							// This is an identity check, so a message equal to the default but not
							// the same instance still prints.
							hasValue = value != ((KeyProto) value).getDefaultInstanceForType();
						} else if (value instanceof Enum) {
							hasValue = ((Enum<?>) value).ordinal() != 0;
						} else {
							hasValue = true;
						}
					} else {
						hasValue = (Boolean) GeneratedMessage2.invokeOrDie(hasMethod, message);
					}
					if (hasValue) {
						appendField(builder, indent, suffix, value);
					}
				}
			}
		}
		if (message instanceof ExtendableMessage) {
			throw null;
		}

		// The message must be a GeneratedMessage2 here, or this cast throws.
		final UnknownFieldSet2 unknown = ((GeneratedMessage2) message).unknownFields;
		if (unknown != null) {
			// Unknown fields are printed under their field number.
			for (int i = 0; i < unknown.count; i++) {
				// The low three bits of a tag hold the wire type. For example, tag 42 prints as
				// field 5.
				appendField(builder, indent, String.valueOf(unknown.tags[i] >>> 3), unknown.objects[i]);
			}
		}
	}
}

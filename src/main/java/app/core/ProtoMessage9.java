/*
 * Message type with three int fields. Its shared default instance is built once in the static
 * block, made immutable and registered in the base class's default map. dynamicMethod then serves
 * framework operations from that default.
 */
package app.core;

public final class ProtoMessage9 extends GeneratedMessage2 implements MessageMarker {
	public static final ProtoMessage9 DEFAULT_INSTANCE;
	static {
		ProtoMessage9 defaultInstance = DEFAULT_INSTANCE = new ProtoMessage9();
		defaultInstance.makeImmutable();
		GeneratedMessage2.defaultInstances.put(ProtoMessage9.class, defaultInstance);
	}

	@Override public final Object dynamicMethod(
		int operation,
		Object instance,
		Object extras
	){
		// Dispatches on operation minus one: operation 1 gives byte 1, 3 schema info, 4 a new
		// instance, 5 a builder and 6 the default; 2 and all others give null.
		switch(operation - 1){
			case 0: return Byte.valueOf((byte)1);
			case 2:
			final Object[] objects = new Object[] { "", "", "" };
			return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
			case 3: return new ProtoMessage9();
			case 4: return new ProtoMessage9Builder();
			case 5: return DEFAULT_INSTANCE;
			default: return null;
		}
	}

	public int primaryValue;

	public int secondaryValue;

	public int tertiaryValue;

	public ProtoMessage9(){ super(); }
}

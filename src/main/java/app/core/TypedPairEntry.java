package app.core;

/**
 * A ClassPair built from a key class and a value class.
 */
public final class TypedPairEntry extends ClassPair
{
   public TypedPairEntry(Class keyClass, Class valueClass,
           ResourceSource resourceSource)
   {
      super(keyClass, valueClass);
   }
}

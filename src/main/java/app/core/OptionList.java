/*
 * A lite protobuf message that holds a repeated list of ProtoMessage5 options next to an
 * OptionInfo and two byte-string fields. The message runtime drives it through dynamicMethod,
 * which reports or sets the memoized state and supplies schema info, new instances, a builder and
 * the shared default. The static block freezes that default and registers it for lookup by class.
 */
package app.core;

public final class OptionList extends GeneratedMessage2 implements MessageMarker {
   public static final OptionList DEFAULT_INSTANCE = new OptionList();
   public int bitField;
   public OptionInfo info;
   public TrackedList options;
   public byte memoizedState;
   public int memoizedHash;
   public ByteString3 firstBytes;
   public ByteString3 secondBytes;

   public OptionList() {
      this.memoizedState = 2;
      this.options = TrackedListImpl.EMPTY;
      this.secondBytes = this.firstBytes = ByteString3.EMPTY;
   }

   public static void addOption(OptionList list, ProtoMessage5 option) {
      // getClass() works as a null check, so a null option throws before the list is touched.
      option.getClass();
      TrackedList options = list.options;
      // Copy-on-write: an unmodifiable list, such as the shared EMPTY one, is first replaced by a
      // mutable copy.
      if (!options.isModifiable()) {
         list.options = GeneratedMessage2.mutableCopy(options);
      }

      list.options.add(option);
   }

   // Handles the operation codes passed in by the message runtime.
   @Override
   public final Object dynamicMethod(int op, Object arg, Object extra) {
      switch(op - 1) {
      case 0:
         return this.memoizedState;
      default:
         // Any unlisted op stores 1 as the memoized state when arg is non-null, and 0 otherwise.
         if (arg == null) {
            op = 0;
         } else {
            op = 1;
         }

         this.memoizedState = (byte)op;
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", "", ProtoMessage5.class, "", "", ""};
         return new LiteMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new OptionList();
      case 4:
         return new OptionListBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   static {
      DEFAULT_INSTANCE.makeImmutable();
      GeneratedMessage2.defaultInstanceMap.put(OptionList.class, DEFAULT_INSTANCE);
   }
}

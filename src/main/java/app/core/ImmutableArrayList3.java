/*
 * A fixed list view over the first elementCount slots of an array; it hands out that array
 * directly rather than copying.
 */
package app.core;

public final class ImmutableArrayList3 extends PipelineList {
   public final transient Object[] elements;
   /**
    * May be less than elements.length; slots past it are outside the list.
    */
   public final transient int elementCount;
   public static final PipelineList EMPTY = new ImmutableArrayList3(new Object[0], 0);

   public ImmutableArrayList3(Object[] elements, int elementCount) {
      this.elements = elements;
      this.elementCount = elementCount;
   }

   @Override
   public final Object get(int index) {
      // Checked against elementCount, not the array length.
      Preconditions2.checkElementIndex(index, this.elementCount, "index");
      Object objectResponse = this.elements[index];
      // Forces a NullPointerException if the slot holds null.
      objectResponse.getClass();
      return objectResponse;
   }

   @Override
   public final int copyTo(Object[] dest, int offset) {
      System.arraycopy(this.elements, 0, dest, offset, this.elementCount);
      // Returns the next free offset: offset 3 with 2 elements fills dest[3] and dest[4] and
      // returns 5.
      return offset + this.elementCount;
   }

   @Override
   public final boolean isPartial() {
      return false;
   }

   @Override
   public final int size() {
      return this.elementCount;
   }

   @Override
   public final int arrayEnd() {
      return this.elementCount;
   }

   @Override
   public final Object[] backingArray() {
      // The live array, not a copy; only positions arrayStart to arrayEnd belong to the list.
      return this.elements;
   }

   @Override
   public final int arrayStart() {
      return 0;
   }
}

/*
 * Singly linked list with a sentinel head node; its toString prints the list name followed by each
 * node's value in braces.
 */
package app.core;

import java.util.Arrays;

public final class NamedLinkedList {
   public final String name;
   /**
    * Sentinel node: real values start at head.next, and an empty list has tail == head.
    */
   public final NamedValueNode head = new NamedValueNode();
   public NamedValueNode tail;

   public NamedLinkedList(String name) {
      this.tail = this.head;
      this.name = name;
   }

   @Override
   public final String toString() {
      StringBuilder b = new StringBuilder(32);
      b.append(this.name);
      b.append('{');
      NamedValueNode curr = this.head.next;

      for(String sep = ""; curr != null; curr = curr.next) {
         Object key = curr.value;
         b.append(sep);
         // An array value is wrapped in a one-element array for deepToString, then the outer
         // brackets are cut off. For example, int[]{1,2} gives "[[1, 2]]", which is appended as
         // "[1, 2]".
         if (key != null && key.getClass().isArray()) {
            String values = Arrays.deepToString(new Object[]{key});
            b.append(values, 1, values.length() - 1);
         } else {
            // A null value prints as "null", and an empty list prints as name{}.
            b.append(key);
         }

         sep = ", ";
      }

      return b.append('}').toString();
   }
}

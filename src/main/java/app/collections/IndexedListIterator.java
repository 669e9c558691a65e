/*
 * Implements ListIterator over a List with one cursor index. next reads at the cursor and then
 * advances it. previous and remove step the cursor back one before they act. add inserts at the
 * cursor and moves past the new element. For example, with [a,b,c] and index 1, add(x) gives
 * [a,x,b,c] with index 2, so next then returns b.
 */
package app.collections;

import java.util.List;
import java.util.ListIterator;

import t6.a_2;

public final class IndexedListIterator implements ListIterator, a_2 {
   public final Object list;
   public int index;

   /**
    * The starting index is not checked against the list size, so an out-of-range value only fails
    * when List.get or List.add is called.
    */
   public IndexedListIterator(int index, List list) {
      this.list = list;
      this.index = index;
   }

   public final void add(Object element) {
      ((List<Object>)this.list).add(this.index, (Object)element);
      ++this.index;
   }

   public final boolean hasNext() {
      boolean result;
      if (this.index < ((List)this.list).size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasPrevious() {
      int current = this.index;
      boolean result;
      if (current > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final Object next() {
      List items = (List)this.list;
      int position = this.index++;
      return items.get(position);
   }

   public final int nextIndex() {
      return this.index;
   }

   public final Object previous() {
      List items = (List)this.list;
      int position = this.index - 1;
      this.index = position;
      return items.get(position);
   }

   public final int previousIndex() {
      return this.index - 1;
   }

   /**
    * Removes the element just before the cursor and moves the cursor back onto that slot, so after
    * next() the element that was returned is the one removed.
    */
   public final void remove() {
      List items = (List)this.list;
      int position = this.index - 1;
      this.index = position;
      items.remove(position);
   }

   public final void set(Object element) {
      ((List)this.list).set(this.index, element);
   }
}

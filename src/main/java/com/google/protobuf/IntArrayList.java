/*
 * Stores a growable list of primitive ints in a backing array plus a live count, offering both
 * boxed List methods and unboxed int methods. The boxed entry points such as add, get and set cast
 * or unbox their arguments. They then delegate to addInt, getInt, setInt or the private insert
 * helper, so every write lands in the same array. Every mutator first calls ensureIsMutable, which
 * is how the shared empty instance, frozen at class load, refuses changes. Only the first size
 * slots belong to the list, and equals, hashCode and indexOf ignore whatever sits beyond them.
 */
package com.google.protobuf;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class IntArrayList extends AbstractProtobufList implements Internal.IntList, RandomAccess, Y_2 {
   /**
    * Single shared instance returned by emptyList; it is made immutable once during class
    * initialization.
    */
   private static final IntArrayList EMPTY_LIST;
   /**
    * Backing storage whose length is the capacity; it is usually larger than size after growth.
    */
   private int[] array;
   /**
    * Count of live elements at the front of array; slots at or above this index may hold stale
    * values.
    */
   private int size;

   static {
      EMPTY_LIST = new IntArrayList(new int[0], 0);
      // emptyList() returns the instance assigned just above, so this freezes EMPTY_LIST itself;
      // it must come after the assignment or it would run on null.
      emptyList().makeImmutable();
   }

   /**
    * Takes the given array as its own storage without copying, so size must not exceed
    * array.length.
    */
   private IntArrayList(int[] array, int size) {
      this.array = array;
      this.size = size;
   }

   // Inserts element at index, growing the backing array by half when it is full.
   private void m(int index, int element) {
      this.ensureIsMutable();
      // Allows index == size so the element can be appended at the end; anything outside [0, size]
      // falls through to the throw below.
      if (index >= 0) {
         int currentSize = this.size;
         if (index <= currentSize) {
            int[] target;
            // When there is spare room, the tail of currentSize - index elements shifts one slot
            // right in place.
            if (currentSize < this.array.length) {
               target = this.array;
               System.arraycopy(target, index, target, index + 1, currentSize - index);
            } else {
               // When the array is full it grows to size*3/2+1, e.g. 4 becomes 7 and 0 becomes 1,
               // so an empty list still gets a slot; the two copies leave a gap at index.
               target = new int[this.size * 3 / 2 + 1];
               System.arraycopy(this.array, 0, target, 0, index);
               System.arraycopy(this.array, index, target, index + 1, this.size - index);
               this.array = target;
            }

            this.array[index] = element;
            ++this.size;
            // Bumping modCount lets iterators from the base list notice the structural change.
            ++this.modCount;
            return;
         }
      }

      throw new IndexOutOfBoundsException(this.y(index));
   }

   public static IntArrayList emptyList() {
      return EMPTY_LIST;
   }

   // Throws when index lies outside [0, size).
   private void v(int index) {
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(this.y(index));
      }
   }

   // Builds the message for an out-of-range index.
   private String y(int index) {
      return "Index:" + index + ", Size:" + this.size;
   }

   /**
    * A non-Integer argument fails at the cast, and a null Integer fails when addInt unboxes it.
    */
   public boolean add(Object element) {
      return this.add((Integer) element);
   }

   public boolean add(Integer element) {
      this.addInt(element);
      return true;
   }

   public void add(int index, Object element) {
      this.add(index, (Integer) element);
   }

   public void add(int index, Integer element) {
      this.m(index, element);
   }

   /**
    * Appends using the same 3/2+1 growth as the insert helper, then writes at the old size and
    * advances size in one post-increment.
    */
   public void addInt(int element) {
      this.ensureIsMutable();
      int currentSize = this.size;
      int[] target = this.array;
      if (currentSize == target.length) {
         target = new int[this.size * 3 / 2 + 1];
         System.arraycopy(this.array, 0, target, 0, currentSize);
         this.array = target;
      }

      target = this.array;
      currentSize = this.size++;
      target[currentSize] = element;
   }

   /**
    * Another IntArrayList is copied from its raw array in one block; any other collection is
    * handed to the superclass addAll.
    */
   public boolean addAll(Collection collection) {
      this.ensureIsMutable();
      Internal.checkNotNull(collection);
      if (!(collection instanceof IntArrayList)) {
         return super.addAll(collection);
      } else {
         IntArrayList other = (IntArrayList)collection;
         int otherSize = other.size;
         // An empty source leaves the list unchanged and reports false, as the Collection contract
         // requires.
         if (otherSize == 0) {
            return false;
         } else {
            int newSize = this.size;
            // Rejects a combined size past Integer.MAX_VALUE before adding; for example, size
            // 2^31-10 plus 20 would wrap negative.
            if (Integer.MAX_VALUE - newSize < otherSize) {
               throw new OutOfMemoryError();
            } else {
               newSize += otherSize;
               int[] current = this.array;
               // Grows to exactly the new size, leaving none of the spare capacity that addInt
               // adds.
               if (newSize > current.length) {
                  this.array = Arrays.copyOf(current, newSize);
               }

               // other.size is read before this.size is updated, so appending a list to itself
               // copies the original elements exactly once.
               System.arraycopy(other.array, 0, this.array, this.size, other.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            }
         }
      }
   }

   /**
    * Returns an independent list whose array is copied and zero-padded up to capacity; a capacity
    * below size would drop elements, so it is rejected.
    */
   public Internal.IntList mutableCopyWithCapacity(int capacity) {
      if (capacity >= this.size) {
         return new IntArrayList(Arrays.copyOf(this.array, capacity), this.size);
      } else {
         throw new IllegalArgumentException();
      }
   }

   public boolean contains(Object element) {
      boolean found;
      if (this.indexOf(element) != -1) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   public Integer get(int index) {
      return this.getInt(index);
   }

   public int getInt(int index) {
      this.v(index);
      return this.array[index];
   }

   /**
    * Linear scan of the live prefix; null or a non-Integer argument returns -1, since instanceof
    * is false for both.
    */
   public int indexOf(Object element) {
      if (!(element instanceof Integer)) {
         return -1;
      } else {
         int value = (Integer)element;
         int count = this.size();

         for(int i = 0; i < count; ++i) {
            if (this.array[i] == value) {
               return i;
            }
         }

         return -1;
      }
   }

   /**
    * Closes the gap by shifting the tail left, and removing the last element needs no copy; the
    * vacated last slot keeps its old value but lies past size.
    */
   public Integer remove(int index) {
      this.ensureIsMutable();
      this.v(index);
      int[] current = this.array;
      int removed = current[index];
      int currentSize = this.size;
      if (index < currentSize - 1) {
         System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   /**
    * Slides the elements from toIndex onward down to fromIndex; e.g. with size 5, from 1 and to 3,
    * it copies 2 elements and leaves size 3.
    */
   protected void removeRange(int fromIndex, int toIndex) {
      this.ensureIsMutable();
      if (toIndex >= fromIndex) {
         int[] current = this.array;
         System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      }
   }

   public Object set(int index, Object element) {
      return this.set(index, (Integer) element);
   }

   public Integer set(int index, Integer element) {
      return this.setInt(index, element);
   }

   /**
    * Overwrites the slot in place and returns the old value; the list's length does not change, so
    * modCount is left alone.
    */
   public int setInt(int index, int element) {
      this.ensureIsMutable();
      this.v(index);
      int[] current = this.array;
      int previous = current[index];
      current[index] = element;
      return previous;
   }

   public int size() {
      return this.size;
   }

   /**
    * Against another IntArrayList it compares the sizes and then the live prefixes directly; any
    * other object goes to the superclass equals.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntArrayList)) {
         return super.equals(other);
      } else {
         other = (IntArrayList)other;
         if (this.size != ((IntArrayList)other).size) {
            return false;
         } else {
            int[] otherArray = ((IntArrayList)other).array;

            for(int i = 0; i < this.size; ++i) {
               if (this.array[i] != otherArray[i]) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   /**
    * Uses the same multiplier-31 fold as List.hashCode, with each int as its own hash, so it
    * matches boxed lists holding the same values; e.g. [1,2] gives (31+1)*31+2 = 994.
    */
   public int hashCode() {
      int hash = 1;

      for(int i = 0; i < this.size; ++i) {
         hash = hash * 31 + this.array[i];
      }

      return hash;
   }
}

/*
 * Gathers shared helpers for the protobuf runtime: the charsets, the empty byte constants, null
 * checks, hashing for booleans, longs and byte ranges, and UTF-8 checking and decoding. The nested
 * interfaces define the enum contracts and the mutable-list contract, which IntArrayList fulfils
 * through IntList. The hash helpers chain together: hashBytes covers the whole array,
 * hashBytesRange seeds with the length, and partialHash does the folding.
 */
package com.google.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public abstract class Internal {
   static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
   static final Charset US_ASCII = Charset.forName("US-ASCII");
   public static final ByteBuffer EMPTY_BYTE_BUFFER;
   public static final byte[] EMPTY_BYTE_ARRAY;
   public static final ByteString EMPTY_BYTE_STRING;
   static final Charset UTF_8 = Charset.forName("UTF-8");

   static {
      // One zero-length array backs both the array constant and the wrapped buffer, and the
      // ByteString is built from it as well.
      byte[] empty = new byte[0];
      EMPTY_BYTE_ARRAY = empty;
      EMPTY_BYTE_BUFFER = ByteBuffer.wrap(empty);
      EMPTY_BYTE_STRING = ByteString.copyFrom(empty);
   }

   /**
    * Calling getClass on a null reference throws a NullPointerException; otherwise the reference
    * is returned unchanged.
    */
   static Object checkNotNull(Object reference) {
      reference.getClass();
      return reference;
   }

   static Object checkNotNull(Object reference, String message) {
      if (reference == null) {
         throw new NullPointerException(message);
      } else {
         return reference;
      }
   }

   /**
    * Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false.
    */
   public static int hashBoolean(boolean value) {
      int hash;
      if (value) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }

   public static int hashBytes(byte[] bytes) {
      return hashBytesRange(bytes, 0, bytes.length);
   }

   /**
    * Seeds the fold with the length and maps a result of 0 to 1; for example, an empty range
    * hashes to 1.
    */
   static int hashBytesRange(byte[] bytes, int offset, int length) {
      offset = partialHash(length, bytes, offset, length);
      if (offset == 0) {
         offset = 1;
      }

      return offset;
   }

   /**
    * Folds the upper 32 bits onto the lower 32 bits, as Long.hashCode does.
    */
   public static int hashLong(long value) {
      return (int)(value ^ value >>> 32);
   }

   public static boolean isValidUtf8(byte[] bytes) {
      return Utf8.isValid(bytes);
   }

   /**
    * Bytes are signed, so values above 127 add negatively; a returned hash can be passed back in
    * to continue over another range.
    */
   static int partialHash(int hash, byte[] bytes, int offset, int length) {
      for(int i = offset; i < offset + length; ++i) {
         hash = hash * 31 + bytes[i];
      }

      return hash;
   }

   public static String toStringUtf8(byte[] bytes) {
      return new String(bytes, UTF_8);
   }

   public interface EnumLite {
      int getNumber();
   }

   public interface EnumVerifier {
      boolean isInRange(int number);
   }

   public interface IntList extends Internal.ProtobufList {
      void addInt(int element);

      int getInt(int index);

      Internal.IntList mutableCopyWithCapacity(int capacity);
   }

   public interface b_2 {
   }

   public interface ProtobufList extends List, RandomAccess {
      void makeImmutable();

      boolean isMutable();

      Internal.ProtobufList mutableCopyWithCapacity(int capacity);
   }
}

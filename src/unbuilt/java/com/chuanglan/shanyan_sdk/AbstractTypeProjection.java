/*
 * Gives type projections shared equality, hashing and text, built only from the interface
 * accessors isStarProjection, getProjectionKind and getType, which subclasses must supply. Two
 * projections are equal when their star flag, kind and type all match.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.s;

public abstract class AbstractTypeProjection implements TypeProjection {
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypeProjection)) {
         return false;
      } else {
         TypeProjection projection = (TypeProjection)other;
         if (this.isStarProjection() != projection.isStarProjection()) {
            return false;
         } else if (this.getProjectionKind() != projection.getProjectionKind()) {
            return false;
         } else {
            return this.getType().equals(projection.getType());
         }
      }
   }

   public int hashCode() {
      int result = this.getProjectionKind().hashCode();
      // When s.w returns true for the type, the hash ignores the type's own hash and is the kind
      // hash times 31 plus 19; for example, a kind hash of 2 gives 81.
      if (s.w(this.getType())) {
         return result * 31 + 19;
      } else {
         result = result * 31;
         int typeHash;
         // Otherwise a star projection adds a fixed 17 in place of its type's hash.
         if (this.isStarProjection()) {
            typeHash = 17;
         } else {
            typeHash = this.getType().hashCode();
         }

         return result + typeHash;
      }
   }

   public String toString() {
      if (this.isStarProjection()) {
         return "*";
      } else {
         String result;
         if (this.getProjectionKind() == Variance2.INVARIANT) {
            result = this.getType().toString();
         } else {
            result = "" + this.getProjectionKind() + " " + this.getType();
         }

         return result;
      }
   }
}

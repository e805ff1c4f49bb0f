/*
 * Gives default behaviour to each method of Kotlin's DeclarationDescriptorVisitor, so subclasses
 * override only the cases they need. Most visits fall through to visitDescriptor, which returns
 * null, and value parameters pass through visitVariableDescriptor first. Constructors, property
 * getters and property setters are sent to visitFunctionDescriptor, which throws, so a subclass
 * that may meet those descriptors has to override it or the specific method.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;

public class DescriptorVisitorAdapter<R, D> implements DeclarationDescriptorVisitor<R, D> {
   /**
    * Shared route for variable descriptors, including value parameters; overriding it changes
    * both.
    */
   public R visitVariableDescriptor(VariableDescriptor descriptor, D data) {
      return this.visitDescriptor(descriptor, data);
   }

   @Override
   public R visitFunctionDescriptor(FunctionDescriptor descriptor, D data) {
      // throw null raises a NullPointerException, so any function visit without an override fails,
      // including the three visits that delegate here.
      throw null;
   }

   @Override
   public R visitConstructorDescriptor(ConstructorDescriptor constructorDescriptor, D data) {
      // A constructor is handled as a function, so an override of visitFunctionDescriptor covers
      // it too.
      return this.visitFunctionDescriptor(constructorDescriptor, data);
   }

   /**
    * Final fallback for every non-function path; returning null here means an unmodified adapter
    * returns null for those visits, and overriding it gives them one common result.
    */
   public R visitDescriptor(DeclarationDescriptor descriptor, D data) {
      return null;
   }

   @Override
   public R visitModuleDeclaration(ModuleDescriptor descriptor, D data) {
      return this.visitDescriptor(descriptor, data);
   }

   @Override
   public R visitPackageFragmentDescriptor(PackageFragmentDescriptor descriptor, D data) {
      return this.visitDescriptor(descriptor, data);
   }

   @Override
   public R visitPackageViewDescriptor(PackageViewDescriptor descriptor, D data) {
      return this.visitDescriptor(descriptor, data);
   }

   @Override
   public R visitClassDescriptor(ClassDescriptor descriptor, D data) {
      return this.visitDescriptor(descriptor, data);
   }

   @Override
   public R visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, D data) {
      return this.visitDescriptor(descriptor, data);
   }

   @Override
   public R visitPropertyGetterDescriptor(PropertyGetterDescriptor descriptor, D data) {
      // Getters and setters reuse the same function route.
      return this.visitFunctionDescriptor(descriptor, data);
   }

   @Override
   public R visitPropertySetterDescriptor(PropertySetterDescriptor descriptor, D data) {
      return this.visitFunctionDescriptor(descriptor, data);
   }

   @Override
   public R visitValueParameterDescriptor(ValueParameterDescriptor descriptor, D data) {
      return this.visitVariableDescriptor(descriptor, data);
   }

   @Override
   public R visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, D data) {
      return this.visitDescriptor(descriptor, data);
   }

   @Override
   public R visitReceiverParameterDescriptor(ReceiverParameterDescriptor descriptor, D data) {
      return this.visitDescriptor(descriptor, data);
   }
}

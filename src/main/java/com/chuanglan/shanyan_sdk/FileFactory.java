/*
 * Supplies a File for Dagger injection. get and the static provideFile both delegate to
 * ProviderModule.provideCacheDir and pass the result through Preconditions.checkProvides, and
 * create builds a factory around one module instance.
 */
package com.chuanglan.shanyan_sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FileFactory implements Factory<File> {
  public final ProviderModule module;

  public FileFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideFile(module);
  }

  public static FileFactory create(ProviderModule module) {
    return new FileFactory(module);
  }

  public static File provideFile(ProviderModule module) {
    return Preconditions.checkProvides(module.provideCacheDir());
  }
}

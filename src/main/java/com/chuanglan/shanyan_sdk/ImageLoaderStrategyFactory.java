/*
 * Dagger factory that supplies the image loader strategy by asking ProviderModule for it and
 * passing the result through Preconditions.checkProvides.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.imageloader.base.BaseImageLoaderStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy> {
    public final ProviderModule module;

    public ImageLoaderStrategyFactory(ProviderModule module) {
        this.module = module;
    }

    public static ImageLoaderStrategyFactory create(ProviderModule module) {
        return new ImageLoaderStrategyFactory(module);
    }

    public static BaseImageLoaderStrategy provideImageLoaderStrategy(ProviderModule module) {
        return Preconditions.checkProvides(module.provideImageLoaderStrategy());
    }

    @Override
    public BaseImageLoaderStrategy get() {
        return provideImageLoaderStrategy(module);
    }
}

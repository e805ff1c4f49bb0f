/*
 * Lets Glide load a java.net.URL by wrapping it in ImageUrl and delegating to an
 * ImageUrl-to-InputStream loader, which Factory2 takes from the multi-model factory.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader<URL, InputStream> {
  public final ModelLoader<ImageUrl, InputStream> streamLoader;

  public UrlModelLoader(ModelLoader<ImageUrl, InputStream> streamLoader) {
    this.streamLoader = streamLoader;
  }

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options options) {
    // Width, height and options pass through unchanged; only the model is wrapped.
    return this.streamLoader.buildLoadData(new ImageUrl(model), width, height, options);
  }

  @Override
  public boolean handles(@NonNull URL url) {
    // Every URL is accepted without being inspected.
    return true;
  }

  public static class Factory2 implements ModelLoaderFactory<URL, InputStream> {
    @Override
    @NonNull
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UrlModelLoader(multiFactory.d(ImageUrl.class, InputStream.class));
    }

    /**
     * The factory holds no resources, so teardown has nothing to release.
     */
    @Override
    public void teardown() {
    }
  }
}

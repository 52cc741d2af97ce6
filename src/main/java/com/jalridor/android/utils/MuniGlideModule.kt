/*
 * Makes Glide load images through the app's OkHttp client. On registration it gets the client from
 * the Hilt singleton component through the HttpClientProvider entry point. It then replaces
 * Glide's GlideUrl-to-InputStream loader with one built on that client.
 */
package com.jalridor.android.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import java.io.InputStream

@GlideModule
class MuniGlideModule : AppGlideModule() {
  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    // The application context is used because the singleton component's entry points are reached
    // through it.
    context.applicationContext
      .let { appContext -> EntryPoints.get(appContext, HttpClientProvider::class.java) }
      .let { httpClientProvider -> OkHttpUrlLoader.Factory(httpClientProvider.httpClient()) }
      .let { glide.registry.replace(GlideUrl::class.java, InputStream::class.java, it) }
  }

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface HttpClientProvider {
    fun httpClient(): OkHttpClient
  }
}

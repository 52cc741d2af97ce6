package com.bumptech.glide

import app.optional.Option
import app.optional.Some
import coil.size.Size
import coil.size.isOriginal
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/**
 * Helpers that R8 gathered under this name: text, Rx, Coil and serialization one-liners.
 */
object h_2 {

   /**
    * The text with its first letter in upper case for the default locale, e.g. "lunes" becomes
    * "Lunes". Text starting with anything but a lower-case letter comes back unchanged.
    */
   @JvmStatic
   fun l(text: String): String {
      return text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
   }

   /**
    * Only the values that are present: each Some is unwrapped, each NoneOption is dropped.
    */
   @JvmStatic
   fun <T : Any> G(source: Observable<out Option<T>>): Observable<T> {
      return source.filter { it is Some<*> }.map { (it as Some<T>).value }
   }

   /**
    * True for Coil's original size, where the image keeps its own width and height.
    */
   @JvmStatic
   fun N(size: Size): Boolean = size.isOriginal

   /**
    * The serializer of the Java type, looked up in the module.
    */
   @JvmStatic
   fun k0(module: SerializersModule, type: Type): KSerializer<Any> = module.serializer(type)
}

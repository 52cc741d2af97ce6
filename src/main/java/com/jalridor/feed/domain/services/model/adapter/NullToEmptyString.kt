/*
 * Runtime-retained Moshi qualifier that ImagesAdapter's fromJson and toJson are declared for.
 */
package com.jalridor.feed.domain.services.model.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullToEmptyString

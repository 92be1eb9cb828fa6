// Helper of the generated operation classes (not part of Apollo Kotlin 3's public API): they build their root field
// with CompiledField's full constructor, which Apollo 3.8.5 keeps internal; this builds the same field through the
// public CompiledField.Builder.
@file:JvmName("CompiledFieldFactory")
package com.apollographql.apollo3.api

fun CompiledField(
    name: String,
    type: CompiledType,
    alias: String?,
    condition: List<CompiledCondition>,
    arguments: List<CompiledArgument>,
    selections: List<CompiledSelection>,
): CompiledField = CompiledField.Builder(name, type).alias(alias).condition(condition).arguments(arguments)
    .selections(selections).build()

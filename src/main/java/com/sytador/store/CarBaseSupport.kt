/*
 * Holds nine topic lists of strings, such as Chinese and imported specs, colour scheme, procedure,
 * bill and delivery; each defaults to empty.
 */
package com.sytador.store

data class CarBaseSupport(
    val specChina: List<String> = emptyList(),
    val specImport: List<String> = emptyList(),
    val colorScheme: List<String> = emptyList(),
    val protection: List<String> = emptyList(),
    val components: List<String> = emptyList(),
    val procedure: List<String> = emptyList(),
    val bill: List<String> = emptyList(),
    val guarantees: List<String> = emptyList(),
    val delivery: List<String> = emptyList()
)

/*
 * Prefixes the id with a fixed label: "42" becomes 寻车编号：42.
 */
package com.sytador.widget

internal val idLabelFormatter: (String) -> String = { "寻车编号：${it}" }

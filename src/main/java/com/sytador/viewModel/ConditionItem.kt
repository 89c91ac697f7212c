/*
 * Models one filter option, whose name Condition matches against its selected name.
 */
package com.sytador.viewModel

class ConditionItem(
     val name: String,
     val value: Any?,
     val price: Long = 0,
     val num: Int = 0,
     val clickable: Boolean = true
)

/*
 * Numbering pair of symbol and number, either of which may be null.
 */
package com.sysazo.transit.global.data.model

data class NodeNumber(
    val symbol: String?,
    val number: String?
)

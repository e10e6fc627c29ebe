/*
 * Groups the parsed categories with the language the response carries.
 */
package com.sysazo.transit.global.data.model

data class KlookCategoryResult(
    val items: List<KlookCategory>,
    val lang: String
)

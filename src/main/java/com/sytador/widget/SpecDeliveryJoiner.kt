/*
 * Joins spec and delivery with a slash: "A","B" gives "A/B".
 */
package com.sytador.widget

internal val specDeliveryJoiner: (String, String) -> String = {
        specName, delivery -> "${specName}/${delivery}"
}

/*
 * Builds the inquiry reducer, limited to three network response methods.
 */
package com.sytador.store

val inquiryReducer: (MyInquiryCar, Any?) -> MyInquiryCar = InquiryReducer(
        "inquiryOrder.paging",
        "inquiryOrder.detail",
        "car.product.similarByFindOrder.list"
)

/*
 * Maps each order status to a display label; Closed and Expired share 已关闭.
 */
package com.sytador.widget

import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo
import com.sytador.protobuf.inquiryOrder.`InquiryOrderInfo$OrderStatus`

/**
 * As a when expression over the enum, it must cover every constant to compile, so a new status
 * needs a label here.
 */
internal fun statusLabelMapper(status: `InquiryOrderInfo$OrderStatus`)
        = when(status) {
    `InquiryOrderInfo$OrderStatus`.Waiting -> "待处理"
    `InquiryOrderInfo$OrderStatus`.Matched -> "已匹配"
    `InquiryOrderInfo$OrderStatus`.Recommended -> "已推荐"
    `InquiryOrderInfo$OrderStatus`.Finished -> "已完成"
    `InquiryOrderInfo$OrderStatus`.Closed -> "已关闭"
    `InquiryOrderInfo$OrderStatus`.Expired -> "已关闭"
}

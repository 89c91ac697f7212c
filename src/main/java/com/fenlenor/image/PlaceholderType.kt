package com.fenlenor.image

/**
 * 用于区分占位图used for distinguishing placeholders 类型 type
 */
enum class PlaceholderType(internal val label:String) {

    /**
     * Each entry carries a Chinese display label for that kind of placeholder.
     */
    PLACEHOLDER("占位图"),
    RESULT("结果图 "), //result
    ERROR("错误图")//error
}

package com.fenlenor.image.loader

/**
 * 加载回调，由请求参数保存在 callbacks 中
 */
interface LoadCallback

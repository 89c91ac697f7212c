package com.fenlenor.image.loader

/**
 * 图片加载目标
 */
interface Target

package com.fenlenor.util

/**
 * Placeholder class
 */
internal class Placeholder

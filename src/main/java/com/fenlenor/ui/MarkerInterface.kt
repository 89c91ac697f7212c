/*
 * An empty interface with no members, usable as a type tag.
 */
package com.fenlenor.ui

interface MarkerInterface

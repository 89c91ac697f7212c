/*
 * Declares an empty final class with no fields or methods.
 */
package com.sytador;

public final class Manifest {
}

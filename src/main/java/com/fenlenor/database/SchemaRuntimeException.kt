/*
 * An unchecked exception created with no message or cause.
 */
package com.fenlenor.database

class SchemaRuntimeException : RuntimeException()

/*
 * An Exception subclass that carries only the given message.
 */
package com.fenlenor.database

class SchemaException(msg: String): Exception(msg)

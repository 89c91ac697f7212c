/*
 * Checks DiskCache on a temporary folder, with a CacheResultSerializer wrapping a plain
 * string-to-bytes serializer. An entry written by one instance is read back by a second instance
 * opened on the same folder. A value that encodes to nothing is refused.
 */
package com.fenlenor.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DiskCacheTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val text = object : Serializer<String> {
        override fun serialize(value: String) = value.toByteArray()
        override fun deserialize(bytes: ByteArray) = String(bytes)
    }

    @Test
    fun aPutEntryIsReadBackAfterReopeningAndRemoved() {
        val dir = folder.newFolder("images")
        DiskCache(dir, 1024 * 1024, CacheResultSerializer(text)).put("k1", CacheResult(1234L, "车源", SourceType.MEMORY))

        val reopened = DiskCache(dir, 1024 * 1024, CacheResultSerializer(text))

        // The entry was put with MEMORY but is expected back as DISK, so the reopened cache
        // reports where it read the entry from.
        assertEquals(CacheResult(1234L, "车源", SourceType.DISK), reopened.get("k1"))
        reopened.remove("k1")
        assertNull(reopened.get("k1"))
    }

    @Test
    fun aValueThatEncodesToNothingIsNotStored() {
        val cache = DiskCache(folder.newFolder("empty"), 1024 * 1024, CacheResultSerializer(text))

        // An empty payload is expected to be refused: put returns false and get then finds
        // nothing.
        assertFalse(cache.put("k2", CacheResult(1L, "", SourceType.MEMORY)))
        assertNull(cache.get("k2"))
    }
}

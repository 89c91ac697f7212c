package com.sytador.store

/**
 * Each call builds a new loader, even for a repeated id.
 */
object CarModelListLoaderFactory : (Int) -> CarModelBriefListLoader {
    override operator fun invoke(t: Int): CarModelBriefListLoader {
        return CarModelBriefListLoader(t)
    }
}

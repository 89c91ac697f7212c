// Stand-in for the app's backend, which can't be had here: the wallet (accounts, pay passwords, bank cards, payments),
// kept in memory and filled from its seed sections.
package backend

class WalletData(private val data: BackendData) {
    companion object {
        /** The seed sections this part reads. */
        val SECTIONS: Set<String> = setOf()
    }
}

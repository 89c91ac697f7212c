/*
 * Reducer that moves only Loading to Fail; a State with a list, or an existing Fail, comes back
 * unchanged, so loaded data is kept.
 */
package com.sytador.ui.my.account.offline

object LoadingToFailReducer : (OfflineClientAccountChooseState) -> OfflineClientAccountChooseState {
    override fun invoke(state: OfflineClientAccountChooseState): OfflineClientAccountChooseState {
        return if (state == OfflineClientAccountChooseState.Loading) {
            OfflineClientAccountChooseState.Fail
        } else {
            state
        }
    }
}

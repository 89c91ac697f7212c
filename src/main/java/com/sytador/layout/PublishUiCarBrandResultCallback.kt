/*
 * Copies the id and name returned by the brand picker into the PublishUI view model, but only when
 * the result is RESULT_OK and carries data.
 */
package com.sytador.layout

import android.app.Activity.RESULT_OK
import com.fenlenor.activityresult.ActivityResult

class PublishUiCarBrandResultCallback(private val action: PublishUiCarBrandRouteAction): (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.apply{
                // A missing "id" extra stores -1, which the has-model checks read as unset.
                this@PublishUiCarBrandResultCallback.action.publishUi.viewModel.carModelID = getIntExtra("id", -1)
                this@PublishUiCarBrandResultCallback.action.publishUi.viewModel.carModel = getStringExtra("name")
            }
        }
    }
}

package com.sytador.widget

import android.view.View

internal object GuaranteesVisibilityMapper : (String) -> Int {
    // Hidden when the guarantee text is blank or says there is none
    override fun invoke(guarantees: String): Int =
        if (guarantees.isBlank() || guarantees.contains("无") || guarantees.contains("没有") || guarantees.contains("不")) 
            /**
             * These are substring checks, so a match anywhere in the text hides the badge.
             */
            View.GONE 
        else 
            View.VISIBLE
}

/*
 * Turns a TextView's edits into a stream of strings, used as the phone number property's source in
 * LoginUI.
 */
package com.sytador.layout

import android.widget.TextView
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PhoneTextChangeObservable : (TextView) -> Observable<String> {

    override fun invoke(textView: TextView): Observable<String> {
        // startWith first emits the text present when invoke runs, which includes any saved user
        // name, and subscribeOn attaches the listener on the main thread.
        return textView.afterTextChangeEvents()
                .map(PhoneTextChangeMapper())
                .startWith(textView.text.toString()).subscribeOn(AndroidSchedulers.mainThread())
    }

}

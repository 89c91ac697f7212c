/*
 * Lets the user pick a sales area, either by typing a custom name or by tapping a region in a
 * national area picker, and reports the choice. Every path ends in sendAreaInfo, which broadcasts
 * the area locally and then pops this fragment off the parent navigator. customArea is bound both
 * ways: the edit field writes it, and the title bar's "完成" action reads it to set its own
 * visibility. Back presses go to the area picker first.
 */
package com.sytador.ui.publish

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.jakewharton.rxbinding3.widget.textChanges
import com.sytador.Constants.Color
import com.sytador.helper.onEditorDone
import com.sytador.layout.titleBar
import com.sytador.model.local.Canton
import com.sytador.widget.AreaChooseView
import com.sytador.widget.areaChooseView
import com.sytador.widget.divider
import com.sytador.widget.titleEditView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.properties.Delegates
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class AreaChooseFragment : VisibilityAwareFragment() {

  /**
   * Starts empty, so the "完成" action stays hidden until something is typed.
   */
  private var customArea by Delegates.toBindObservable("")
  private lateinit var areaChooseView: AreaChooseView

  private val fragmentNav by lazy { NavManager.findParentNav(this) }

  /**
   * Receivers get the reqId from this fragment's arguments, or 0 when the key is missing, so they
   * can match the reply to their request.
   */
  private fun sendAreaInfo(canton: Canton) {
    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
        Intent("__area_choose__")
            .putExtra("reqId", arguments?.getInt("reqId", 0))
            .putExtra("id", canton.id)
            .putExtra("name", canton.fullName)
    )
    // The pop is posted to the main thread rather than run inline, so it happens after the current
    // click or editor callback has returned. It pops the parent navigator back to an entry that is
    // not this fragment.
    AndroidSchedulers.mainThread().createWorker().schedule {
      fragmentNav.popUntil { it != this }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {

    return with(AnkoContext.create(requireContext())) {
      verticalLayout {
        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        backgroundColor = android.graphics.Color.WHITE

        titleBar {
          it.title = "选择销售区域"
          it.enableGoBack { requireActivity().onBackPressed() }
          it.txtRight("完成") {
            // A typed area has no real canton, so id is 0 and the text fills fullName, shortName
            // and mergeName.
            sendAreaInfo(Canton(0, customArea, shortName = customArea, mergeName = customArea))
          }
          it.initTxtRight {
            setTextColor(Color.titleAction)
            // The "done" action is only shown while a custom area has been typed
            ViewModelBinding(this, this@AreaChooseFragment.javaClass, this@AreaChooseFragment).configureLiveData {
              it.property(this@AreaChooseFragment::customArea) {
                // Blank text such as "  " maps to GONE, and any non-blank text such as "abc" maps
                // to VISIBLE.
                it.setConverter { area: String -> if (area.isBlank()) View.GONE else View.VISIBLE }
                    .setSetter { view: TextView, visibility: Int -> view.visibility = visibility }
              }
            }
          }
        }

        divider(true)

        titleEditView("自定义") {
          editView {
            hint = "请输入销售区域"
            gravity = Gravity.END
            imeOptions = EditorInfo.IME_ACTION_DONE
            filters = arrayOf(InputFilter.LengthFilter(20))
            ViewModelBinding(this, this@AreaChooseFragment.javaClass, this@AreaChooseFragment).configureProperty {
              // The reverse binding keeps customArea equal to the field text, which drives the
              // "完成" visibility above.
              it.property<String>(this@AreaChooseFragment::customArea) {
                it.setObservableSource { edit: EditText -> edit.textChanges().map { text -> text.toString() } }
              }
            }
            // Pressing the keyboard's done action sends the same id-0 canton as "完成", built from
            // the text passed in.
            onEditorDone {
              sendAreaInfo(Canton(0, it, shortName = it, mergeName = it))
            }
          }
        }

        divider(true)

        areaChooseView = areaChooseView {
          // The picker is given a national scope and capped at two levels before it is refreshed;
          // each tapped canton is sent unchanged.
          national().maxLevel(2).update()
          setAreaClickListener {
            sendAreaInfo(it)
          }
        }.lparams(matchParent, wrapContent)
      }
    }
  }

  /**
   * The result of the picker's goBack is returned as this fragment's answer to the back press.
   */
  override fun onBackPressed(): Boolean {
    return areaChooseView.goBack()
  }
}

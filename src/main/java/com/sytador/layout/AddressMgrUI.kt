/*
 * Builds the address-management screen with Anko: a title bar, a state view around an address
 * list, and a bottom button for adding an address. Each list row is built by either
 * createAddressSelectView or createAddressEditView, chosen by isChoose, and both embed the name,
 * phone and address block from createAddressView. Rows bind a CooperationStorage through
 * ViewModelBinding setters, which also route clicks to AddressMgrActivity handlers. The state view
 * starts empty and switches to content once addressList yields a non-empty list.
 */
package com.sytador.layout

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.lifecycle.MutableLiveData

import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.toObservable
import com.fenlenor.image.ImageLoaders
import com.sytador.Constants
import com.sytador.helper.actionText
import com.sytador.helper.applyPrimaryStyle
import com.sytador.helper.styledTextView
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.ui.AddressMgrActivity
import com.sytador.widget.stateView

import io.reactivex.android.schedulers.AndroidSchedulers

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * isChoose is read for every row to pick the select or edit layout, and addressList feeds the
 * list, the state view switch and the edit-row visibility of the delete action.
 */
class AddressMgrUI(val isChoose: Boolean,
                   val addressList: MutableLiveData<List<CooperationStorage>>) : AnkoComponent<AddressMgrActivity> {

  /**
   * Edit row: the address block fills the top, a divider sits under it, and the delete and edit
   * actions sit in a line at the bottom end, edit to the left of delete.
   */
  fun createAddressEditView(ui: AnkoContext<Context>, activity: AddressMgrActivity): View {
    return with(ui) {
      constraintLayout {
        setBackgroundColor(Color.WHITE)

        // A width of 0 with start and end tied to the parent makes the block span the full row
        // width.
        val addressView = createAddressView(this).lparams(0, wrapContent)

        val divider = view {
          id = View.generateViewId()
          setBackgroundColor(Constants.Color.divider)
        }.lparams(0, Constants.Size.dividerHeight)

        val txtDel = actionText("删除") {
          compoundDrawablePadding = 10.ptToPxInt
          ImageLoaders.create(this).resource(2131165286).scale(16.ptToPxInt, 16.ptToPxInt).tint(Color.BLACK).into(this)
          val data = addressList
          // The delete action is visible only when the list holds more than one address; with one
          // address (or a null list) it is GONE.
          ViewModelBinding(this, data.javaClass, data).configureLiveData {
            it.value { b ->
              b.setSetter { view, list: List<CooperationStorage>? ->
                view.visibility = if ((list?.size ?: 0) > 1) View.VISIBLE else View.GONE
              }
            }
          }
          // The listener is set again on every bind, so a reused row deletes the storage it
          // currently shows rather than an earlier one.
          ViewModelBinding(this, CooperationStorage::class.java, null).configureLiveData {
            it.value { b ->
              b.setSetter { view, storage: CooperationStorage ->
                view.setOnClickListener { activity.clickAddressDelete(storage) }
              }
            }
          }
        }

        val txtEdit = actionText("编辑") {
          ViewModelBinding(this, CooperationStorage::class.java, null).configureLiveData {
            it.value { b ->
              b.setSetter { view, storage: CooperationStorage ->
                view.setOnClickListener { activity.clickAddressEdit(storage) }
              }
            }
          }
        }.lparams(wrapContent, wrapContent) {
          // txtEdit's end is tied to txtDel's start, so when txtDel is GONE this 33pt margin keeps
          // the edit action off the parent's end edge.
          goneEndMargin = 33.ptToPxInt
        }

        // A tap anywhere else on the row also opens the edit handler for the bound storage.
        ViewModelBinding(this, CooperationStorage::class.java, null).configureLiveData {
          it.value { b ->
            b.setSetter { view, storage: CooperationStorage ->
              view.setOnClickListener { activity.clickAddressEdit(storage) }
            }
          }
        }

        applyConstraintSet {
          addressView {
            connect(
                TOP to TOP of PARENT_ID,
                START to START of PARENT_ID,
                END to END of PARENT_ID
            )
          }
          divider {
            connect(
                TOP to BOTTOM of addressView,
                START to START of PARENT_ID,
                END to END of PARENT_ID
            )
          }
          // Tying txtDel's bottom to the parent bottom is what gives the row its height below the
          // divider.
          txtDel {
            connect(
                TOP to BOTTOM of divider,
                END to END of PARENT_ID,
                BOTTOM to BOTTOM of PARENT_ID
            )
          }
          txtEdit {
            connect(
                TOP to TOP of txtDel,
                END to START of txtDel
            )
          }
        }
      }
    }
  }

  /**
   * Select row: a checkmark at the start, the address block in the middle and a small edit icon at
   * the end, all vertically centred.
   */
  fun createAddressSelectView(ui: AnkoContext<Context>, activity: AddressMgrActivity): View {
    return with(ui) {
      constraintLayout {
        setBackgroundColor(Color.WHITE)

        val imgSelected = imageView {
          id = View.generateViewId()
          setImageResource(2131165307)
          ViewModelBinding(this, CooperationStorage::class.java, null).configureLiveData {
            it.value { b ->
              b.setSetter { view, storage: CooperationStorage? ->
                view.visibility = if (storage != null) View.VISIBLE else View.INVISIBLE
              }
            }
          }
        }.lparams(29.ptToPxInt, 29.ptToPxInt)

        val addressView = createAddressView(this).lparams(0, wrapContent)

        // The row is captured here because inside the imageView block this refers to the icon.
        val layout = this
        val imgEdit = imageView {
          id = View.generateViewId()
          setImageResource(2131165316)
          scaleType = ImageView.ScaleType.FIT_XY
          // enlarge the touch area of the small edit icon once it is laid out
          layout.post {
            val rect = Rect()
            getHitRect(rect)
            rect.inset(-width, -height)
            layout.touchDelegate = TouchDelegate(rect, this)
          }
          ViewModelBinding(this, CooperationStorage::class.java, null).configureLiveData {
            it.value { b ->
              b.setSetter { view, storage: CooperationStorage ->
                view.setOnClickListener { activity.clickAddressEdit(storage) }
              }
            }
          }
        }.lparams(13.ptToPxInt, 13.ptToPxInt)

        // A tap on the row outside the enlarged edit area selects the bound storage via
        // clickAddressItem.
        ViewModelBinding(this, CooperationStorage::class.java, null).configureLiveData {
          it.value { b ->
            b.setSetter { view, storage: CooperationStorage ->
              view.setOnClickListener { activity.clickAddressItem(storage) }
            }
          }
        }

        applyConstraintSet {
          imgSelected {
            connect(
                START to START of PARENT_ID,
                TOP to TOP of PARENT_ID,
                BOTTOM to BOTTOM of PARENT_ID
            )
          }
          // The address block stretches between the checkmark and the edit icon.
          addressView {
            connect(
                START to END of imgSelected,
                END to START of imgEdit,
                TOP to TOP of PARENT_ID,
                BOTTOM to BOTTOM of PARENT_ID
            )
          }
          imgEdit {
            connect(
                END to END of PARENT_ID,
                TOP to TOP of PARENT_ID,
                BOTTOM to BOTTOM of PARENT_ID
            )
          }
        }
      }
    }
  }

  /**
   * The name and the phone share one line, and the address wraps underneath. Each text view binds
   * its own text through a separate binding object.
   */
  private fun createAddressView(layout: _ConstraintLayout): View {
    return layout.constraintLayout {
      id = View.generateViewId()

      val txtName = styledTextView {
        textSize = 15f
        ViewModelBinding(this, CooperationStorage::class.java, null).configureLiveData(AddressTxtNameBinding)
      }.lparams(0, wrapContent) {
        horizontalChainStyle = 1
      }

      val txtPhone = styledTextView {
        textSize = 15f
        ViewModelBinding(this, CooperationStorage::class.java, null).configureLiveData(AddressTxtPhoneBinding)
      }

      val txtAddress = styledTextView {
        textSize = 13f
        ViewModelBinding(this, CooperationStorage::class.java, null).configureLiveData(AddressTxtAddressBinding)
      }.lparams(0, wrapContent)

      applyConstraintSet {
        txtName {
          connect(
              START to START of PARENT_ID,
              TOP to TOP of PARENT_ID,
              END to START of txtPhone
          )
        }
        txtPhone {
          connect(
              TOP to TOP of txtName,
              END to END of PARENT_ID
          )
        }
        txtAddress {
          connect(
              TOP to BOTTOM of txtName,
              START to START of PARENT_ID,
              END to END of PARENT_ID
          )
        }
      }
    }
  }

  /**
   * The vertical layout stacks the title bar, the list area and the button bar.
   */
  override fun createView(ui: AnkoContext<AddressMgrActivity>): View {
    return with(ui) {
      verticalLayout {
        titleBar { AddressTitleConfig(this) }

        val stateView = stateView {
          // The per-row lambda receives the row's context, and owner is the activity passed to the
          // click handlers.
          addressListView(addressList) { itemUi ->
            if (isChoose) createAddressSelectView(itemUi, owner) else createAddressEditView(itemUi, owner)
          }
        }.lparams(matchParent, 0) {
          weight = 1f
        }
        // The screen starts in the empty state. Empty emissions are filtered out, and the
        // subscription ends when stateView detaches, so it does not outlive the view.
        stateView.showEmpty()
        addressList.toObservable()
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilDetach(stateView)
            .subscribeBy { stateView.showContent() }

        linearLayout {
          setBackgroundColor(Color.WHITE)
          verticalPadding = 12.ptToPxInt
          horizontalPadding = 15.ptToPxInt

          button("新建提车地址") {
            applyPrimaryStyle()
            // The listener gets the button, this UI and the Anko context.
            setOnClickListener(AddressAddClickListener(this, this@AddressMgrUI, ui))
          }.lparams(matchParent, wrapContent)
        }
      }
    }
  }
}

/*
 * Shows the signed-in user's profile screen, built with the Anko DSL as a title bar above a scroll
 * view of rows. Most value rows subscribe to the store's state, map it to one field, drop repeats
 * and stop when their view detaches, so they refresh whenever the store changes. Tapping the
 * avatar row opens a picture chooser, shows the chosen file at once, then reads it on an IO thread
 * and dispatches an upload request through the store. The profile-intro and address rows open
 * other screens, and a pre-draw stream keeps the content at least as tall as the scroll view so
 * that the weighted customer-service footer fills the space left at the bottom.
 */
package com.sytador.ui.my

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.image.ImageLoaders
import com.fenlenor.route.AddressListNavigator
import com.fenlenor.route.UserInfoEditRoutes
import com.sytador.Constants
import com.sytador.dialog.PictureChooseDialog
import com.sytador.helper.CommonHelper
import com.sytador.helper.callPhone
import com.sytador.helper.defaultTextView
import com.sytador.helper.autoSplitText
import com.sytador.helper.text
import com.sytador.layout.titleBar
import com.sytador.protobuf.common.`SingleFileForm$Builder`
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.UserRole
import com.sytador.store.NetworkAction
import com.sytador.store.State
import com.sytador.store.getStore
import com.jakewharton.rxbinding3.view.preDraws
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import okio.ByteString
import java.io.File
import java.util.concurrent.CancellationException

class UserActivity: AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    verticalLayout {
      layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
      setBackgroundColor(Color.WHITE)
      titleBar {
        title = "个人资料"
        enableGoBack()
      }

      scrollView {
        // Kept in a variable so that the pre-draw subscription below can set its minimum height.
        val layoutContent = verticalLayout {
          addDivider(true)

          // 个人头像布局
          linearLayout {
            horizontalPadding = 15.ptToPxInt
            gravity = Gravity.CENTER_VERTICAL

            text("个人头像") {
              textSize = Constants.TextSize.normal().toFloat()
            }.lparams(0, wrapContent) {
              weight = 1f
            }

            val imgHead = imageView {
              // Reloads the avatar only when the headIcon value actually changes, so unrelated
              // state updates do not restart the image load.
              getStore().observeState().map { it.userInfo.headIcon }.distinctUntilChanged()
                .takeUntilDetach(this)
                .subscribeBy { loadViewModelImage(this, it) }
            }.lparams(38.ptToPxInt, 38.ptToPxInt) {
              verticalMargin = 12.ptToPxInt
            }

            imageView {
              ImageLoaders.create(this).resource(2131165309).scale(8.ptToPxInt, 14.ptToPxInt).into(this)
              setImageResource(2131165309)
            }.lparams(wrapContent, wrapContent) {
              marginStart = 15.ptToPxInt
            }

            setOnClickListener {
              PictureChooseDialog(this@UserActivity).cropPicture(100, 100).show { localImagePath: String ->
                if (localImagePath.isBlank()) return@show
                // Shows the local file right away instead of waiting for the upload. A later
                // change to headIcon in the store is loaded by the subscription on imgHead.
                loadViewModelImage(imgHead, localImagePath)
                uploadHeadIcon(this@UserActivity, localImagePath)
              }
            }
          }

          addDivider(false)

          //个人简介布局
          linearLayout {
            verticalPadding = 16.ptToPxInt
            horizontalPadding = 15.ptToPxInt
            gravity = Gravity.CENTER_VERTICAL

            text("个人简介") {textSize = Constants.TextSize.normal().toFloat()}
            defaultTextView {
              gravity = Gravity.END
              textSize = Constants.TextSize.normal().toFloat()
              setTextColor(Constants.Color.textSecondary())
              hint = "一句话简介"
              compoundDrawablePadding = 15.ptToPxInt
              ImageLoaders.create(this).resource(2131165309).scale(8.ptToPxInt, 14.ptToPxInt).intoRight(this)
              // The intro text always mirrors the store's comment field. Editing happens on the
              // screen opened by the row's click listener, not in this view.
              getStore().observeState().map { it.userInfo.comment }.distinctUntilChanged()
                .takeUntilDetach(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { text = it }
            }.lparams(matchParent, wrapContent) {marginStart = 10.ptToPxInt}

            setOnClickListener {
              UserInfoEditRoutes.openUserInfoEdit(this@UserActivity)
            }
          }

          addDivider(true)

          titleValueItem("真实姓名") { it.userInfo.userName }
          addDivider(false)
          titleValueItem("所在企业") { it.userInfo.cooperation.shortName }
          addDivider(false)
          titleValueItem("角色") {
            // Any role outside these five, including a missing one, shows as unknown.
            when (it.userInfo.userRole) {
              UserRole.Buyer -> "采购"
              UserRole.Salesperson -> "销售"
              UserRole.Financial -> "财务"
              UserRole.Operation -> "运营"
              UserRole.Manager -> "管理员"
              else -> "未知"
            }
          }

          addDivider(true)

          //地址管理
          text("地址管理") {
            verticalPadding = 16.ptToPxInt
            horizontalPadding = 15.ptToPxInt
            textSize = Constants.TextSize.normal().toFloat()

            ImageLoaders.create(this).resource(2131165309).scale(8.ptToPxInt, 14.ptToPxInt).intoRight(this)

            setOnClickListener {
              AddressListNavigator.open(this@UserActivity)
            }
          }.lparams(width = matchParent)

          addDivider(false)

          titleValueItem("联系方式") { it.userInfo.mobile }
          addDivider(false)
          titleValueItem("企业所在地") { it.userInfo.cooperation.region }
          addDivider(false)
          titleValueItem("详细地址") { it.userInfo.cooperation.address }

          linearLayout {
            setBackgroundColor(Constants.Color.background())
            gravity = Gravity.CENTER
            verticalPadding = 15.ptToPxInt

            defaultTextView {
              setTextColor(Constants.Color.textSecondary())
              gravity = Gravity.CENTER
              text = "如有疑问请随时拨打客服电话 "
            }
            defaultTextView {
              setTextColor(Constants.Color.textHighlight())
              gravity = Gravity.CENTER
              // Read once from the current state snapshot, not observed, so a number that arrives
              // later is not shown. Null becomes an empty string, which both the label and
              // callPhone receive.
              val phoneNum = getStore().state.globalSetting.customerServiceTel ?: ""
              text = phoneNum
              setOnClickListener { callPhone(this@UserActivity, phoneNum) }
            }
          }.lparams(matchParent, 0) {
            weight = 1.0f
          }
        }.lparams(matchParent, wrapContent)

        // keeps the content at least as tall as the scroll view
        preDraws { true }
          .map { height }
          .filter { height > 0 }
          // each new minimum height asks for another layout and so another pre-draw: set it once per height
          .distinctUntilChanged()
          .takeUntilDetach(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy { layoutContent.setMinimumHeight(it) }
      }.lparams(matchParent, matchParent)
    }
  }


  ///////////////////////////////////////////////////////////////////////////
  // 辅助方法
  ///////////////////////////////////////////////////////////////////////////

  private fun _LinearLayout.addDivider(isStaticMargin: Boolean) = if (isStaticMargin) {
    view {
      setBackgroundColor(Constants.Color.background())
    }.lparams(matchParent, Constants.Size.sectionDivider())
  } else {
    view {
      setBackgroundColor(Constants.Color.divider())
    }.lparams(matchParent, Constants.Size.itemDivider()) {
      horizontalMargin = 15.ptToPxInt
    }
  }

  /**
   * Adds a title-and-value row whose value follows the store. getValue picks one field from each
   * State, and a null result is shown as empty.
   */
  private fun _LinearLayout.titleValueItem(title: String, getValue: (State) -> String?) {
    linearLayout {
      verticalPadding = 16.ptToPxInt
      horizontalPadding = 15.ptToPxInt
      gravity = Gravity.CENTER_VERTICAL

      text(title) {
        textSize = Constants.TextSize.normal().toFloat()
      }

      defaultTextView {
        // Multi-line, so long values such as addresses wrap inside the end-aligned column instead
        // of being cut off.
        setSingleLine(false)
        leftPadding = 25.ptToPxInt
        gravity = Gravity.END
        setTextColor(Constants.Color.textSecondary())
        textSize = Constants.TextSize.normal().toFloat()

        // Null is mapped to an empty string because RxJava 2 does not allow map to return null. It
        // also lets distinctUntilChanged compare plain strings.
        getStore().observeState().map { getValue(it) ?: "" }.distinctUntilChanged()
          .takeUntilDetach(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy {
            text = it
            // Runs after every text change so the new value is processed as well.
            autoSplitText()
          }
      }.lparams(matchParent, wrapContent)
    }
  }

  private fun loadViewModelImage(view: ImageView, url: String) {
    // The same image is used as placeholder and as error fallback, so a failed load looks like an
    // empty avatar.
    ImageLoaders.create(view).load(url)
      .placeholder(2131165291)
      .error(2131165291)
      .scale(38.ptToPxInt, 38.ptToPxInt)
      .circleCrop()
      .into(view)
  }

  private fun uploadHeadIcon(activity: UserActivity, path: String) {
    // File reading is deferred into a Single so that it runs on the IO scheduler, not the main
    // thread. A read failure reaches onError.
    Single.create<Pair<String, ByteString>> { emitter ->
      val headIcon = File(path)
      val bytes = headIcon.readBytes()
      emitter.onSuccess(headIcon.name to ByteString.of(bytes, 0, bytes.size))
    }.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .takeUntilLifecycle(activity)
      .subscribeBy(
        onError = { e: Throwable ->
          if (e !is CancellationException) CommonHelper.showError(e, "头像上传失败")
        },
        onSuccess = {
          val registerUserRequest = `SingleFileForm$Builder`().fileName(it.first).fileData(it.second).build()
          getStore().dispatch(NetworkAction.RequestAction("cooperation.user.uploadHeadIcon", registerUserRequest, SingleString.ADAPTER, false))
        }
      )
  }

}

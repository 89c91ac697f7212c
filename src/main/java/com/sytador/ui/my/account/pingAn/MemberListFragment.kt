package com.sytador.ui.my.account.pingAn

import android.net.Uri
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.fenlenor.android.text.TextSpan
import com.fenlenor.dataBinding.bind
import com.fenlenor.image.StateDrawableBuilder
import com.fenlenor.image.loadBitmapDrawable
import com.fenlenor.route.MemberCashInRoute
import com.fenlenor.route.MemberCashOutRoute
import com.fenlenor.route.MemberDetailRoute
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.formatAmount
import com.sytador.widget.RefreshImageView
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.verticalLayout

class MemberListFragment : BaseFragment<ViewPager>() {

    private object HandleFlowSetup : ((TextSpan) -> Unit) {

        override fun invoke(span: TextSpan) {
            span.textSize(Constants.TextSize.body)
            span.textColor(Constants.Color.primary)
            span.text("操作流程")
        }
    }

    private object TextStyle : (TextView) -> Unit {
        override fun invoke(txt: TextView) {
            txt.setTextColor(Constants.Color.text)
            txt.textSize = Constants.TextSize.body
        }
    }

    private class ImageBinder(private val imgAmountDisplayState: ImageView) : (StateDrawableBuilder) -> Unit {
        override fun invoke(b: StateDrawableBuilder) {
            b.defaultDrawable { loadBitmapDrawable(imgAmountDisplayState.resources, R.drawable.ic_eye_open) }
            b.selectedDrawable { loadBitmapDrawable(imgAmountDisplayState.resources, R.drawable.ic_eye_close) }
        }
    }

    /**
     * Only memberID is forwarded; the view is ignored.
     */
    private class MemberIdBinder(val setMemberID: (String) -> Unit) : (RefreshImageView, MemberInfo) -> Unit {
        override fun invoke(view: RefreshImageView, model: MemberInfo) {
            setMemberID(model.memberID)
        }
    }

    private fun ViewManager.createMemberInfoView() = verticalLayout {
        val txtName = defaultTextView(TextStyle)
        // These are assigned inside nested builders but read in bind. Reading one before
        // assignment throws.
        lateinit var txtAmount: TextView
        lateinit var imgAmountDisplayState: ImageView
        lateinit var btnCashIn: Button
        lateinit var btnCashOut: Button
        linearLayout {
            txtAmount = defaultTextView {
                textSize = Constants.TextSize.body
                // The post runs after the first layout, so width is measured by then. Pinning
                // minWidth to it stops later text, such as "****", from making the view narrower.
                post {
                    txtAmount.minWidth = width
                }
            }
            imgAmountDisplayState = imageView {
                setOnDraw(ImageBinder(this))
            }
        }
        linearLayout {
            btnCashIn = TextButtonFactory.accent { text("充值") }
            btnCashOut = TextButtonFactory.accent { text("提现") }
        }

        bind<View, MemberInfo> { _, info ->
            txtName.text = info.name
            txtAmount.text = if (info.displayAmount) info.normalAmount.formatAmount() else "****"
            // Selected shows the closed-eye drawable from ImageBinder, so selected means the
            // amount is hidden.
            imgAmountDisplayState.isSelected = !info.displayAmount
            imgAmountDisplayState.setOnClickListener { changeAmountDisplayState(info.memberID) }

            txtName.setOnClickListener {
                // builds the member detail page url from the route's arguments
                val arguments = MemberDetailRoute.create(info.personal, info.memberID).target.arguments
                val params = ArrayList<String>(2)
                // The route must carry "personal" as a Boolean. If it is missing or of another
                // type, the click throws instead of navigating. It is sent as "T" or "F".
                val personal = arguments.get("personal") as? Boolean
                        ?: throw IllegalArgumentException("未设置必需参数 personal")
                params.add("personal=" + if (personal) "T" else "F")
                val memberID = arguments.getString("memberID")
                        ?: throw IllegalArgumentException("未设置必需参数 memberID")
                // Encoding keeps a memberID containing "&", "=" or "?" from splitting the query;
                // e.g. "a&b" becomes "a%26b".
                params.add("memberID=" + Uri.encode(memberID))
                // For example, "user/account/pingAn/member/detail?personal=T&memberID=42".
                // Parameter order follows the add calls.
                fragmentNav.navigate(params.joinToString("&", "user/account/pingAn/member/detail?"))
            }

            btnCashIn.setOnClickListener {
                fragmentNav.navigate(MemberCashInRoute.create(info.memberID, info.personal).url())
            }
            btnCashOut.setOnClickListener {
                fragmentNav.navigate(MemberCashOutRoute.create(info.memberID, info.personal).url())
            }
        }
    }

    private data class MemberInfo(val personal: Boolean, val memberID: String, val name: String, val normalAmount: Long, val displayAmount: Boolean)
}

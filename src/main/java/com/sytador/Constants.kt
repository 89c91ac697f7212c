/*
 * Supplies app-wide style values and blank protocol messages through nested singleton objects. In
 * each group a few base values come first and every other name resolves to one of them, so editing
 * a base updates all its property and function synonyms. Colour and text-size names are
 * compile-time constants whose uses are inlined; pixel sizes apart from the divider are getters
 * that convert pt on every read, and Empty builds its messages once, on first use.
 */
package com.sytador

import com.fenlenor.android.mvi.Event
import com.fenlenor.extensions.ptToPxInt
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.`CarProductInfo$Builder`
import com.sytador.protobuf.carOrder.`BuyCarOrderDetail$SimpleShipmentLog` as SimpleShipmentLog
import com.sytador.protobuf.carOrder.`BuyCarOrderDetail$SimpleShipmentLog$Builder`
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.protobuf.cooperation.`CooperationStorage$Builder`
import com.sytador.protobuf.cooperation.CorporateAccount
import com.sytador.protobuf.cooperation.`CorporateAccount$Builder`
import com.sytador.protobuf.cooperation.PersonalAccount
import com.sytador.protobuf.cooperation.`PersonalAccount$Builder`
import com.sytador.protobuf.cooperation.SimpleBankInfo
import com.sytador.protobuf.cooperation.`SimpleBankInfo$Builder`
import com.sytador.protobuf.cooperation.UserInfo
import com.sytador.protobuf.cooperation.`UserInfo$Builder`
import com.sytador.protobuf.support.GlobalSetting

/**
 * Shared colours, text sizes, sizes, events and empty messages. Callers name the same value under
 * several names; each synonym is an alias of the fullest name. Some callers read a value as a
 * function, so such names are declared in both forms.
 */
object Constants {

    /**
     * Colours as ARGB ints.
     */
    object Color {
        // 主题色 (colorPrimary in res/values/colors.xml)
        const val primaryColor: Int = 0xFFFF7F00.toInt()
        // 价格、金额与需要注意的文字
        const val accentColor: Int = 0xFFF5412D.toInt()
        /**
         * Hex literals above Int.MAX_VALUE are Long in Kotlin, so each needs .toInt(), which keeps
         * the low 32 bits: 0xFFE02020 becomes -2088928, the signed ARGB int Android colour calls
         * take.
         */
        const val warningText: Int = 0xFFE02020.toInt()
        const val textPrimary: Int = 0xFF333333.toInt()
        const val textSecondary: Int = 0xFF666666.toInt()
        const val textHint: Int = 0xFF999999.toInt()
        const val dividerColor: Int = 0xFFE5E5E5.toInt()
        const val pageBackground: Int = 0xFFF5F5F5.toInt()
        const val alternateColor: Int = 0xFFFAFAFA.toInt()
        const val f0: Int = 0xFFF0F0F0.toInt()
        const val white: Int = 0xFFFFFFFF.toInt()
        const val link: Int = 0xFF1E7BE0.toInt()
        const val secondaryButton: Int = 0xFF4A90E2.toInt()
        /**
         * maskBg is the only base colour whose alpha byte is below FF (it is 80), so what lies
         * under a mask stays partly visible.
         */
        const val maskBg: Int = 0x80000000.toInt()
        const val Green: Int = 0xFF2EAA5C.toInt()
        const val legendBronze: Int = 0xFFB0793A.toInt()

        /**
         * Every const from here to mask is an alias of one base colour, inlined at compile time;
         * to change a family, change its base, not an alias.
         */
        const val primary: Int = primaryColor
        const val main: Int = primaryColor
        const val theme: Int = primaryColor
        /**
         * action, titleAction and actionTextColor hold the same value as theme and primary, so
         * action text follows the primary colour.
         */
        const val action: Int = primaryColor
        const val titleAction: Int = primaryColor
        const val actionTextColor: Int = primaryColor
        const val accentButton: Int = primaryColor
        const val activeColor: Int = primaryColor
        const val selectedColor: Int = primaryColor
        const val textSelected: Int = primaryColor
        const val iconTint: Int = primaryColor
        /**
         * accent and its price, amount, highlight and emphasis synonyms all read accentColor, so
         * one change recolours every price.
         */
        const val accent: Int = accentColor
        const val accentText: Int = accentColor
        const val priceText: Int = accentColor
        const val amountText: Int = accentColor
        const val textHighlight: Int = accentColor
        const val highlight: Int = accentColor
        const val emphasis: Int = accentColor
        const val warning: Int = warningText
        const val badgeColor: Int = warningText
        const val badgeBackground: Int = warningText
        /**
         * textPrimary has the most synonyms, titleText and content among them, so titles and body
         * text always share one colour.
         */
        const val text: Int = textPrimary
        const val textColor: Int = textPrimary
        const val textDark: Int = textPrimary
        const val primaryText: Int = textPrimary
        const val normalText: Int = textPrimary
        const val bodyText: Int = textPrimary
        const val titleText: Int = textPrimary
        const val titleTextColor: Int = textPrimary
        const val defaultTextColor: Int = textPrimary
        const val content: Int = textPrimary
        const val common: Int = textPrimary
        const val valueText: Int = textPrimary
        const val master: Int = textPrimary
        /**
         * Eleven names alias textSecondary, including gray and textGray; Gray60 further down is
         * textHint instead.
         */
        const val secondaryText: Int = textSecondary
        const val secondary: Int = textSecondary
        const val subText: Int = textSecondary
        const val statusText: Int = textSecondary
        const val sectionText: Int = textSecondary
        const val rightText: Int = textSecondary
        const val carIdText: Int = textSecondary
        const val gray: Int = textSecondary
        const val textGray: Int = textSecondary
        const val gray_color_2: Int = textSecondary
        const val s1: Int = textSecondary
        /**
         * hint, tipText, inactiveColor and defaultColor share textHint, so inactive states look
         * like hint text.
         */
        const val hint: Int = textHint
        const val hintText: Int = textHint
        const val hintColor: Int = textHint
        const val tertiary: Int = textHint
        const val Gray60: Int = textHint
        const val inactiveColor: Int = textHint
        const val defaultColor: Int = textHint
        const val tipText: Int = textHint
        /**
         * All seven line and border names share dividerColor.
         */
        const val divider: Int = dividerColor
        const val line: Int = dividerColor
        const val lineColor: Int = dividerColor
        const val border: Int = dividerColor
        const val borderColor: Int = dividerColor
        const val sectionDivider: Int = dividerColor
        const val dividerSmall: Int = dividerColor
        /**
         * Sixteen names share pageBackground, including imagePlaceholder, fillColor and
         * dividerLarge, so recolouring the page background also recolours those.
         */
        const val background: Int = pageBackground
        const val backgroundColor: Int = pageBackground
        const val BACKGROUND: Int = pageBackground
        const val Background: Int = pageBackground
        const val bg: Int = pageBackground
        const val bgColor: Int = pageBackground
        const val lightBg: Int = pageBackground
        const val listBackground: Int = pageBackground
        const val groupBackgroundColor: Int = pageBackground
        const val sectionBackground: Int = pageBackground
        const val normalBackground: Int = pageBackground
        const val boxBackground: Int = pageBackground
        const val statusBackground: Int = pageBackground
        const val imagePlaceholder: Int = pageBackground
        const val fillColor: Int = pageBackground
        /**
         * A large divider takes the page background colour while thin lines use dividerColor, so
         * thick gaps blend into the page.
         */
        const val dividerLarge: Int = pageBackground
        /**
         * buttonText is white, the same value getWriteColor returns.
         */
        const val buttonText: Int = white
        /**
         * telText and phoneText reuse link, so phone numbers look like links.
         */
        const val telText: Int = link
        const val phoneText: Int = link
        const val mask: Int = maskBg

        /**
         * Function forms: Kotlin lets a function share a name with a property, and inside Color
         * the bare name in each body means the property, so every function returns the same value
         * as its property twin.
         */
        fun primaryColor(): Int = primaryColor
        fun primary(): Int = primary
        /**
         * mainColor, actionText and selectColor have no property of the same name; they read
         * primaryColor directly.
         */
        fun mainColor(): Int = primaryColor
        fun actionText(): Int = primaryColor
        fun activeColor(): Int = activeColor
        fun selectColor(): Int = primaryColor
        fun selectedColor(): Int = selectedColor
        fun textSelected(): Int = textSelected
        fun iconTint(): Int = iconTint
        fun accent(): Int = accent
        fun priceText(): Int = priceText
        fun amountText(): Int = amountText
        fun textHighlight(): Int = textHighlight
        fun highlight(): Int = highlight
        /**
         * highlightText and secondaryColor further down likewise exist only as functions.
         */
        fun highlightText(): Int = accentColor
        fun warningText(): Int = warningText
        fun badgeColor(): Int = badgeColor
        fun textPrimary(): Int = textPrimary
        fun text(): Int = text
        fun textColor(): Int = textColor
        fun primaryText(): Int = primaryText
        fun normalText(): Int = normalText
        fun titleText(): Int = titleText
        fun defaultTextColor(): Int = defaultTextColor
        fun common(): Int = common
        fun valueText(): Int = valueText
        fun textSecondary(): Int = textSecondary
        fun secondaryText(): Int = secondaryText
        fun secondary(): Int = secondary
        fun secondaryColor(): Int = textSecondary
        fun subText(): Int = subText
        fun sectionText(): Int = sectionText
        fun rightText(): Int = rightText
        fun carIdText(): Int = carIdText
        fun gray(): Int = gray
        fun gray_color_2(): Int = gray_color_2
        fun s1(): Int = s1
        fun hint(): Int = hint
        fun hintText(): Int = hintText
        fun textHint(): Int = textHint
        fun Gray60(): Int = Gray60
        fun inactiveColor(): Int = inactiveColor
        fun defaultColor(): Int = defaultColor
        fun divider(): Int = divider
        fun dividerColor(): Int = dividerColor
        fun lineColor(): Int = lineColor
        fun border(): Int = border
        fun borderColor(): Int = borderColor
        fun dividerSmall(): Int = dividerSmall
        fun dividerLarge(): Int = dividerLarge
        fun pageBackground(): Int = pageBackground
        fun background(): Int = background
        fun backgroundColor(): Int = backgroundColor
        fun bg(): Int = bg
        fun sectionBackground(): Int = sectionBackground
        fun normalBackground(): Int = normalBackground
        fun statusBackground(): Int = statusBackground
        fun imagePlaceholder(): Int = imagePlaceholder
        fun f0(): Int = f0
        /**
         * getWriteColor returns white; white, theme, action and many other aliases have no
         * function form.
         */
        fun getWriteColor(): Int = white
        fun link(): Int = link
        fun telText(): Int = telText
        fun mask(): Int = mask
        fun maskBg(): Int = maskBg
    }

    /**
     * Text sizes in sp, as TextView.setTextSize(float) takes them.
     */
    object TextSize {
        /**
         * Base sizes run from max at 22 down to badge at 10; because the unit is sp, Android
         * scales them with the user's font size setting.
         */
        const val max: Float = 22f
        const val amount: Float = 20f
        const val titleTextSize: Float = 18f
        const val large: Float = 17f
        const val medium: Float = 16f
        const val primary: Float = 15f
        const val normal: Float = 14f
        const val secondary: Float = 13f
        const val small: Float = 12f
        const val badge: Float = 10f

        /**
         * Each alias is a const copied from a base size at compile time; nothing aliases max,
         * amount or badge.
         */
        const val title: Float = titleTextSize
        const val text_head: Float = large
        const val largeSize: Float = large
        const val carNameText: Float = large
        const val priceText: Float = medium
        const val button: Float = medium
        const val action: Float = medium
        const val input: Float = primary
        const val inputSize: Float = primary
        const val itemTitle: Float = primary
        const val body: Float = normal
        const val bodyTextSize: Float = normal
        const val default: Float = normal
        const val defaultTextSize: Float = normal
        const val content: Float = normal
        const val text_common: Float = normal
        const val textSize: Float = normal
        const val size: Float = normal
        const val item: Float = normal
        const val itemTextSize: Float = normal
        const val chooseItem: Float = normal
        const val label: Float = normal
        const val labelSize: Float = normal
        const val nameSize: Float = normal
        /**
         * normalSmall is secondary, 13f, one step below normal at 14f.
         */
        const val normalSmall: Float = secondary
        const val itemDetail: Float = secondary
        const val filterLabel: Float = secondary
        const val shipmentLog: Float = secondary
        const val smallSize: Float = small
        const val navigation: Float = small

        /**
         * Function forms mirror the properties, except that max, amount, badge, button, action,
         * default, label, chooseItem, itemTextSize and navigation exist only as properties.
         */
        fun titleTextSize(): Float = titleTextSize
        fun title(): Float = title
        fun text_head(): Float = text_head
        fun large(): Float = large
        fun largeSize(): Float = largeSize
        fun carNameText(): Float = carNameText
        fun medium(): Float = medium
        fun priceText(): Float = priceText
        fun primary(): Float = primary
        fun input(): Float = input
        fun inputSize(): Float = inputSize
        fun itemTitle(): Float = itemTitle
        fun normal(): Float = normal
        fun body(): Float = body
        fun bodyTextSize(): Float = bodyTextSize
        fun defaultTextSize(): Float = defaultTextSize
        fun content(): Float = content
        fun text_common(): Float = text_common
        fun textSize(): Float = textSize
        fun size(): Float = size
        fun item(): Float = item
        fun labelSize(): Float = labelSize
        fun nameSize(): Float = nameSize
        fun secondary(): Float = secondary
        fun normalSmall(): Float = normalSmall
        fun itemDetail(): Float = itemDetail
        fun filterLabel(): Float = filterLabel
        fun shipmentLog(): Float = shipmentLog
        fun small(): Float = small
        fun smallSize(): Float = smallSize
    }

    /**
     * Sizes in pixels. A divider line is one pixel; the rest are in pt, as the layouts size their
     * views, and are read when used.
     */
    object Size {
        /**
         * The divider is a const raw pixel count that skips pt conversion, so it stays one
         * physical pixel whatever the density.
         */
        const val dividerHeight: Int = 1
        /**
         * Not const, since the pixel value is only known at run time; as a getter it is converted
         * on each read, so if one pt were 2 px, 10 pt would give 20.
         */
        val sectionDividerHeight: Int get() = 10.ptToPxInt
        val itemSpacing: Int get() = 10.ptToPxInt
        val horizontalPadding: Int get() = 15.ptToPxInt
        val iconSize: Int get() = 20.ptToPxInt
        val itemHeight: Int get() = 50.ptToPxInt
        val reservedHeight: Int get() = 100.ptToPxInt

        /**
         * Only aliases of dividerHeight can be const; aliases of the getter sizes below are
         * getters too, because a stored val would freeze the value at first use of Size.
         */
        const val divider: Int = dividerHeight
        const val Divider: Int = dividerHeight
        const val dividerSmall: Int = dividerHeight
        const val line: Int = dividerHeight
        val sectionDivider: Int get() = sectionDividerHeight
        val dividerLarge: Int get() = sectionDividerHeight
        val itemSpace: Int get() = itemSpacing
        val space: Int get() = itemSpacing
        val SPACING_NORMAL: Int get() = itemSpacing

        fun dividerHeight(): Int = dividerHeight
        fun divider(): Int = divider
        /**
         * itemDivider is dividerHeight, 1 px, while largeDividerHeight and sectionDivider are the
         * 10 pt section height.
         */
        fun itemDivider(): Int = dividerHeight
        fun sectionDivider(): Int = sectionDividerHeight
        fun largeDividerHeight(): Int = sectionDividerHeight
        /**
         * spacing, baseSize and itemSize all return itemSpacing, 10 pt in pixels, the same amount
         * as sectionDividerHeight but through a separate getter.
         */
        fun spacing(): Int = itemSpacing
        fun baseSize(): Int = itemSpacing
        fun itemSize(): Int = itemSpacing
        /**
         * horizontalPadding, iconSize and itemHeight have function forms of the same name;
         * reservedHeight has none.
         */
        fun horizontalPadding(): Int = horizontalPadding
        fun iconSize(): Int = iconSize
        fun itemHeight(): Int = itemHeight
    }

    /**
     * Asks a screen to load its data again.
     */
    object RefreshEvent : Event("refresh")

    /**
     * Empty messages that stand for "none", so that values need not be nullable.
     */
    object Empty {
        /**
         * First use of Empty initializes all eight messages together, so reading one builds every
         * one; each is then a single shared instance.
         */
        val userInfo: UserInfo = `UserInfo$Builder`().build()
        /**
         * GlobalSetting is built through its nested Builder class, unlike the other messages.
         */
        val globalSetting: GlobalSetting = GlobalSetting.Builder().build()
        val bankInfo: SimpleBankInfo = `SimpleBankInfo$Builder`().build()
        val carProductInfo: CarProductInfo = `CarProductInfo$Builder`().build()
        val cooperationStorage: CooperationStorage = `CooperationStorage$Builder`().build()
        val corporateAccount: CorporateAccount = `CorporateAccount$Builder`().build()
        val personalAccount: PersonalAccount = `PersonalAccount$Builder`().build()
        val simpleShipmentLog: SimpleShipmentLog = `BuyCarOrderDetail$SimpleShipmentLog$Builder`().build()

        /**
         * emptyLog is a getter for the same simpleShipmentLog instance, so both names give one
         * object.
         */
        val emptyLog: SimpleShipmentLog get() = simpleShipmentLog

        /**
         * Function forms return the shared instances; storage and emptyStorage are two names for
         * cooperationStorage, and bankInfo has no function form.
         */
        fun userInfo(): UserInfo = userInfo
        fun emptyUserInfo(): UserInfo = userInfo
        fun globalSetting(): GlobalSetting = globalSetting
        fun emptyCarProductInfo(): CarProductInfo = carProductInfo
        fun storage(): CooperationStorage = cooperationStorage
        fun emptyStorage(): CooperationStorage = cooperationStorage
        fun emptyCorporateAccount(): CorporateAccount = corporateAccount
        fun emptyPersonalAccount(): PersonalAccount = personalAccount
        fun simpleShipmentLog(): SimpleShipmentLog = simpleShipmentLog
    }
}

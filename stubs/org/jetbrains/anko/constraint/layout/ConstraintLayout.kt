// Stand-in for Anko's ConstraintLayout DSL (org.jetbrains.anko.constraint.layout), which no registry serves: only the members this project calls.
package org.jetbrains.anko.constraint.layout

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import org.jetbrains.anko.applyLayoutParams
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

/** A width or height of 0: the size the view's constraints allow. */
const val matchConstraint: Int = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: ConstraintLayout.LayoutParams.() -> Unit = {}
    ): T = applyLayoutParams(ConstraintLayout.LayoutParams(width, height), init)
}

inline fun ViewManager.constraintLayout(theme: Int = 0, init: _ConstraintLayout.() -> Unit = {}): _ConstraintLayout =
    ankoView({ _ConstraintLayout(it) }, theme, init)

inline fun Context.constraintLayout(theme: Int = 0, init: _ConstraintLayout.() -> Unit = {}): _ConstraintLayout =
    ankoView({ _ConstraintLayout(it) }, theme, init)

inline fun Activity.constraintLayout(theme: Int = 0, init: _ConstraintLayout.() -> Unit = {}): _ConstraintLayout =
    ankoView({ _ConstraintLayout(it) }, theme, init)

inline fun ViewManager.guideline(theme: Int = 0, init: Guideline.() -> Unit = {}): Guideline =
    ankoView({ Guideline(it) }, theme, init)

/**
 * Takes this layout's current constraints, lets init change them and applies the result. Children
 * still without an id get one first, as a ConstraintSet can only address views by id.
 */
fun ConstraintLayout.applyConstraintSet(init: ConstraintSetBuilder.() -> Unit): ConstraintSetBuilder {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.id == View.NO_ID) {
            child.id = View.generateViewId()
        }
    }
    val builder = ConstraintSetBuilder()
    builder.clone(this)
    builder.init()
    builder.applyTo(this)
    return builder
}

/**
 * A ConstraintSet with a DSL: `view { connect(START to END of other margin 8) }`.
 */
class ConstraintSetBuilder : ConstraintSet() {

    /**
     * Anko's Side enum also has LEFT and RIGHT. This stub has only these five, so left and right
     * sides can't be constrained through it.
     */
    enum class Side(val value: Int) {
        TOP(ConstraintSet.TOP),
        BOTTOM(ConstraintSet.BOTTOM),
        BASELINE(ConstraintSet.BASELINE),
        START(ConstraintSet.START),
        END(ConstraintSet.END)
    }

    /** One side of a view tied to one side of another view (or of the parent, PARENT_ID). */
    class Connection(
        val viewId: Int,
        val side: Side,
        val targetId: Int,
        val targetSide: Side,
        val margin: Int = 0
    ) {
        infix fun margin(margin: Int): Connection = Connection(viewId, side, targetId, targetSide, margin)
    }

    /** Runs init with this view's constraints as the subject. */
    operator fun View.invoke(init: ViewConstraintBuilder.() -> Unit) {
        ViewConstraintBuilder(id, this@ConstraintSetBuilder).init()
    }

    fun connect(vararg connections: Connection) {
        for (c in connections) {
            connect(c.viewId, c.side.value, c.targetId, c.targetSide.value, c.margin)
        }
    }
}

/**
 * The constraints of one view of a ConstraintSetBuilder.
 */
class ViewConstraintBuilder(private val viewId: Int, private val constraintSetBuilder: ConstraintSetBuilder) {

    /** This view's first side tied to the second side of the view with targetId (0 = parent). */
    infix fun Pair<ConstraintSetBuilder.Side, ConstraintSetBuilder.Side>.of(targetId: Int): ConstraintSetBuilder.Connection =
        ConstraintSetBuilder.Connection(viewId, first, targetId, second)

    infix fun Pair<ConstraintSetBuilder.Side, ConstraintSetBuilder.Side>.of(target: View): ConstraintSetBuilder.Connection =
        of(target.id)

    fun connect(vararg connections: ConstraintSetBuilder.Connection) {
        constraintSetBuilder.connect(*connections)
    }

    /** Drops every constraint of this view. */
    fun clear() {
        constraintSetBuilder.clear(viewId)
    }
}

/*
 * Draws one row of a vertical timeline: an 11dp oval node at the left, a message to its right, a
 * formatted time below it and a divider below that, with 1dp lines above and below the node. The
 * constructor builds every child and ties them together with one constraint set, so the row's
 * height follows the wrapped message. Each setter returns the same view so calls can be chained.
 * The node has no fill and both lines stay hidden until isFirstItem and isLastItem are called.
 */
package com.sytador.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sytador.helper.dip
import com.fenlenor.extensions.formatTime
import com.fenlenor.image.configureOvalFill
import com.fenlenor.image.createOvalDrawable
import com.sytador.Constants
import com.sytador.helper.createTextView
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.textColor
import org.jetbrains.anko.view

class LogisticLogItemView(ctx: Context) : _ConstraintLayout(ctx) {
    private val divider: Divider
    private val txtInfo: TextView
    private val txtTime: TextView
    private val nodeView: View
    private val topLine: View
    private val bottomLine: View

    init {
        this.txtInfo = createTextView {
            setSingleLine(false)
            includeFontPadding = false
        }
        // MATCH_CONSTRAINT width lets the start and end constraints set the width, so long
        // messages wrap between the node column and the right margin.
        this.txtInfo.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT)

        this.txtTime = createTextView {
        }
        this.txtTime.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT)

        this.nodeView = view {
            // The constraint set refers to views by id, so each view connected below needs a
            // unique one.
            id = View.generateViewId()
        }
        this.nodeView.layoutParams = ConstraintLayout.LayoutParams(dip(11), dip(11))

        this.topLine = view {
            id = View.generateViewId()
            backgroundColor = Constants.Color.lineColor()
            visibility = View.GONE
        }
        // Height 0 lets the constraints stretch the line from the row's top down to the node; only
        // isFirstItem can make it visible.
        this.topLine.layoutParams = ConstraintLayout.LayoutParams(dip(1), 0)

        this.bottomLine = view {
            id = View.generateViewId()
            backgroundColor = Constants.Color.lineColor()
            visibility = View.GONE
        }
        // Stretches from the node's bottom to the row's bottom; isLastItem decides whether it
        // shows.
        this.bottomLine.layoutParams = ConstraintLayout.LayoutParams(dip(1), 0)

        this.divider = divider(false)
        this.divider.id = View.generateViewId()
        this.divider.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Target id 0 is the parent layout
        applyConstraintSet {
            topLine {
                connect(
                    TOP to TOP of 0,
                    BOTTOM to TOP of nodeView,
                    START to START of nodeView,
                    END to END of nodeView
                )
            }

            // Aligning with the message's top keeps the dot level with its first line; with the
            // 19dp margin and 11dp width its centre sits 24.5dp from the start, where both lines
            // are centred.
            nodeView {
                connect(
                    TOP to TOP of txtInfo,
                    START to START of 0 margin dip(19)
                )
            }

            bottomLine {
                connect(
                    TOP to BOTTOM of nodeView,
                    BOTTOM to BOTTOM of 0,
                    START to START of nodeView,
                    END to END of nodeView
                )
            }

            // The text starts 19 + 11 + 18 = 48dp from the parent's start.
            txtInfo {
                connect(
                    TOP to TOP of 0 margin dip(18),
                    START to END of nodeView margin dip(18),
                    END to END of 0 margin dip(15)
                )
            }

            txtTime {
                connect(
                    TOP to BOTTOM of txtInfo margin dip(10),
                    START to START of txtInfo,
                    END to END of 0 margin dip(15)
                )
            }

            // As the lowest view, the divider and its 18dp margin set the row's bottom edge.
            divider {
                connect(
                    TOP to BOTTOM of txtTime margin dip(18),
                    START to START of txtTime,
                    END to END of 0 margin dip(15)
                )
            }
        }
    }

    fun message(msg: String) : LogisticLogItemView{
        this.txtInfo.text = msg
        return this
    }

    fun dateTime(time: Long) : LogisticLogItemView{
        this.txtTime.text = time.formatTime()
        return this
    }

    fun isFirstItem(first: Boolean): LogisticLogItemView {

        // The first row uses the active colour and hides the top line, so the timeline begins at
        // its node.
        if (first){
            this.nodeView.background = createOvalDrawable {
                solidColor = Constants.Color.activeColor()

                configureOvalFill(this) {
                    width = dip(11)
                    height = dip(11)
                }
            }

            this.txtInfo.textColor = Constants.Color.activeColor()
            this.txtTime.textColor = Constants.Color.activeColor()
            this.topLine.visibility = View.GONE
        } else {
            this.nodeView.background = createOvalDrawable {
                solidColor = Color.parseColor("#BBC1C5")

                configureOvalFill(this) {
                    width = dip(11)
                    height = dip(11)
                }
            }

            this.txtInfo.textColor = Constants.Color.inactiveColor()
            this.txtTime.textColor = Constants.Color.inactiveColor()
            this.topLine.visibility = View.VISIBLE
        }
        return this
    }

    fun isLastItem(last: Boolean): LogisticLogItemView{
        this.bottomLine.visibility = if (last) View.GONE else View.VISIBLE
        // INVISIBLE keeps the divider's space, so the last row stays as tall as the others.
        this.divider.visibility = if (last) View.INVISIBLE else View.VISIBLE
        return this
    }
}

/*
 * Draws one tab from an inflated layout with an icon, a label and two badges: a count text and a
 * plain marker. Styling comes from companion fields shared by every instance, and is applied
 * together with the values stored by setData each time the view attaches to a window. setText and
 * setImageResource change the binding at once, so a later attach overwrites them with the setData
 * values. Each setBadge overload hides the other badge view.
 */
package com.tz.gg.kits.newtabs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.tz.gg.kits.R
import com.tz.gg.kits.databinding.KitsItemTabBinding
import unnamed.backgroundResource
import unnamed.imageResource
import unnamed.textColorResource

class TabChildView constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleRes) {

    /**
     * These are shared by all instances and read only in onAttachedToWindow, so set them before
     * tabs attach. A value of 0 keeps the layout's own styling.
     */
    companion object {
        var textSize: Float = 14f
        var textColorResources: Int = 0

        var badgeBackgroundResources: Int = 0
        var badgeTextColor: Int = 0
    }

    /**
     * The layout is inflated and added to this view on first access, whether that comes from a
     * setter or from attaching.
     */
    private val mBinding: KitsItemTabBinding by lazy {
        DataBindingUtil.inflate<KitsItemTabBinding>(
            LayoutInflater.from(context),
            R.layout.kits_item_tab, this@TabChildView, true
        )
    }


    private var mResId: Int = 0
    private var mName: CharSequence = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (textSize > 0) {
            mBinding.itemTabTv.setTextSize(textSize)
        }
        if (textColorResources != 0) {
            mBinding.itemTabTv.setTextColor(ContextCompat.getColorStateList(context, textColorResources))
        }
        if (badgeBackgroundResources != 0) {
            mBinding.itemTabBadgeTv.backgroundResource = badgeBackgroundResources
            mBinding.itemTabBadgeView.backgroundResource = badgeBackgroundResources
        }
        if (badgeTextColor != 0) {
            mBinding.itemTabBadgeTv.textColorResource = badgeTextColor
        }



        // Replays the setData values on every attach, replacing any earlier setText or
        // setImageResource call.
        mBinding.itemTabIv.imageResource = mResId
        mBinding.itemTabTv.text = mName
    }


    fun setText(text: CharSequence) {
        mBinding.itemTabTv.text = text
    }


    fun setImageResource(resId: Int) {
        mBinding.itemTabIv.imageResource = resId
    }


    fun setData(resId: Int, name: CharSequence) {
        this.mResId = resId
        this.mName = name
    }


    /**
     * Shows the count, so 3 shows "3", while 0 or a negative number hides it; the marker badge is
     * always hidden.
     */
    fun setBadge(number: Int) {
        mBinding.itemTabBadgeView.visibility = View.GONE
        if (number > 0) {
            mBinding.itemTabBadgeTv.visibility = View.VISIBLE
            mBinding.itemTabBadgeTv.text = number.toString()
        } else {
            mBinding.itemTabBadgeTv.visibility = View.GONE
        }

    }

    /**
     * Toggles only the marker badge; the count text is always hidden.
     */
    fun setBadge(isShow: Boolean) {
        mBinding.itemTabBadgeTv.visibility = View.GONE
        if (isShow) {
            mBinding.itemTabBadgeView.visibility = View.VISIBLE
        } else {
            mBinding.itemTabBadgeView.visibility = View.GONE
        }
    }
}

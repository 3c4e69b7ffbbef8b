/*
 * Hosts a two-page message screen: page 0 is an OnlineLyFragment and page 1 a LyRecordFragment,
 * switched by a tab strip bound to the ViewPager. The selected tab title is shown at 16sp bold and
 * the other at 14sp normal. The tab-select and page-change listeners apply the same styling, so
 * the emphasis follows both taps and swipes. A positive "no_read" intent extra opens on the record
 * page. goToRecordFragment lets other code jump to that page and refresh it.
 */
package com.jalnovo.activity.liuyan

import android.graphics.Typeface
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jalnovo.R
import com.jalnovo.activity.BaseActivity
import com.jalnovo.fragment.LyRecordFragment
import com.jalnovo.fragment.OnlineLyFragment
import com.flyco.tablayout.listener.OnTabSelectListener

import kotlinx.android.synthetic.main.activity_lyhome.*

class LyHomeActivity : BaseActivity() {
    override fun setContent(): Int {
        return R.layout.activity_lyhome
    }

    override fun initData() {
        val adapter = MyViewPagerAdapter(supportFragmentManager)
        // Titles come from mTabTitles passed to setViewPager here, not from getPageTitle, which
        // returns an empty string.
        vp.adapter = adapter
        tab.setViewPager(vp, mTabTitles)
        // With only two pages, a limit of 2 keeps both fragments alive once created, so switching
        // tabs does not rebuild them.
        vp.offscreenPageLimit = 2
        // The starting title is styled here directly, because the listeners only restyle titles
        // when the selection changes. For example, no_read = 3 opens page 1 with the second title
        // bold; no_read = 0 or a missing extra keeps page 0.
        if (intent.getIntExtra("no_read", 0) > 0) {
            vp.currentItem = 1
            tab.getTitleView(1).textSize = 16f
            tab.getTitleView(1).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tab.getTitleView(0).textSize = 16f
            tab.getTitleView(0).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            vp.currentItem = 0
        }
    }

    override fun setListener() {
        ll_back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Loops over every tab so the previously selected title is reset to 14sp normal
                // and only the current one stays 16sp bold.
                for (i in 0 until tab.tabCount) {
                    val tv = tab!!.getTitleView(i)!!
                    if (i == position) {
                        tv.textSize = 16f
                        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        tv.textSize = 14f
                        tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                for (i in 0 until tab.tabCount) {
                    val tv = tab!!.getTitleView(i)!!
                    if (i == position) {
                        tv.textSize = 16f
                        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        tv.textSize = 14f
                        tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    // Resets only the first tab title to the unselected style and leaves the second untouched.
    fun setNormal() {
        tab!!.getTitleView(0)!!.textSize = 14f
        tab!!.getTitleView(0)!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    fun goToRecordFragment() {
        if (vp != null) vp.currentItem = 1
        // lyRecordFragment is lateinit and is assigned only when getItem(1) runs, so this call
        // needs the record page to have been created by the adapter first.
        lyRecordFragment.refresh()
    }

    private val mTabTitles = arrayOf("在线留言", "留言记录")
    private lateinit var lyRecordFragment: LyRecordFragment

    inner class MyViewPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        /**
         * getCount is 2, so only positions 0 and 1 are requested. Position 1 also stores the new
         * fragment in lyRecordFragment, which goToRecordFragment refreshes.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return OnlineLyFragment()
                1 -> {
                    lyRecordFragment = LyRecordFragment()
                    return lyRecordFragment
                }
            }
            return LyRecordFragment()
        }

        override fun getPageTitle(position: Int): CharSequence {
            return ""
        }

        override fun getCount(): Int {
            return mTabTitles.size
        }
    }




}

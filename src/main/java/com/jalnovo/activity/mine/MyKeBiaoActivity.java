/*
 * Shows two fragments in a ViewPager under a SlidingTabLayout, with one tab per entry of titles.
 * The fragments are created once with the activity and returned by the adapter, so the event
 * handler reaches the same instances the pager shows. The activity registers on the default
 * EventBus in initData and unregisters in onDestroy. In between, a matching String event makes
 * each fragment whose view exists call refresh.
 */
package com.jalnovo.activity.mine;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.fragment.MyKbFragment;
import com.jalnovo.fragment.MyZyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Timetable and homework in two tabs; extra "index" 0 opens the timetable, 1 the homework. Both
 * lists reload on "refreshCourseDetail" (posted after a homework submit or entering a live room).
 */
public class MyKeBiaoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Its length sets the page count, so adding a tab needs both a title here and a case in
     * getItem.
     */
    private final String[] titles = {"课表", "作业"};
    /**
     * Held in fields so refreshCourseDetail can call the instances the pager actually shows.
     */
    private final MyKbFragment myKbFragment = new MyKbFragment();
    private final MyZyFragment myZyFragment = new MyZyFragment();

    @Override
    protected int setContent() {
        return R.layout.activity_my_kebiao;
    }

    @Override
    protected void initData() {
        // Subscribes to String events; every String posted on the default bus reaches
        // refreshCourseDetail, which filters by value.
        EventBus.getDefault().register(this);
        tvTitle.setText("我的课表");
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 returns myZyFragment.
                return position == 0 ? myKbFragment : myZyFragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        tab.setTabSpaceEqual(true);
        tab.setViewPager(vp, titles);
        // Without the extra the first tab opens; ViewPager clamps an out-of-range index to the
        // nearest page.
        vp.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void setListener() {

    }

    @Subscribe
    public void refreshCourseDetail(String result) {
        if ("refreshCourseDetail".equals(result)) {
            // A fragment whose view has not been created, or has been destroyed, is skipped so
            // refresh never runs without a view.
            if (myKbFragment.getView() != null) {
                myKbFragment.refresh();
            }
            if (myZyFragment.getView() != null) {
                myZyFragment.refresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData so the bus no longer holds this activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

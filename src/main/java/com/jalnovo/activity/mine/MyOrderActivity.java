/*
 * Shows three order lists in a ViewPager under a SlidingTabLayout, one tab per title. The
 * fragments live in final fields, so the adapter and the event handler share the same instances.
 * The activity registers on the default EventBus in initData and unregisters in onDestroy. In
 * between, a "wxPaySuccess" String reloads the paid and unpaid lists when their views exist; the
 * expired list is never reloaded.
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
import com.jalnovo.fragment.NoPayFragment;
import com.jalnovo.fragment.OrderGuoqiFragment;
import com.jalnovo.fragment.PaySuccessedFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Course orders in three tabs: paid, unpaid, expired. A payment ("wxPaySuccess") reloads the paid
 * and unpaid lists.
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Order matters: index 0 pairs with paySuccessedFragment, 1 with noPayFragment, 2 with
     * orderGuoqiFragment in getItem.
     */
    private final String[] titles = {"已支付", "未支付", "已过期"};
    private final PaySuccessedFragment paySuccessedFragment = new PaySuccessedFragment();
    private final NoPayFragment noPayFragment = new NoPayFragment();
    private final OrderGuoqiFragment orderGuoqiFragment = new OrderGuoqiFragment();

    @Override
    protected int setContent() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        tvTitle.setText("课程订单");
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the paid list; 1 is unpaid, and any higher position falls to the
                // expired list.
                if (position == 0) {
                    return paySuccessedFragment;
                }
                return position == 1 ? noPayFragment : orderGuoqiFragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // All three pages stay alive, so a payment can reload them at any time.
        vp.setOffscreenPageLimit(2);
        tab.setTabSpaceEqual(true);
        tab.setViewPager(vp, titles);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Receives every String posted on the default bus; only the exact value "wxPaySuccess"
     * triggers a reload.
     */
    @Subscribe
    public void wxPaySuccess(String result) {
        if ("wxPaySuccess".equals(result)) {
            // The view check skips a fragment whose view does not exist, so its reload method
            // never runs without a view.
            if (paySuccessedFragment.getView() != null) {
                paySuccessedFragment.payedOrderList();
            }
            if (noPayFragment.getView() != null) {
                noPayFragment.orderList();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering releases the activity from the bus; without it the bus would keep
        // delivering to a finished screen.
        EventBus.getDefault().unregister(this);
    }
}

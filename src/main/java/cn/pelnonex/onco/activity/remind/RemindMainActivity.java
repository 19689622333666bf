/*
 * Shows a month calendar in a three-card ViewPager above a list of the user's remind orders, and
 * keeps both in step with the server. Each time the shown month changes, a query is sent for that
 * month from day 01 to day 31. The response replaces _orderBeanList, which feeds the calendar
 * card's order markers, and _orderBeanDayList, which backs the list. Tapping a day narrows the
 * list to that day, and tapping a row opens the order details page; a delete result from there
 * triggers a reload. On page selection, measureDirection runs before updateCalendarView, which
 * reads the direction it sets.
 */
package cn.pelnonex.onco.activity.remind;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.user.QueryRemindOrdersRequest;
import cn.pelnonex.api.c2s.user.QueryRemindOrdersResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderDetailsActivity;
import cn.pelnonex.onco.adapter.CalendarListAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.Calendar.CalendarCard;
import cn.pelnonex.onco.widget.Calendar.CalendarViewAdapter;
import cn.pelnonex.onco.widget.Calendar.CustomDate;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 新提醒日历主页面.
 */
public class RemindMainActivity extends BaseActivity implements CalendarCard.OnCellClickListener, AdapterView.OnItemClickListener {
    /**
     * Page name passed to both MobclickAgent.onPageStart and onPageEnd; the two calls must use the
     * same string for the page span to pair up.
     */
    private final String _mActivityName = "我的提醒-日历";
    private Context _mContext; // 上下文
    private ViewPager mViewPager; // 日历VIewPager
    private CalendarViewAdapter<CalendarCard> adapter; // 日历VIewPager适配器
    /**
     * Refilled from adapter.getAllItems() before each use; the pager position modulo this array's
     * length picks the card for that page.
     */
    private CalendarCard[] mShowViews; // 日历卡视图
    private ImageView _preImgBtn, _nextImgBtn; // 上月和下月指示按钮
    private TextView _monthText;    // 月
    private DropDownListView _reservationsList;
    private CalendarListAdapter _reservationsListAdapter;

    /**
     * Last selected pager position. It starts at 498 to match setCurrentItem(498) in setViewPager,
     * so the first page change is compared against the start page.
     */
    private int mCurrentIndex = 498;  // 记录切换日历VIew的索引

    enum SildeDirection {RIGHT, LEFT, NO_SILDE}

    /**
     * Set by measureDirection and reset to NO_SILDE by updateCalendarView after each use, so a
     * card slides only once per page change.
     */
    private SildeDirection mDirection = SildeDirection.NO_SILDE; // 用于手势判定，判定当前VIewPager滑动方向
    /**
     * Every order returned for the queried month; read by the calendar cards and filtered by
     * clickDate.
     */
    private ArrayList<OrderBean> _orderBeanList = new ArrayList<OrderBean>();
    /**
     * The same list object is handed to CalendarListAdapter, so it is cleared and refilled in
     * place, never replaced.
     */
    private ArrayList<OrderBean> _orderBeanDayList = new ArrayList<OrderBean>();
    private String _startDate, _endDate; // 查询列表的起始和结束时间
    /**
     * Month (1–12) last handled by changeDate; starting at 0 it differs from any real month, so
     * the first changeDate call always queries.
     */
    private int _selectMonth = 0;   // 当前日历显示月


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.remind_main);

        _mContext = this;

        // initWidget must run first: initData calls setViewPager, which needs mViewPager, and the
        // fetch it starts updates the list adapter created in initWidget.
        initWidget();

        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // This class addresses the cards by pager position modulo 3; for example positions 497,
        // 498 and 499 map to cards 2, 0 and 1.
        CalendarCard[] views = new CalendarCard[3];
        for (int i = 0; i < 3; i++) {
            views[i] = new CalendarCard(_mContext, this);
        }

        adapter = new CalendarViewAdapter<>(views);

        // setViewPager installs adapter on the pager, so it must come after the adapter is built.
        setViewPager();
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1 to get 1–12.
        CustomDate date = new CustomDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        String strMonth = String.valueOf(date.month);
        // Zero-pads single-digit months; for example month 7 of year Y gives the range Y0701 to
        // Y0731.
        if(date.month < 10) {
            strMonth = "0" + String.valueOf(date.month);
        }
        _startDate = String.valueOf(date.year) + strMonth + "01";
        // The end day is 31 whatever the month's length, and the query receives this string
        // unchanged.
        _endDate = String.valueOf(date.year) + strMonth + "31";
        getDoctorPatientsList(_startDate, _endDate);
    }

    /*************************************************************************
     *
     * Description:应用程序初始化标题栏.
     *
     ************************************************************************/
    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);

        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitile.setText(getResources().getString(R.string.home_remind));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        // Routes to this activity's onClick, whose common_bar_lay_left case finishes the page.
        commonBarLayLeft.setOnClickListener(this);

        LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        commonBarLayRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initWidget() {
        mViewPager = (ViewPager) findViewById(R.id.vp_calendar);
        _preImgBtn = (ImageView) findViewById(R.id.btnPreMonth);
        _nextImgBtn = (ImageView) findViewById(R.id.btnNextMonth);
        _monthText = (TextView) findViewById(R.id.tvCurrentMonth);
        _preImgBtn.setOnClickListener(this);
        _nextImgBtn.setOnClickListener(this);

        _reservationsList = (DropDownListView) findViewById(R.id.common_push_to_refresh_list);
        _reservationsList.setOnItemClickListener(this);
        _reservationsList.setDropDownStyle(false);
        _reservationsList.setAutoLoadOnBottom(false);
        _reservationsList.setOnBottomStyle(false);
        // The adapter is given _orderBeanDayList itself, so clear/addAll on that list followed by
        // notifyDataSetChanged updates the rows.
        _reservationsListAdapter = new CalendarListAdapter(_mContext, _orderBeanDayList);
        _reservationsList.setAdapter(_reservationsListAdapter);
    }

    /***************************************************************************
     *
     * Description: 设置日历ViewPager、适配器并监听月份跳转.
     * @field DisplayMetrics dm  --> 屏幕分辨率对象
     *  @field int screenWidth  --> 屏幕宽度，定义日历界面高度为屏幕宽度的2/3
     * @field LinearLayout.LayoutParams params  --> 日历界面布局参数
     *
     **************************************************************************/
    private void setViewPager() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // The calendar height is two thirds of the screen width; for example a 1080 px wide screen
        // gives a 720 px tall calendar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * 2 / 3);
        mViewPager.setLayoutParams(params);
        mViewPager.setAdapter(adapter);
        // Matches the initial mCurrentIndex, so the pager and the stored index agree before the
        // first move.
        mViewPager.setCurrentItem(498);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Direction must be measured first, because updateCalendarView reads mDirection
                // and then resets it.
                measureDirection(position);
                updateCalendarView(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /***************************************************************************
     *
     * Description:  单击事件（响应返回、上月、下月切换按钮）
     * @field View v   --> 获取触发对象
     *
     **************************************************************************/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_bar_lay_left:
                finish();
                break;
            case R.id.btnPreMonth: // 单击月份减按钮的响应
                // Moving the pager by one fires onPageSelected, so the buttons take the same
                // direction and card-update path as a swipe.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                break;
            case R.id.btnNextMonth:// 单击月份加按钮的响应
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                break;
            default:
                break;
        }
    }


    /***************************************************************************
     *
     * Description: 点击任意日期的响应事件
     * @field CustomDate date  --> 所点日期
     *
     **************************************************************************/
    @Override
    public void clickDate(CustomDate date) {
        // Rebuilds the day list from the whole month. An order is kept when its consult or
        // reservation order's general date, cut to its first ten characters, equals
        // date.toString().
        _orderBeanDayList.clear();
        for (int i = 0; i < _orderBeanList.size(); i ++) {
            // substring(0, 10) needs a general date of at least ten characters, otherwise it
            // throws.
            if(_orderBeanList.get(i).getConsultOrder() != null && _orderBeanList.get(i).getConsultOrder().getGeneralDate().substring(0, 10).equals(date.toString())) {
                _orderBeanDayList.add(_orderBeanList.get(i));
            }

            if(_orderBeanList.get(i).getReservationOrder() != null && _orderBeanList.get(i).getReservationOrder().getGeneralDate().substring(0, 10).equals(date.toString())) {
                _orderBeanDayList.add(_orderBeanList.get(i));
            }
        }

        _reservationsListAdapter.notifyDataSetChanged();

        // Marks the tapped date on the card that the current pager position maps to.
        mShowViews = adapter.getAllItems();
        mShowViews[mViewPager.getCurrentItem() % mShowViews.length].updateSelectData(date);
    }


    /***************************************************************************
     *
     * Description: 月份切换时更新标题并查询当月订单
     * @field CustomDate date  --> 要跳转的月份
     *
     **************************************************************************/
    @Override
    public void changeDate(CustomDate date) {
        // Only the month number is compared, so another call for the same month sends no query.
        if(_selectMonth != date.month) {
            _selectMonth = date.month;
            // For example year Y and month 7 show as "Y年7月".
            _monthText.setText(date.year + "年" + date.month + "月");

            String strMonth = String.valueOf(date.month);
            if(date.month < 10) {
                strMonth = "0" + String.valueOf(date.month);
            }
            _startDate = String.valueOf(date.year) + strMonth + "01";
            _endDate = String.valueOf(date.year) + strMonth + "31";

            getDoctorPatientsList(_startDate, _endDate);
        }
    }

    /***************************************************************************
     *
     * Description:  这里是当前滑动到的视图，不是调用的时候的视图，
     * 要找到调用的时候的视图，那就是点击当前或者上一个视图的按钮，对应的索引是mCurrentIndex
     * @field int position   --> position -1的视图为上一个月，+1的视图为下一个月
     *
     **************************************************************************/
    private void measureDirection(int position) {

        // A larger position means the next month and a smaller one the previous month, for example
        // 498 to 499 gives RIGHT. An equal position leaves mDirection as it was.
        if (position > mCurrentIndex) {
            mDirection = SildeDirection.RIGHT;

        } else if (position < mCurrentIndex) {
            mDirection = SildeDirection.LEFT;

        }

        // Stored for the next comparison.
        mCurrentIndex = position;
    }
    /**
     * Runs after each successful fetch. It redraws only the card at the pager's current item; the
     * other two cards get _orderBeanList when updateCalendarView slides them in.
     */
    private void updateCalendarData() {
        mShowViews = adapter.getAllItems();
        // Redraws the order markers of the card shown after a fetch.
        mShowViews[mViewPager.getCurrentItem() % mShowViews.length].update(_orderBeanList);
    }
    /***************************************************************************
     *
     * Description: 用于判定日历VIew滑动方向，及在滑动时附加到上个月时间的底下
     * ，左滑最新VIew和右滑最新VIew数据是不一致的，因为每次只准备3个月的格子数据，
     * 且如果每次滑动都是刷新为中间这个月，那么右滑最多一次就不能再右滑了，
     * 这里做下处理
     * @field int position   --> position -1的视图为上一个月，+1的视图为下一个月
     *
     **************************************************************************/
    private void updateCalendarView(int position) {
        // The card at position modulo 3 is the one just selected. RIGHT and LEFT each hand it the
        // current month's orders; NO_SILDE leaves it unchanged.
        mShowViews = adapter.getAllItems();
        if (mDirection == SildeDirection.RIGHT) {
            mShowViews[position % mShowViews.length].rightSlide(_orderBeanList);
        } else if (mDirection == SildeDirection.LEFT) {
            mShowViews[position % mShowViews.length].leftSlide(_orderBeanList);
        }
        // Reset so a later selection at the same position does not slide the card again.
        mDirection = SildeDirection.NO_SILDE;
    }

    /*************************************************************************
     *
     * Description:  获取日历信息
     * @field String startDate  --> 开始日期
     * @field String endDate  --> 结束日期
     * @field QueryRemindOrdersRequest req  --> 请求对象
     *
     ************************************************************************/
    private void getDoctorPatientsList(String startDate, String endDate) {
        // assignCommonRequest fills the shared request fields before the date range is set on the
        // request.
        QueryRemindOrdersRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryRemindOrdersRequest());
        req.setStartDate(startDate);
        req.setEndDate(endDate);

        HttpClientUtils.getInstance().getClient().defineInteraction(req)
                .compose(RxNettys.filterProgress())
                .compose(RxUtils.applyIO2UI())
                .subscribe(new Subscriber<QueryRemindOrdersResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast; both lists keep their previous contents.
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(QueryRemindOrdersResponse resp) {
                        // Code "0" marks success. Any other code shows the server message and
                        // leaves the lists untouched.
                        if (resp.getCode().equals("0")) {
                            _orderBeanList.clear();
                            // Both lists are replaced, so the list shows every order of the month
                            // until a day is tapped. A null or empty order array leaves both lists
                            // empty.
                            _orderBeanDayList.clear();
                            if (resp.getOrders() != null && resp.getOrders().length > 0) {
                                _orderBeanList.addAll(Arrays.asList(resp.getOrders()));
                                _orderBeanDayList.addAll(Arrays.asList(resp.getOrders()));
                            }

                            _reservationsListAdapter.notifyDataSetChanged();
                            // The list is notified first, then the current calendar card is
                            // redrawn from the new month list.
                            updateCalendarData();
                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the delete result code reloads the current range; other results leave the data as
        // it is.
        if (resultCode == RequestCodeConstant.RESULTCODE_ORDER_DELETE) {
            getDoctorPatientsList(_startDate, _endDate);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        // postion indexes _orderBeanDayList, the list the adapter shows, not the month list.
        OrderBean bean = _orderBeanDayList.get(postion);
        // A consult order takes precedence; otherwise the reservation order is read and must be
        // non-null.
        if(bean.getConsultOrder() != null) {
            Intent intent = new Intent(_mContext, OrderDetailsActivity.class);
            intent.putExtra("orderId", bean.getConsultOrder().getOrderId());
            intent.putExtra("serviceTypeId", bean.getConsultOrder().getServiceType().getServiceTypeId());
            startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_ORDER_TO_DETAILS);
        } else {
            Intent intent = new Intent(_mContext, OrderDetailsActivity.class);
            intent.putExtra("orderId", bean.getReservationOrder().getOrderId());
            intent.putExtra("serviceTypeId", bean.getReservationOrder().getServiceType().getServiceTypeId());
            startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_ORDER_TO_DETAILS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(_mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dates are empty until initData has run. Once set, each return to the foreground
        // re-queries the month currently shown, for example after coming back from the order
        // details page.
        if(!CommonUtils.isStringEmpty(_startDate) && !CommonUtils.isStringEmpty(_endDate)) {
            getDoctorPatientsList(_startDate, _endDate);
        }
        MobclickAgent.onPageStart(_mActivityName); //统计页面
        MobclickAgent.onResume(_mContext);
    }
}

/*
 * Shows a doctor's notices and information items on a two-page pager, with a tab header above it;
 * the header's two tappable layouts and the swipe listener keep the highlighted tab and the
 * visible page in step. onCreateView reads the doctor id from the arguments and calls InitWidge,
 * which builds both list pages, wires their bottom-load listeners and sends three requests: the
 * new-dynamic mark, the first information page and the first notice page. Each list pages by a
 * sequence marker that starts at "LAST" and is replaced by the last received item's sequence.
 * Replies are appended to the bean lists given to the adapters, and the stored subscriptions are
 * cancelled in onDestroyView.
 */
package cn.pelnonex.onco.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorNewDynamicMarkRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorNewDynamicMarkResponse;
import cn.pelnonex.api.c2s.common.QueryInformationsRequest;
import cn.pelnonex.api.c2s.common.QueryInformationsResponse;
import cn.pelnonex.api.c2s.common.QueryNoticesRequest;
import cn.pelnonex.api.c2s.common.QueryNoticesResponse;
import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.api.c2s.common.bean.NoticeBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.doctordetail.InformationDetailActivity;
import cn.pelnonex.onco.activity.doctordetail.NoticeDetailActivity;
import cn.pelnonex.onco.adapter.InfomationAdapter;
import cn.pelnonex.onco.adapter.NoticeAdapter;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.onco.widget.listview.DropDownListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jocean.http.util.RxNettys;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;
import rx.Subscription;

/**
 * DoctorDetailInfomationFragment(通知和资讯)
 */
public class DoctorDetailInfomationFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * 控件定义
     */
    private ViewPager _viewpagerDoctorDetailInfomation;
    /**
     * Unread badges: queryDoctorNewDynamicMark only ever shows them, and selecting the matching
     * tab by tap or swipe hides them again.
     */
    private TextView _txtUnreadNotice;
    private TextView _txtUnreadInfo;
    private TextView _txtDoctorDetailInfomationInfo;
    private TextView _txtDoctorDetailInfomationNotice;
    private RelativeLayout _layDoctorDetailInfomationNotice;
    private RelativeLayout _layDoctorDetailInfomationInfo;
    /**
     * Lists found inside the two pager pages; reaching the bottom of either one calls its query
     * method to append the next page.
     */
    private DropDownListView _noticeList;
    private DropDownListView _infoList;
    /**
     * 变量定义
     */
    private List<View> _listViews;
    private static final Logger LOG = LoggerFactory.getLogger(DoctorDetailInfomationFragment.class);
    private PelnonexOncoApplication _application;
    /**
     * Backing lists handed to the adapters; they are only ever appended to, and onItemClick looks
     * up the clicked item here by its position.
     */
    private ArrayList<InformationBean> _informationBeanList = new ArrayList<InformationBean>();
    private ArrayList<NoticeBean> _noticeBeanList = new ArrayList<NoticeBean>();
    private NoticeAdapter _noticeAdapter;
    private InfomationAdapter _infomationAdapter;
    /**
     * Paging markers sent as the request's max value; both start at "LAST", and each successful
     * non-empty reply replaces one with the sequence of its last item.
     */
    private String _seqNotice;
    private String _seqInfo;
    private String _doctorId;
    /**
     * Holds only the most recent request for each list, because every query overwrites the field;
     * onDestroyView cancels what these fields hold.
     */
    private Subscription _infoSubscription;
    private Subscription _noticeSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.doctor_detail_infomation, container, false);
        _application = PelnonexOncoApplication.getInstance();
        // The fragment must be created with an arguments bundle holding "doctorId"; getArguments()
        // returns null when none was set, and this line would then throw.
        _doctorId = getArguments().getString("doctorId");
        // Must run after _doctorId is read, since InitWidge sends requests that carry it.
        InitWidge(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the list callbacks from touching views and adapters after the view is
        // gone; a field is still null if its query never got past the network check.
        if (_infoSubscription != null) {
            _infoSubscription.unsubscribe();
        }
        if (_noticeSubscription != null) {
            _noticeSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Function 初始化控件
     * 
     * @param view
     *              View
     */
    private void InitWidge(View view) {
        // 分页起点标记
        _seqNotice = "LAST";
        _seqInfo = "LAST";
        _application = PelnonexOncoApplication.getInstance();
        /**
         * 为控件赋值
         */
        _layDoctorDetailInfomationNotice = (RelativeLayout) view.findViewById(R.id.lay_doctor_detail_infomation_notice);
        // Both header layouts use this fragment as their listener; onClick tells them apart by
        // view id.
        _layDoctorDetailInfomationNotice.setOnClickListener(this);
        _layDoctorDetailInfomationInfo = (RelativeLayout) view.findViewById(R.id.lay_doctor_detail_infomation_info);
        _layDoctorDetailInfomationInfo.setOnClickListener(this);
        _txtUnreadNotice = (TextView) view.findViewById(R.id.txt_unread_notice);
        _txtUnreadInfo = (TextView) view.findViewById(R.id.txt_unread_info);
        _txtDoctorDetailInfomationNotice = (TextView) view.findViewById(R.id.txt_doctor_detail_infomation_notice);
        _txtDoctorDetailInfomationInfo = (TextView) view.findViewById(R.id.txt_doctor_detail_infomation_info);
        _viewpagerDoctorDetailInfomation = (ViewPager) view.findViewById(R.id.viewpager_doctor_detail_infomation);
        _listViews = new ArrayList<View>();
        // Both pages inflate the same layout, so each has its own list with the same id; looking
        // it up in each page view gives two separate lists.
        LayoutInflater mInflater = getActivity().getLayoutInflater();
        View viewNotice = mInflater.inflate(R.layout.common_push_to_refresh_list, null);
        View viewInfo = mInflater.inflate(R.layout.common_push_to_refresh_list, null);
        _listViews.add(viewNotice);
        _listViews.add(viewInfo);
        // The adapter keeps a reference to _listViews, so the pages must be added before this
        // point.
        _viewpagerDoctorDetailInfomation.setAdapter(new MyPagerAdapter(_listViews));
        _viewpagerDoctorDetailInfomation.setCurrentItem(0);
        // Swiping between pages runs the same tab styling as tapping a header.
        _viewpagerDoctorDetailInfomation.setOnPageChangeListener(new MyOnPageChangeListener());
        // pushToRefreshListView
        _noticeList = (DropDownListView) viewNotice.findViewById(R.id.common_push_to_refresh_list);
        _infoList = (DropDownListView) viewInfo.findViewById(R.id.common_push_to_refresh_list);
        _noticeList = (DropDownListView) viewNotice.findViewById(R.id.common_push_to_refresh_list);
        _noticeAdapter = new NoticeAdapter(getActivity(), _noticeBeanList);
        _noticeList.setAdapter(_noticeAdapter);
        _noticeList.setOnItemClickListener(this);
        // Drop-down refresh is off; only bottom loading is enabled, and its listener fetches the
        // next page with the current marker.
        _noticeList.setDropDownStyle(false);
        _noticeList.setAutoLoadOnBottom(true);
        _noticeList.setOnBottomStyle(true);
        _noticeList.setOnBottomListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Loads the next notice page from _seqNotice.
                    queryNotices();
                }
            });
        _infoList = (DropDownListView) viewInfo.findViewById(R.id.common_push_to_refresh_list);
        _infomationAdapter = new InfomationAdapter(getActivity(), _informationBeanList);
        _infoList.setAdapter(_infomationAdapter);
        _infoList.setOnItemClickListener(this);
        _infoList.setDropDownStyle(false);
        _infoList.setAutoLoadOnBottom(true);
        _infoList.setOnBottomStyle(true);
        _infoList.setOnBottomListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    queryInformations();
                }
            });
        // The three requests run independently, and their replies may arrive in any order.
        queryDoctorNewDynamicMark();
        queryInformations();
        queryNotices();
    }

    /**
     * Function 查询医生新动态小红标
     */
    public void queryDoctorNewDynamicMark() {
        // assignCommonRequest returns the request in its own type, so the doctor id can be set on
        // it afterwards.
        QueryDoctorNewDynamicMarkRequest req = _application.assignCommonRequest(new QueryDoctorNewDynamicMarkRequest());
        req.setDoctorId(_doctorId);
        // filterProgress drops progress events so only the decoded response reaches onNext; this
        // subscription is not stored in a field.
        _application.getHttpClientUtils().getClient().defineInteraction(req).compose(RxNettys.<QueryDoctorNewDynamicMarkResponse> filterProgress()).compose(RxUtils.applyIO2UI())
                .subscribe(new Subscriber<QueryDoctorNewDynamicMarkResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        // Errors are ignored, so both badges stay in their current state.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(QueryDoctorNewDynamicMarkResponse resp) {
                            // Only a reply with code "0" is used; a badge is shown when its flag
                            // is set and is never hidden here.
                            if (resp.getCode().equals("0")) {
                                if (resp.getDynamicMark().isHasNewNotice()) {
                                    _txtUnreadNotice.setVisibility(View.VISIBLE);
                                }
                                if (resp.getDynamicMark().isHasNewInformation()) {
                                    _txtUnreadInfo.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Notice tab: hide its badge, highlight it, grey out the other tab and show page 0.
            case R.id.lay_doctor_detail_infomation_notice:
                _txtUnreadNotice.setVisibility(View.INVISIBLE);
                _layDoctorDetailInfomationNotice.setBackgroundResource(R.drawable.common_list_btn_pressed_shape);
                _txtDoctorDetailInfomationNotice.setTextColor(getResources().getColor(R.color.white));
                _layDoctorDetailInfomationInfo.setBackgroundColor(getResources().getColor(R.color.white));
                _txtDoctorDetailInfomationInfo.setTextColor(getResources().getColor(R.color.common_text_color_grey));
                // If this changes the page, the ViewPager also calls onPageSelected, which applies
                // the same styling again.
                _viewpagerDoctorDetailInfomation.setCurrentItem(0);
                break;
            // Information tab: the mirror image of the notice case, ending on page 1.
            case R.id.lay_doctor_detail_infomation_info:
                _txtUnreadInfo.setVisibility(View.INVISIBLE);
                _layDoctorDetailInfomationNotice.setBackgroundColor(getResources().getColor(R.color.white));
                _txtDoctorDetailInfomationNotice.setTextColor(getResources().getColor(R.color.common_text_color_grey));
                _layDoctorDetailInfomationInfo.setBackgroundResource(R.drawable.common_list_btn_pressed_shape);
                _txtDoctorDetailInfomationInfo.setTextColor(getResources().getColor(R.color.white));
                _viewpagerDoctorDetailInfomation.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * 继承PagerAdapter，泛型适配器
     * 
     */
    public class MyPagerAdapter extends PagerAdapter {
        /**
         * Serves the fixed page views it was given rather than creating new ones.
         */
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        // 删除指定位置的Page
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mListViews.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        // 初始化并返回某viewpager position位置的Page
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // 判断View和Object的关系
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    /**
     * 继承OnPageChangeListener接口
     * 
     * @Function: 页卡切换监听器
     * 
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        // currentIndex为当前页卡
        public void onPageSelected(int currentIndex) {
            // Index 0 styles the notice tab; every other index is treated as the information page.
            if (currentIndex == 0) {
                _txtUnreadNotice.setVisibility(View.INVISIBLE);
                _layDoctorDetailInfomationNotice.setBackgroundResource(R.drawable.common_list_btn_pressed_shape);
                _txtDoctorDetailInfomationNotice.setTextColor(getResources().getColor(R.color.white));
                _layDoctorDetailInfomationInfo.setBackgroundColor(getResources().getColor(R.color.white));
                _txtDoctorDetailInfomationInfo.setTextColor(getResources().getColor(R.color.common_text_color_grey));
                // Setting the page that is already current does not change the page.
                _viewpagerDoctorDetailInfomation.setCurrentItem(0);
            } else {
                _txtUnreadInfo.setVisibility(View.INVISIBLE);
                _layDoctorDetailInfomationNotice.setBackgroundColor(getResources().getColor(R.color.white));
                _txtDoctorDetailInfomationNotice.setTextColor(getResources().getColor(R.color.common_text_color_grey));
                _layDoctorDetailInfomationInfo.setBackgroundResource(R.drawable.common_list_btn_pressed_shape);
                _txtDoctorDetailInfomationInfo.setTextColor(getResources().getColor(R.color.white));
                _viewpagerDoctorDetailInfomation.setCurrentItem(1);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 继承OnClickListener接口实现分页滑动
     * 
     */
    public class MyOnClickListener implements View.OnClickListener {
        /**
         * Page index that onClick moves the pager to.
         */
        private int index = 0;

        public MyOnClickListener(int position) {
            index = position;
        }

        @Override
        public void onClick(View v) {
            _viewpagerDoctorDetailInfomation.setCurrentItem(index);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list that was clicked picks the detail screen; any parent other than the notice list
        // is treated as the information list.
        if (parent.equals(_noticeList)) {
            Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
            // The click position is used directly as the index into the notice beans.
            intent.putExtra("noticeId", _noticeBeanList.get(position).getNoticeId());
            intent.putExtra("doctorId", _doctorId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), InformationDetailActivity.class);
            intent.putExtra("informationId", _informationBeanList.get(position).getInformationId());
            intent.putExtra("doctorId", _doctorId);
            startActivity(intent);
        }
    }

    /*******************************************************************************************************************
     * 
     * @Description: 向服务器发送请求关于资讯的数据
     *
     *******************************************************************************************************************
     */
    private void queryInformations() {
        // With no network the request is skipped, but onBottomComplete is still called, as it is
        // after every other outcome.
        if (!CommonUtils.isNetWorkConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            _infoList.onBottomComplete();
        } else {
            QueryInformationsRequest req = _application.assignCommonRequest(new QueryInformationsRequest());
            // The marker is "LAST" for the first page and then the last received item's sequence.
            req.setMax(_seqInfo);
            req.setDoctorId(_doctorId);
            // Replaces any earlier information subscription, so only the latest one is cancelled
            // in onDestroyView.
            _infoSubscription = _application.getHttpClientUtils().getClient().defineInteraction(req).compose(RxNettys.<QueryInformationsResponse> filterProgress()).compose(RxUtils.applyIO2UI())
                    .subscribe(new Subscriber<QueryInformationsResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The marker is left unchanged, so the next bottom-load asks for
                                // the same page again.
                                Toast.makeText(getActivity(), R.string.error_system_fail, Toast.LENGTH_LONG).show();
                                _infoList.onBottomComplete();
                            }

                            @Override
                            public void onNext(QueryInformationsResponse resp) {
                                if (resp.getCode().equals("0")) {
                                    // A null or empty array leaves the marker and the list
                                    // unchanged, but hasMore is still updated below.
                                    if (resp.getInformations() != null && resp.getInformations().length > 0) {
                                        // 获取到最后资讯的sequence
                                        _seqInfo = resp.getInformations()[resp.getInformations().length - 1].getSequence();
                                        _informationBeanList.addAll(Arrays.asList(resp.getInformations()));
                                    }
                                    _infomationAdapter.notifyDataSetChanged();
                                    // The server's hasMore flag decides whether the list keeps
                                    // offering bottom loads.
                                    _infoList.setHasMore(resp.isHasMore());
                                } else {
                                    // A non-zero code shows the server's message and leaves the
                                    // marker, the list and hasMore as they were.
                                    Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                // Runs on every success and failure reply, so a failed page never
                                // leaves the bottom-load unfinished.
                                _infoList.onBottomComplete();
                            }
                        });
        }
    }

    /*******************************************************************************************************************
     * 
     * @Description: 向服务器发送请求关于通知的数据
     *
     *******************************************************************************************************************
     */
    private void queryNotices() {
        // Same offline handling as queryInformations: show a toast and complete the bottom-load
        // without sending a request.
        if (!CommonUtils.isNetWorkConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            _noticeList.onBottomComplete();
        } else {
            QueryNoticesRequest req = _application.assignCommonRequest(new QueryNoticesRequest());
            // Sends _seqNotice, which starts at "LAST" and then holds the last received notice's
            // sequence.
            req.setMax(_seqNotice);
            req.setDoctorId(_doctorId);
            // Overwrites any earlier notice subscription, so onDestroyView cancels only the latest
            // one.
            _noticeSubscription = _application.getHttpClientUtils().getClient().defineInteraction(req).compose(RxNettys.<QueryNoticesResponse> filterProgress()).compose(RxUtils.applyIO2UI())
                    .subscribe(new Subscriber<QueryNoticesResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request keeps _seqNotice, so the next bottom-load
                                // retries the same page.
                                Toast.makeText(getActivity(), R.string.error_system_fail, Toast.LENGTH_LONG).show();
                                _noticeList.onBottomComplete();
                            }

                            @Override
                            public void onNext(QueryNoticesResponse resp) {
                                if (resp.getCode().equals("0")) {
                                    // A reply with no notices changes neither the marker nor the
                                    // list, but still updates hasMore.
                                    if (resp.getNotices() != null && resp.getNotices().length > 0) {
                                        // 获取到最后通知的sequence
                                        _seqNotice = resp.getNotices()[resp.getNotices().length - 1].getSequence();
                                        _noticeBeanList.addAll(Arrays.asList(resp.getNotices()));
                                    }
                                    _noticeAdapter.notifyDataSetChanged();
                                    _noticeList.setHasMore(resp.isHasMore());
                                } else {
                                    // A non-zero code shows the server's message, and the marker,
                                    // the list and hasMore stay as they were.
                                    Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                _noticeList.onBottomComplete();
                            }
                        });
        }
    }
}

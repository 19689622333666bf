package cn.pelnonex.onco.activity.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorInteractionRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorNewDynamicMarkRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorNewDynamicMarkResponse;
import cn.pelnonex.api.c2s.common.QueryExperiencesRequest;
import cn.pelnonex.api.c2s.common.QueryExperiencesResponse;
import cn.pelnonex.api.c2s.common.QueryPresentsRequest;
import cn.pelnonex.api.c2s.common.QueryPresentsResponse;
import cn.pelnonex.api.c2s.common.QueryThankNotesRequest;
import cn.pelnonex.api.c2s.common.QueryThankNotesResponse;
import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.c2s.common.bean.PresentBean;
import cn.pelnonex.api.c2s.common.bean.ThankNoteBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.doctordetail.FeedbackAddActivity;
import cn.pelnonex.onco.activity.doctordetail.FeedbackDetailActivity;
import cn.pelnonex.onco.activity.doctordetail.PresentAddActivity;
import cn.pelnonex.onco.adapter.ExperienceAdapter;
import cn.pelnonex.onco.adapter.PresentAdapter;
import cn.pelnonex.onco.adapter.ThankNotesAdapter;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.listview.DropDownListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

public class DoctorDetailFeedBackFragment extends Fragment implements OnClickListener,
        android.widget.AdapterView.OnItemClickListener {
    private static final Logger LOG = LoggerFactory.getLogger(DoctorDetailFeedBackFragment.class);

    private String _doctorId;
    private ExperienceAdapter _experienceAdapter;
    private ThankNotesAdapter _thankNotesAdapter;
    private PresentAdapter _presentsAdapter;
    private PelnonexOncoApplication _application;
    private TextView _txtDoctorDetailFeedbackExperience;
    private TextView _txtDoctorDetailFeedbackThankNote;
    private TextView _txtDoctorDetailFeedbackPresent;
    private TextView _txtDoctorExperienceCount;
    private TextView _txtDoctorPresentCount;
    private TextView _txtDoctorThankNoteCount;
    private TextView _txtUnreadExperience;
    private TextView _txtUnreadPresent;
    private TextView _txtUnreadThankNote;
    private RelativeLayout _layDoctorDetailFeedbackExperience;
    private RelativeLayout _layDoctorDetailFeedbackThankNote;
    private RelativeLayout _layDoctorDetailFeedbackPresent;
    private ViewPager _viewpagerDoctorDetailFeedback;
    private List<View> _listViews;
    private DropDownListView _experienceList;
    private DropDownListView _thankNoteList;
    private DropDownListView _presentsList;
    private Button _btnDoctorExperience;
    private Button _btnDoctorThankNote;
    private Button _btnDoctorPresent;

    /**
     * Paging cursors, one per tab. "LAST" asks for the first page. After each non-empty page the
     * cursor becomes the sequence of the last item returned, and the next request sends it as max.
     */
    private String _seqExperience;
    private String _seqThankNote;
    private String _seqPresent;
    
    /**
     * Follow type from queryDoctorInteraction. It stays 0 until that response arrives, so the
     * experience button shows the prompt dialog until a type of 2 has been loaded.
     */
    private int _followType;
    /**
     * These lists are passed to the adapters by reference. Change them in place and call
     * notifyDataSetChanged; do not assign new lists.
     */
    private ArrayList<ExperienceBean> _experienceBeanList = new ArrayList<ExperienceBean>();
    private ArrayList<ThankNoteBean> _thankNoteBeanList = new ArrayList<ThankNoteBean>();
    private ArrayList<PresentBean> _presentBeanList = new ArrayList<PresentBean>();
    
    /**
     * Keeps the tab headers in step with swipes. The selected tab gets the pressed background and
     * white text, and its unread badge is hidden. The others get a white background and grey text.
     */
    public class MyOnPageChangeListener implements OnPageChangeListener {
        /**
         * Indexes follow the page order set in InitWidge. Any index other than 0, 1 or 2 changes
         * nothing.
         */
        @Override
        public void onPageSelected(int currentIndex) {
            if (currentIndex == 0) {
                _txtUnreadExperience.setVisibility(View.INVISIBLE);
                _layDoctorDetailFeedbackExperience.setBackgroundResource(R.drawable.common_list_btn_pressed_shape);
                _txtDoctorDetailFeedbackExperience.setTextColor(getResources().getColor(R.color.white));

                _layDoctorDetailFeedbackThankNote.setBackgroundColor(getResources().getColor(R.color.white));
                _txtDoctorDetailFeedbackThankNote.setTextColor(getResources().getColor(R.color.common_text_color_grey));
                _layDoctorDetailFeedbackPresent.setBackgroundColor(getResources().getColor(R.color.white));
                _txtDoctorDetailFeedbackPresent.setTextColor(getResources().getColor(R.color.common_text_color_grey));
                _viewpagerDoctorDetailFeedback.setCurrentItem(0);
            } else if (1 == currentIndex) {
                _txtUnreadThankNote.setVisibility(View.INVISIBLE);
                _layDoctorDetailFeedbackExperience.setBackgroundColor(getResources().getColor(R.color.white));
                _txtDoctorDetailFeedbackExperience.setTextColor(getResources().getColor(R.color.common_text_color_grey));

                _layDoctorDetailFeedbackThankNote.setBackgroundResource(R.drawable.common_list_btn_pressed_shape);
                _txtDoctorDetailFeedbackThankNote.setTextColor(getResources().getColor(R.color.white));
                _layDoctorDetailFeedbackPresent.setBackgroundColor(getResources().getColor(R.color.white));
                _txtDoctorDetailFeedbackPresent.setTextColor(getResources().getColor(R.color.common_text_color_grey));
                _viewpagerDoctorDetailFeedback.setCurrentItem(1);
            } else if (2 == currentIndex) {
                _txtUnreadPresent.setVisibility(View.INVISIBLE);
                _layDoctorDetailFeedbackExperience.setBackgroundColor(getResources().getColor(R.color.white));
                _txtDoctorDetailFeedbackExperience.setTextColor(getResources().getColor(R.color.common_text_color_grey));

                _layDoctorDetailFeedbackThankNote.setBackgroundColor(getResources().getColor(R.color.white));
                _txtDoctorDetailFeedbackThankNote.setTextColor(getResources().getColor(R.color.common_text_color_grey));
                _layDoctorDetailFeedbackPresent.setBackgroundResource(R.drawable.common_list_btn_pressed_shape);
                _txtDoctorDetailFeedbackPresent.setTextColor(getResources().getColor(R.color.white));
                _viewpagerDoctorDetailFeedback.setCurrentItem(2);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * Moves the pager to the fixed index given at construction. Header styling then follows from
     * onPageSelected.
     */
    public class MyOnClickListener implements OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            _viewpagerDoctorDetailFeedback.setCurrentItem(index);
        }
    }

    /**
     * Serves the three fixed page views built in InitWidge. Each view is its own page key.
     */
    public class MyPagerAdapter extends PagerAdapter {
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(mListViews.get(arg1));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        /**
         * The view is added and returned as the page object, which is what isViewFromObject
         * compares against.
         */
        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(mListViews.get(arg1), 0);
            return mListViews.get(arg1);
        }

        /**
         * Identity check, valid only because instantiateItem returns the view itself.
         */
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == (arg1);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        /**
         * Returns no state, and restoreState ignores what it is given, so nothing of the pager is
         * kept through this adapter.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.doctor_detail_feedback, container, false);
        _application = PelnonexOncoApplication.getInstance();
        // The fragment needs arguments holding "doctorId". Without arguments this call fails on a
        // null Bundle. A missing key leaves _doctorId null, and that null is sent in every
        // request.
        Bundle bundle = getArguments();
        _doctorId = bundle.getString("doctorId");
        InitWidge(view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the header, the three pages and their lists, then fires all five queries once per
     * view creation.
     */
    private void InitWidge(View view) {
        // Cursors have to be set before the queries at the end of this method, because those
        // queries send them as max.
        _seqPresent = "LAST";
        _seqThankNote = "LAST";
        _seqExperience = "LAST";
        _application = PelnonexOncoApplication.getInstance();
        _layDoctorDetailFeedbackExperience = (RelativeLayout) view.findViewById(R.id.lay_doctor_detail_feedback_experience);
        _layDoctorDetailFeedbackExperience.setOnClickListener(this);
        _layDoctorDetailFeedbackThankNote = (RelativeLayout) view.findViewById(R.id.lay_doctor_detail_feedback_thanknote);
        _layDoctorDetailFeedbackThankNote.setOnClickListener(this);
        _layDoctorDetailFeedbackPresent = (RelativeLayout) view.findViewById(R.id.lay_doctor_detail_feedback_present);
        _layDoctorDetailFeedbackPresent.setOnClickListener(this);
        _txtDoctorDetailFeedbackExperience = (TextView) view.findViewById(R.id.txt_doctor_detail_feedback_experience);
        _txtDoctorDetailFeedbackThankNote = (TextView) view.findViewById(R.id.txt_doctor_detail_feedback_thanknote);
        _txtDoctorDetailFeedbackPresent = (TextView) view.findViewById(R.id.txt_doctor_detail_feedback_present);
        _viewpagerDoctorDetailFeedback = (ViewPager) view.findViewById(R.id.viewpager_doctor_detail_feedback);
        _listViews = new ArrayList<View>();
        LayoutInflater mInflater = getActivity().getLayoutInflater();
        View viewExperience = mInflater.inflate(R.layout.doctor_detail_feedback_experience, null);
        View viewThankNote = mInflater.inflate(R.layout.doctor_detail_feedback_thanknote, null);
        View viewPresent = mInflater.inflate(R.layout.doctor_detail_feedback_present, null);
        // Page order is experience = 0, thank note = 1, present = 2. The indexes in onPageSelected
        // and onClick rely on this order.
        _listViews.add(viewExperience);
        _listViews.add(viewThankNote);
        _listViews.add(viewPresent);
        _viewpagerDoctorDetailFeedback.setAdapter(new MyPagerAdapter(_listViews));
        _viewpagerDoctorDetailFeedback.setCurrentItem(0);
        // The listener is attached after setCurrentItem(0), so the initial selection does not run
        // onPageSelected, and the experience badge is not hidden by it.
        _viewpagerDoctorDetailFeedback.setOnPageChangeListener(new MyOnPageChangeListener());

        _btnDoctorExperience = (Button) viewExperience.findViewById(R.id.btn_doctor_experience);
        _btnDoctorExperience.setOnClickListener(this);
        _btnDoctorPresent = (Button) viewPresent.findViewById(R.id.btn_doctor_present);
        _btnDoctorPresent.setOnClickListener(this);
        _btnDoctorThankNote = (Button) viewThankNote.findViewById(R.id.btn_doctor_thankNote);
        _btnDoctorThankNote.setOnClickListener(this);

        _txtDoctorExperienceCount = (TextView) viewExperience.findViewById(R.id.txt_experience_count);
        _txtDoctorPresentCount = (TextView) viewPresent.findViewById(R.id.txt_present_count);
        _txtDoctorThankNoteCount = (TextView) viewThankNote.findViewById(R.id.txt_thankNote_count);

        // Badges live in the outer layout, while counts and lists live in the page views. Look
        // each one up in the view that holds it.
        _txtUnreadExperience = (TextView) view.findViewById(R.id.txt_unread_experience);
        _txtUnreadThankNote = (TextView) view.findViewById(R.id.txt_unread_thanknote);
        _txtUnreadPresent = (TextView) view.findViewById(R.id.txt_unread_present);

        _experienceList = (DropDownListView) viewExperience.findViewById(R.id.list_experience);
        _thankNoteList = (DropDownListView) viewThankNote.findViewById(R.id.list_thanknote);
        _presentsList = (DropDownListView) viewPresent.findViewById(R.id.list_present);

        // The adapter wraps the bean list. Paging appends to that list and then notifies this
        // adapter.
        _thankNotesAdapter = new ThankNotesAdapter(getActivity(), _thankNoteBeanList);
        _thankNoteList.setAdapter(_thankNotesAdapter);
        _thankNoteList.setOnItemClickListener(this);
        _thankNoteList.setDropDownStyle(false);
        // Reaching the bottom calls the bottom listener, which loads the next page from the
        // current cursor.
        _thankNoteList.setAutoLoadOnBottom(true);
        _thankNoteList.setOnBottomStyle(true);
        _thankNoteList.setOnBottomListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                queryThankNote();
            }
        });

        _experienceAdapter = new ExperienceAdapter(getActivity(), _experienceBeanList);
        _experienceList.setAdapter(_experienceAdapter);
        _experienceList.setOnItemClickListener(this);
        _experienceList.setDropDownStyle(false);
        _experienceList.setAutoLoadOnBottom(true);
        _experienceList.setOnBottomStyle(true);
        _experienceList.setOnBottomListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                queryExperiences();
            }
        });

        _presentsAdapter = new PresentAdapter(getActivity(), _presentBeanList);
        _presentsList.setAdapter(_presentsAdapter);
        _presentsList.setDropDownStyle(false);
        _presentsList.setAutoLoadOnBottom(true);
        _presentsList.setOnBottomStyle(true);
        _presentsList.setOnBottomListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                queryPresents();
            }
        });
        // The five requests are independent, so their responses may arrive in any order.
        queryDoctorNewDynamicMark();
        queryExperiences();
        queryThankNote();
        queryPresents();
        queryDoctorInteraction();
    }

    /**
     * The three header cases repeat onPageSelected for clicks. Keep the two in step when styling
     * changes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.lay_doctor_detail_feedback_experience:
            _txtUnreadExperience.setVisibility(View.INVISIBLE);

            _layDoctorDetailFeedbackExperience.setBackgroundResource(R.drawable.common_list_btn_pressed_shape);
            _txtDoctorDetailFeedbackExperience.setTextColor(getResources().getColor(R.color.white));

            _layDoctorDetailFeedbackThankNote.setBackgroundColor(getResources().getColor(R.color.white));
            _txtDoctorDetailFeedbackThankNote.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _layDoctorDetailFeedbackPresent.setBackgroundColor(getResources().getColor(R.color.white));
            _txtDoctorDetailFeedbackPresent.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _viewpagerDoctorDetailFeedback.setCurrentItem(0);
            break;

        case R.id.lay_doctor_detail_feedback_thanknote:
            _txtUnreadThankNote.setVisibility(View.INVISIBLE);
            _layDoctorDetailFeedbackExperience.setBackgroundColor(getResources().getColor(R.color.white));
            _txtDoctorDetailFeedbackExperience.setTextColor(getResources().getColor(R.color.common_text_color_grey));

            _layDoctorDetailFeedbackThankNote.setBackgroundResource(R.drawable.common_list_btn_pressed_shape);
            _txtDoctorDetailFeedbackThankNote.setTextColor(getResources().getColor(R.color.white));
            _layDoctorDetailFeedbackPresent.setBackgroundColor(getResources().getColor(R.color.white));
            _txtDoctorDetailFeedbackPresent.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _viewpagerDoctorDetailFeedback.setCurrentItem(1);
            break;

        case R.id.lay_doctor_detail_feedback_present:
            _txtUnreadPresent.setVisibility(View.INVISIBLE);
            _layDoctorDetailFeedbackExperience.setBackgroundColor(getResources().getColor(R.color.white));
            _txtDoctorDetailFeedbackExperience.setTextColor(getResources().getColor(R.color.common_text_color_grey));

            _layDoctorDetailFeedbackThankNote.setBackgroundColor(getResources().getColor(R.color.white));
            _txtDoctorDetailFeedbackThankNote.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _layDoctorDetailFeedbackPresent.setBackgroundResource(R.drawable.common_list_btn_pressed_shape);
            _txtDoctorDetailFeedbackPresent.setTextColor(getResources().getColor(R.color.white));
            _viewpagerDoctorDetailFeedback.setCurrentItem(2);
            break;

        case R.id.btn_doctor_experience:
            if(_application.getMetadataUtils().isGuest()){
                guestDialog(getActivity());
            }else{
                // Guests are sent to login first. Only follow type 2 opens the editor; any other
                // value, including the initial 0, shows the prompt dialog.
                if(_followType == Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW){// 只有互动状态为2的时候才能写看病经验
                    Intent intentExperience = new Intent(getActivity(), FeedbackAddActivity.class);
                    intentExperience.putExtra("doctorId", _doctorId);
                    intentExperience.putExtra("fromType", "from_type_doctor_experience");
                    // 3001 reloads the experience list and the counts in onActivityResult.
                    startActivityForResult(intentExperience, RequestCodeConstant.REQUESTCODE_BY_FEEDBACK_EXPERIENCE);
                    
                }else{
                    new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.common_text_prompt))
                    .setMessage(getResources().getString(R.string.dialog_expression))
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    }).show();
                }
            }
            break;

        case R.id.btn_doctor_present:
            if(_application.getMetadataUtils().isGuest()){
                guestDialog(getActivity());
            }else{
                Intent intentPresent = new Intent(getActivity(), PresentAddActivity.class);
                intentPresent.putExtra("doctorId", _doctorId);
                intentPresent.putExtra("fromType", "from_type_doctor_present");
                // 3003 has no case of its own in onActivityResult, so only the counts are
                // refreshed afterwards.
                startActivityForResult(intentPresent, RequestCodeConstant.REQUESTCODE_BY_FEEDBACK_PRESENT);
                
            }
            break;

        case R.id.btn_doctor_thankNote:
            if(_application.getMetadataUtils().isGuest()){
                guestDialog(getActivity());
            }else{
                Intent intentThankNote = new Intent(getActivity(), FeedbackAddActivity.class);
                intentThankNote.putExtra("doctorId", _doctorId);
                intentThankNote.putExtra("fromType", "from_type_doctor_ThankNote");
                // 3002 reloads the thank-note list and the counts in onActivityResult.
                startActivityForResult(intentThankNote, RequestCodeConstant.REQUESTCODE_BY_FEEDBACK_THANKNOTE);
                
            }
            break;

        default:
            break;
        }
    }

    /*
     * 获得该医生对应用户是否有新动态未看
     */
    public void queryDoctorNewDynamicMark(){
        // Errors are ignored here. Badges are only ever turned on here; they are hidden only when
        // their tab is selected.
        QueryDoctorNewDynamicMarkRequest req = _application.assignCommonRequest(new QueryDoctorNewDynamicMarkRequest());
        req.setDoctorId(_doctorId);
        _application.getHttpClientUtils().getClient().defineInteraction(req).compose(RxNettys.<QueryDoctorNewDynamicMarkResponse>filterProgress())
        .compose(RxUtils.<QueryDoctorNewDynamicMarkResponse> applyIO2UI()).subscribe(new Subscriber<QueryDoctorNewDynamicMarkResponse>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
            }

            @Override
            public void onNext(QueryDoctorNewDynamicMarkResponse resp) {
                // "0" is the success code in every response handled in this class.
                if (resp.getCode().equals("0")) {
                    
                    if(resp.getDynamicMark().isHasNewExperience()){
                        _txtUnreadExperience.setVisibility(View.VISIBLE);
                    }
                    if(resp.getDynamicMark().isHasNewThankNote()){
                        _txtUnreadThankNote.setVisibility(View.VISIBLE);
                    }
                    if(resp.getDynamicMark().isHasNewPresent()){
                        _txtUnreadPresent.setVisibility(View.VISIBLE);
                    }                 
                }
            }

        });
        
    }
    
    /**
     * Only the experience and thank-note lists register this listener, so presents never arrive
     * here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        switch (parent.getId()) {
            case R.id.list_experience:
                intent = new Intent(getActivity(), FeedbackDetailActivity.class);
                // The position is used directly as an index into the bean list backing this
                // adapter.
                intent.putExtra("experienceId", _experienceBeanList.get(position).getExperienceId());
                intent.putExtra("fromType", "from_type_doctor_experience");
                startActivity(intent);

                break;
            case R.id.list_thanknote:
                intent = new Intent(getActivity(), FeedbackDetailActivity.class);
                intent.putExtra("thankNoteId", _thankNoteBeanList.get(position)
                        .getThankNoteId());
                intent.putExtra("fromType", "from_type_doctor_ThankNote");
                startActivity(intent);

                break;

            default:
                break;
        }

    }

    /**
     * Loads the next thank-note page. With no network it only shows a toast and ends the bottom
     * loading, and no request is sent.
     */
    private void queryThankNote() {
        if (!CommonUtils.isNetWorkConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            _thankNoteList.onBottomComplete();
        } else {
            QueryThankNotesRequest req = _application.assignCommonRequest(new QueryThankNotesRequest());
            // Sends "LAST" for the first page, otherwise the last sequence already loaded.
            req.setMax(_seqThankNote);
            req.setDoctorId(_doctorId);

            // The callbacks below touch views and read getActivity(), so results have to be
            // delivered on the main thread; the applyIO2UI step is what this chain uses for that.
            _application.getHttpClientUtils().getClient().defineInteraction(req)
                    .compose(RxNettys.<QueryThankNotesResponse> filterProgress())
                    .compose(RxUtils.<QueryThankNotesResponse> applyIO2UI())
                    .subscribe(new Subscriber<QueryThankNotesResponse>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(final Throwable e) {
                            LOG.warn("exception when queryThankNote, detail:{}",
                                    ExceptionUtils.exception2detail(e));
                            if (getActivity() == null) {
                                return;
                            }
                            Toast.makeText(getActivity(), R.string.error_system_fail, Toast.LENGTH_LONG).show();
                            _thankNoteList.onBottomComplete();
                        }

                        @Override
                        public void onNext(QueryThankNotesResponse resp) {
                            if (getActivity() == null) {
                                return;
                            }
                            if (resp.getCode().equals("0")) {
                                if (resp.getThankNotes() != null && resp.getThankNotes().length > 0) {
                                    // Cursor step: if this page returns 10 notes, the next
                                    // request's max is notes[9].getSequence(). A null or empty
                                    // page leaves the cursor and the list unchanged, but hasMore
                                    // and the bottom state below are still updated.
                                    _seqThankNote = resp.getThankNotes()[resp.getThankNotes().length - 1]
                                            .getSequence();
                                    // Pages are appended, never replaced. A full reload must clear
                                    // this list and reset the cursor first; onActivityResult does
                                    // that.
                                    _thankNoteBeanList.addAll(Arrays.asList(resp.getThankNotes()));
                                }

                                // Notified even when the page is empty, so a cleared list redraws.
                                _thankNotesAdapter.notifyDataSetChanged();

                                _thankNoteList.setHasMore(resp.isHasMore());

                            } else {
                                Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            // Runs on both the success and the error-code branch, so the list
                            // leaves its loading-at-bottom state whenever a response arrives.
                            _thankNoteList.onBottomComplete();
                        }
                    });

        }

    }

    /**
     * Same paging as queryThankNote, applied to the experience list and its cursor.
     */
    private void queryExperiences() {
        if (!CommonUtils.isNetWorkConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            _experienceList.onBottomComplete();
        } else {
            QueryExperiencesRequest req = _application.assignCommonRequest(new QueryExperiencesRequest());
            req.setMax(_seqExperience);
            req.setDoctorId(_doctorId);

            _application.getHttpClientUtils().getClient().defineInteraction(req)
                    .compose(RxNettys.<QueryExperiencesResponse> filterProgress())
                    .compose(RxUtils.<QueryExperiencesResponse> applyIO2UI())
                    .subscribe(new Subscriber<QueryExperiencesResponse>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(final Throwable e) {
                            LOG.warn("exception when queryExperiences, detail:{}",
                                    ExceptionUtils.exception2detail(e));
                            if (getActivity() == null) {
                                return;
                            }
                            Toast.makeText(getActivity(), R.string.error_system_fail, Toast.LENGTH_LONG).show();
                            _experienceList.onBottomComplete();
                        }

                        @Override
                        public void onNext(QueryExperiencesResponse resp) {
                            if (getActivity() == null) {
                                return;
                            }
                            if (resp.getCode().equals("0")) {
                                if (resp.getExperiences() != null && resp.getExperiences().length > 0) {
                                    _seqExperience = resp.getExperiences()[resp.getExperiences().length - 1]
                                            .getSequence();
                                    _experienceBeanList.addAll(Arrays.asList(resp.getExperiences()));
                                }

                                _experienceAdapter.notifyDataSetChanged();

                                _experienceList.setHasMore(resp.isHasMore());

                            } else {
                                Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            _experienceList.onBottomComplete();
                        }
                    });
        }

    }

    /**
     * Same paging as queryThankNote for presents. onError logs nothing.
     */
    private void queryPresents() {
        if (!CommonUtils.isNetWorkConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            _presentsList.onBottomComplete();
        } else {
            QueryPresentsRequest req = _application.assignCommonRequest(new QueryPresentsRequest());
            req.setMax(_seqPresent);
            req.setDoctorId(_doctorId);

            _application.getHttpClientUtils().getClient().defineInteraction(req)
                    .compose(RxNettys.<QueryPresentsResponse> filterProgress())
                    .compose(RxUtils.<QueryPresentsResponse> applyIO2UI())
                    .subscribe(new Subscriber<QueryPresentsResponse>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(final Throwable e) {
                            if (getActivity() == null) {
                                return;
                            }
                            Toast.makeText(getActivity(), R.string.error_system_fail, Toast.LENGTH_LONG).show();
                            _presentsList.onBottomComplete();
                        }

                        @Override
                        public void onNext(QueryPresentsResponse resp) {
                            if (getActivity() == null) {
                                return;
                            }
                            if (resp.getCode().equals("0")) {
                                if (resp.getPresents() != null && resp.getPresents().length > 0) {
                                    _seqPresent = resp.getPresents()[resp.getPresents().length - 1].getSequence();
                                    _presentBeanList.addAll(Arrays.asList(resp.getPresents()));
                                }

                                _presentsAdapter.notifyDataSetChanged();

                                _presentsList.setHasMore(resp.isHasMore());

                            } else {
                                Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            _presentsList.onBottomComplete();
                        }
                    });

        }

    }

    /**
     * Loads the follow type and the three totals shown on the pages. It is called again after each
     * return from another screen.
     */
    private void queryDoctorInteraction() {
        if (!CommonUtils.isNetWorkConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            QueryDoctorInteractionRequest req = _application
                    .assignCommonRequest(new QueryDoctorInteractionRequest());
            req.setDoctorId(_doctorId);

            _application.getHttpClientUtils().getClient().defineInteraction(req)
                    .compose(RxNettys.<QueryDoctorInteractionResponse> filterProgress())
                    .compose(RxUtils.<QueryDoctorInteractionResponse> applyIO2UI())
                    .subscribe(new Subscriber<QueryDoctorInteractionResponse>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(final Throwable e) {
                            if (getActivity() == null) {
                                return;
                            }
                            Toast.makeText(getActivity(), R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(QueryDoctorInteractionResponse resp) {
                            if (getActivity() == null) {
                                return;
                            }
                            if (resp.getCode().equals("0")) {
                                // The only place _followType is set. The experience button in
                                // onClick depends on it.
                                _followType = resp.getInteraction().getFollowType();
                                // Totals come from this response, not from the loaded lists, so
                                // they can differ from the number of rows shown.
                                _txtDoctorExperienceCount.setText("共有" + resp.getInteraction().getExperienceCount() + "条看病经验");
                                _txtDoctorPresentCount.setText("共有" + resp.getInteraction().getPresentCount() + "个心意礼物");
                                _txtDoctorThankNoteCount.setText("共有" + resp.getInteraction().getThankNoteCount() + "封感谢信");

                            } else {
                                Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }

    }

    /**
     * Request codes: 3001 is a new experience, 3002 a new thank note, 3003 a new present, and 2002
     * is login. Only 3001 and 3002 reload their list. Every code, including 3003, 2002 and any
     * other, refreshes the counts and the follow type.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        case RequestCodeConstant.REQUESTCODE_BY_FEEDBACK_EXPERIENCE:
            // Order matters: reset the cursor, clear the list, re-enable paging and redraw the
            // emptied list before querying. The query appends, so skipping the clear would
            // duplicate items, and a stale cursor would fetch from the wrong point.
            _seqExperience = "LAST";
            _experienceBeanList.clear();
            _experienceList.setHasMore(true);
            _experienceAdapter.notifyDataSetChanged();
            queryExperiences();
            queryDoctorInteraction();
            break;
        case RequestCodeConstant.REQUESTCODE_BY_FEEDBACK_THANKNOTE:
            _seqThankNote = "LAST";
            _thankNoteBeanList.clear();
            _thankNoteList.setHasMore(true);
            _thankNotesAdapter.notifyDataSetChanged();
            queryThankNote();
            queryDoctorInteraction();
            break;
        // Presents (3003) and login (2002) land here. The present list keeps its old items and
        // cursor, and only the counts are refreshed.
        default:
            queryDoctorInteraction();
            break;
        }
    }
    
    /**
     * Shows no dialog. It starts login for result with 2002, which onActivityResult handles in its
     * default branch.
     */
    public void guestDialog(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
    }
}

/*
 * Shows the call records between a user and one doctor, from either side: the "isUser" intent
 * extra picks whether a user is viewing a doctor or a doctor is viewing a user. onCreate binds the
 * views first, then initData reads the intent extras, may fill an order summary from a passed
 * order, and starts network queries for the order, the other party's profile, their relationship
 * and the first page of call records. Each query checks connectivity, fills a request from
 * MetadataUtils (assignCommonRequest on the user side, assignCommonRequestForDoctor on the doctor
 * side) and updates views in its subscriber only when the response code is "0". Call records are
 * paged through the shared _sequence cursor: "LAST" asks for the first page and clears the list,
 * and each page moves the cursor to the sequence of its last record so the next scroll load
 * continues from there.
 */
package cn.pelnonex.call;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.bookkeeper.QueryPmdOrderDetailRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryPmdOrderDetailResponse;
import cn.pelnonex.api.c2s.bookkeeper.bean.PMDOrderBean;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionResponse;
import cn.pelnonex.api.c2s.common.bean.DoctorDetailBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.doctor.QueryUserAccountDetailRequest;
import cn.pelnonex.api.c2s.doctor.QueryUserAccountDetailResponse;
import cn.pelnonex.api.c2s.pmd.CallRecordsDetailBean;
import cn.pelnonex.api.c2s.pmd.QueryCallRecordsRequest;
import cn.pelnonex.api.c2s.pmd.QueryCallRecordsResponse;
import cn.pelnonex.call.adapter.CallRecordAdapter;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;
import cn.pelnonex.widget.pullrefresh.PullToRefreshBase;
import cn.pelnonex.widget.pullrefresh.PullToRefreshListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

public class CallRecordActivity extends Activity implements View.OnClickListener {
	private static final Logger LOG = LoggerFactory
			.getLogger(CallRecordActivity.class);

	private DisplayImageOptions _options;
	private LinearLayout _layUserInfo;
	private ImageView _imgHead;
	private TextView _txtUserName;
	private TextView _txtUserContent;
	private TextView _txtCallRecordCallTime;
	private TextView _txtCallRecordCallDate;
	private TextView _txtCallRecordCallStatus;
	private TextView _txtCallRecordServer;
	private LinearLayout _layDoctorServer;
	private TextView _txtUserCallRecordServer;
	private ImageView _imgServer;
	private Button _btnMessage;
	private Button _btnBuy;
	private LinearLayout _layCallRecordCallTime;
	private LinearLayout _layCallRecordCallDate;
	private View _viewLine;
	private Button _btnTell;
	/**
	 * Chosen once from the intent (default true). It decides which request variant every query and
	 * every list load uses: doctor-keyed for users, user-account-keyed for doctors.
	 */
	public boolean _isUser;
	/**
	 * When true, the order summary is taken from the "pmdOrder" intent extra, and the user-side
	 * order detail query is skipped.
	 */
	public boolean _isShowBuyBtn;
	public String _doctorId;
	public String _userId;
	public String _orderId;
	public DoctorDetailBean _doctorDetailBean;
	public UserAccountBean _userDetailBean;
	private PullToRefreshListView _listCallRecord;

	private CallRecordAdapter _callRecordAdapter;
	/**
	 * Passed to the adapter at creation. It is only changed in place here (clear and addAll), each
	 * time followed by notifyDataSetChanged, so the adapter and the list stay in step.
	 */
	private ArrayList<CallRecordsDetailBean> _callRecordsDetailBeanList = new ArrayList<CallRecordsDetailBean>();
	private String _sequence; /** 接口查询的从第几条开始的sequence */
	public Context _mContext;
	public PMDOrderBean _pmdOrder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.call_record);

		// initWidget must run first, because initData sets the adapter, visibilities and text on
		// views that initWidget looks up.
		initWidget();
		initData();
	}

	private void initWidget() {

		// Request callbacks capture this context for network checks, toasts and the adapter.
		_mContext = this;
		_layUserInfo = (LinearLayout) findViewById(R.id.lay_user_info);
		_layUserInfo.setOnClickListener(this);
		_imgHead = (ImageView) findViewById(R.id.img_head);
		_txtUserName = (TextView) findViewById(R.id.txt_user_name);
		_txtUserContent = (TextView) findViewById(R.id.txt_user_content);
		_txtCallRecordCallTime = (TextView) findViewById(R.id.txt_call_record_call_time);
		_txtCallRecordCallDate = (TextView) findViewById(R.id.txt_call_record_call_date);
		_txtCallRecordCallStatus = (TextView) findViewById(R.id.txt_call_record_call_status);
		_txtCallRecordServer = (TextView) findViewById(R.id.txt_call_record_server);
		_txtCallRecordServer.setOnClickListener(this);
		_layDoctorServer = (LinearLayout) findViewById(R.id.lay_doctor_server);
		_txtUserCallRecordServer = (TextView) findViewById(R.id.txt_user_call_record_server);
		_txtUserCallRecordServer.setOnClickListener(this);
		_imgServer = (ImageView) findViewById(R.id.img_server);
		_imgServer.setOnClickListener(this);
		_btnMessage = (Button) findViewById(R.id.btn_message);
		_btnMessage.setOnClickListener(this);
		_btnBuy = (Button) findViewById(R.id.btn_buy);
		_btnBuy.setOnClickListener(this);
		_btnTell = (Button) findViewById(R.id.btn_tell);
		_btnTell.setOnClickListener(this);
		_layCallRecordCallTime = (LinearLayout) findViewById(R.id.lay_call_record_call_time);
		_layCallRecordCallDate = (LinearLayout) findViewById(R.id.lay_call_record_call_date);
		_viewLine = findViewById(R.id.view_line);
		_listCallRecord = (PullToRefreshListView) findViewById(R.id.list_call_record);
		// Pull-down refresh is switched off and scroll loading is on, so the list is filled mainly
		// through onPullUpToRefresh.
		_listCallRecord.setPullRefreshEnabled(false);
		_listCallRecord.setScrollLoadEnabled(true);
		_listCallRecord.getListView().setDividerHeight(0);
		_listCallRecord
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {

						// Resetting the cursor to "LAST" makes the next response clear the list
						// and start again from the first page. Re-enabling "has more" lets scroll
						// loading resume after an earlier last page.
						setSequence("LAST");
						_listCallRecord.setHasMoreData(true);
						if (_isUser) {
							queryPmdCallRecordsForUser();
						} else {
							queryPmdCallRecordsForDoctor();
						}
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {

						// The cursor is left as the previous page set it, so this request asks for
						// the records after the last one already shown.
						if (_isUser) {
							queryPmdCallRecordsForUser();
						} else {
							queryPmdCallRecordsForDoctor();
						}
					}
				});
	}

	private void initData() {

		// The cursor starts at "LAST" so the first load of either variant replaces the list, not
		// appends to it.
		setSequence("LAST");

		// Head images are cached in memory, stretched to the view, decoded as RGB_565 and drawn
		// with rounded corners of radius 100, for both doctor and user avatars.
		_options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(100)).build();

		_isUser = getIntent().getBooleanExtra("isUser", true);

		_callRecordAdapter = new CallRecordAdapter(_mContext,
				_callRecordsDetailBeanList);
		_listCallRecord.getRefreshableView().setAdapter(_callRecordAdapter);

		_isShowBuyBtn = getIntent().getBooleanExtra("isShowBuyBtn", false);

		// The caller must pass a serializable "pmdOrder" whenever isShowBuyBtn is true, because it
		// is read at once for its id, duration, service time and status name.
		if (_isShowBuyBtn) {

			_btnBuy.setVisibility(View.VISIBLE);
			_pmdOrder = (PMDOrderBean) getIntent().getSerializableExtra(
					"pmdOrder");
			_orderId = _pmdOrder.getOrderId();
			_layCallRecordCallTime.setVisibility(View.VISIBLE);
			_layCallRecordCallDate.setVisibility(View.VISIBLE);
			_viewLine.setVisibility(View.VISIBLE);
			_txtCallRecordCallTime.setText(_pmdOrder.getFormatUsedDuration());
			_txtCallRecordCallDate.setText("有效期：" + _pmdOrder.getServiceTime());
			_txtCallRecordCallStatus.setText(_pmdOrder.getOrderStatus()
					.getOrderStatusName());

		} else {
			_btnBuy.setVisibility(View.GONE);
		}

		// User side: the single shared server text view is shown in place of the doctor's server
		// block, and the queries are keyed by the doctor id.
		if (_isUser) {

			_layDoctorServer.setVisibility(View.GONE);
			_txtUserCallRecordServer.setVisibility(View.VISIBLE);
			_txtUserCallRecordServer.setText(getResources().getString(
					R.string.call_record_server_user));
			_doctorId = getIntent().getStringExtra("doctorId");
			// With no "doctorId" extra, no query runs at all. The header, list and buttons keep
			// their initial layout state, and scroll loads would send a null doctor id.
			if (_doctorId != null) {

				// An order passed in the intent already supplies the summary, so the order detail
				// is fetched only when none was given.
				if (!_isShowBuyBtn) {
					queryOrderDetailForUser();
				}
				queryDoctorDetail();
				queryPmdCallRecordsForUser();
				queryDoctorInteractionForUser();
			}
		} else {

			// Doctor side: the tell button is always shown here. The "userId" extra is used as
			// given, even when null, as the key of all three queries.
			_btnTell.setVisibility(View.VISIBLE);
			_userId = getIntent().getStringExtra("userId");
			_layDoctorServer.setVisibility(View.VISIBLE);
			_txtUserCallRecordServer.setVisibility(View.GONE);
			_txtCallRecordServer.setText(getResources().getString(
					R.string.call_record_server_doctor));
			queryOrderDetailForDoctor();
			queryPmdCallRecordsForDoctor();
			queryDoctorInteractionForDoctor();

		}
	}

	/** 查询订单详情 */
	public void queryOrderDetailForUser() {

		// When offline, only a network error toast is shown and the order rows keep their current
		// visibility.
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			ToastUtils.showNetErrorMessage(_mContext);
		} else {
			// The user-side request is keyed by the doctor id. The doctor-side version below keys
			// the same request by user account id and uses the doctor metadata.
			QueryPmdOrderDetailRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryPmdOrderDetailRequest());
			req.setDoctorId(_doctorId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.<QueryPmdOrderDetailResponse> filterProgress())
					.compose(RxUtils.<QueryPmdOrderDetailResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryPmdOrderDetailResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							LOG.warn("exception when applyCallForUser, detail:{}",
									ExceptionUtils.exception2detail(e));
							NetUtils.isNetWorkConnected(_mContext);
						}

						@Override
						public void onNext(QueryPmdOrderDetailResponse resp) {
							// Any code other than "0" is ignored here without a message, unlike
							// the call record queries, which toast the server message.
							if (resp.getCode().equals("0")) {

								PMDOrderBean bean = resp.getOrder()
										.getPmdOrder();
								// The order id is kept whenever an order comes back, even if its
								// status does not reveal the summary rows below.
								if (bean != null) {
									_orderId = bean.getOrderId();
								}
								// The duration, validity and status rows are revealed only for
								// status ids "90", "91" and "96"; for any other status they keep
								// their previous visibility. A null order skips both this block
								// and the id update.
								if (bean != null
										&& ("90".equals(bean.getOrderStatus()
												.getOrderStatusId())
												|| "91".equals(bean
														.getOrderStatus()
														.getOrderStatusId()) || "96"
												.equals(bean.getOrderStatus()
														.getOrderStatusId()))) {
									_layCallRecordCallTime
											.setVisibility(View.VISIBLE);
									_layCallRecordCallDate
											.setVisibility(View.VISIBLE);
									_viewLine.setVisibility(View.VISIBLE);
									_txtCallRecordCallTime.setText(bean
											.getFormatUsedDuration());
									_txtCallRecordCallDate.setText("有效期："
											+ bean.getServiceTime());
									// For status "96" the status line shows the formatted days
									// remaining instead of the status name, and the user also gets
									// the tell button.
									if ("96".equals(bean.getOrderStatus()
											.getOrderStatusId())) {
										_txtCallRecordCallStatus.setText("剩余："
												+ bean.getFormatDaysRemaining());
										_btnTell.setVisibility(View.VISIBLE);
									} else {
										_txtCallRecordCallStatus.setText(bean
												.getOrderStatus()
												.getOrderStatusName());
									}
								}
							}
						}
					});
		}
	}

	/** 查询订单详情 */
	public void queryOrderDetailForDoctor() {

		if (!NetUtils.isNetWorkConnected(_mContext)) {
			ToastUtils.showNetErrorMessage(_mContext);
		} else {
			QueryPmdOrderDetailRequest req = MetadataUtils.getInstance()
					.assignCommonRequestForDoctor(
							new QueryPmdOrderDetailRequest());
			req.setUserAccountId(_userId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.<QueryPmdOrderDetailResponse> filterProgress())
					.compose(RxUtils.<QueryPmdOrderDetailResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryPmdOrderDetailResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							LOG.warn("exception when applyCallForUser, detail:{}",
									ExceptionUtils.exception2detail(e));
							NetUtils.isNetWorkConnected(_mContext);
						}

						@Override
						public void onNext(QueryPmdOrderDetailResponse resp) {
							if (resp.getCode().equals("0")) {

								PMDOrderBean bean = resp.getOrder()
										.getPmdOrder();
								if (bean != null) {
									_orderId = bean.getOrderId();
								}
								if (bean != null
										&& ("90".equals(bean.getOrderStatus()
												.getOrderStatusId())
												|| "91".equals(bean
														.getOrderStatus()
														.getOrderStatusId()) || "96"
												.equals(bean.getOrderStatus()
														.getOrderStatusId()))) {
									_layCallRecordCallTime
											.setVisibility(View.VISIBLE);
									_layCallRecordCallDate
											.setVisibility(View.VISIBLE);
									_viewLine.setVisibility(View.VISIBLE);
									_txtCallRecordCallTime.setText(bean
											.getFormatUsedDuration());
									_txtCallRecordCallDate.setText("有效期："
											+ bean.getServiceTime());
									// Same as the user-side handling, except the tell button is
									// left alone, since the doctor side already showed it in
									// initData.
									if ("96".equals(bean.getOrderStatus()
											.getOrderStatusId())) {

										_txtCallRecordCallStatus.setText("剩余："
												+ bean.getFormatDaysRemaining());
									} else {

										_txtCallRecordCallStatus.setText(bean
												.getOrderStatus()
												.getOrderStatusName());
									}
								}
							}
						}
					});
		}
	}

	/** 查询通话记录列表 */
	public void queryPmdCallRecordsForUser() {

		// Both refresh states are completed even when offline, so the list's loading indicator
		// does not stay in progress.
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			_listCallRecord.onPullDownRefreshComplete();
			_listCallRecord.onPullUpRefreshComplete();
			ToastUtils.showNetErrorMessage(_mContext);
		} else {
			QueryCallRecordsRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryCallRecordsRequest());
			req.setDoctorId(_doctorId);
			// The cursor is sent as the request's max: "LAST" for the first page, otherwise the
			// sequence of the last record already loaded.
			req.setMax(_sequence);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.<QueryCallRecordsResponse> filterProgress())
					.compose(RxUtils.<QueryCallRecordsResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryCallRecordsResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							LOG.warn("exception when applyCallForUser, detail:{}",
									ExceptionUtils.exception2detail(e));
							_listCallRecord.onPullDownRefreshComplete();
							_listCallRecord.onPullUpRefreshComplete();
							NetUtils.isNetWorkConnected(_mContext);
						}

						@Override
						public void onNext(QueryCallRecordsResponse resp) {
							// Loading states are completed before the code check, so a failed
							// response also ends the refresh.
							_listCallRecord.onPullDownRefreshComplete();
							_listCallRecord.onPullUpRefreshComplete();
							if (resp.getCode().equals("0")) {

								// Only a first-page load clears the list. Example: the first call
								// sends "LAST", gets records with sequences s1, s2, s3, clears,
								// shows three and moves the cursor to s3. The next scroll load
								// sends s3, skips the clear and appends.
								if (_sequence.equals("LAST")) {
									_callRecordsDetailBeanList.clear();
								}

								if (resp.getCallRecords() != null
										&& resp.getCallRecords().length > 0) {

									// The cursor moves only on a non-empty page. An empty first
									// page leaves it at "LAST", so the next load still replaces
									// the list.
									setSequence(resp
											.getCallRecords()[resp
											.getCallRecords().length - 1]
											.getSequence());
									_callRecordsDetailBeanList.addAll(Arrays
											.asList(resp.getCallRecords()));
								}
								// The adapter is notified even when nothing was added, because a
								// first-page load may have just emptied the list.
								_callRecordAdapter.notifyDataSetChanged();
								// The server's hasMore flag decides whether scroll loading may ask
								// for another page.
								_listCallRecord.setHasMoreData(resp.isHasMore());
							} else {
								// On a non-zero code the list and the cursor are left unchanged
								// and the server's message is shown.
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_LONG).show();
							}
						}
					});
		}
	}

	/** 查询与医生的互动关系 */
	protected void queryDoctorInteractionForUser() {

		// Unlike the other queries, this one is skipped without any toast when offline.
		if (NetUtils.isNetWorkConnected(CallRecordActivity.this)) {

			QueryDoctorInteractionRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryDoctorInteractionRequest());
			req.setDoctorId(_doctorId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.<QueryDoctorInteractionResponse> filterProgress())
					.compose(RxUtils.<QueryDoctorInteractionResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryDoctorInteractionResponse>() {

						@Override
						public void onCompleted() {

						}

						// Errors are dropped without logging, so the message button just stays in
						// its current state.
						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onNext(QueryDoctorInteractionResponse resp) {
							if (resp.getCode().equals("0")) {
								// The message button is only ever revealed here, never hidden,
								// when the interaction's follow type equals the follow constant.
								if (Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW == resp.getInteraction().getFollowType()) {
									_btnMessage.setVisibility(View.VISIBLE);
								}
							}
						}
					});
		}
	}

	/** 查询患者详情及与医生的关系 */
	protected void queryDoctorInteractionForDoctor() {

		if (NetUtils.isNetWorkConnected(CallRecordActivity.this)) {

			QueryUserAccountDetailRequest req = MetadataUtils.getInstance()
					.assignCommonRequestForDoctor(
							new QueryUserAccountDetailRequest());
			req.setUserAccountId(_userId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.<QueryUserAccountDetailResponse> filterProgress())
					.compose(RxUtils.<QueryUserAccountDetailResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryUserAccountDetailResponse>() {

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onNext(QueryUserAccountDetailResponse resp) {
							if (resp.getCode().equals("0")) {
								// Relation type "4" reveals the message button; any other relation
								// leaves it unchanged.
								if ("4".equals(resp.getDoctor()
										.getRelationType())) {
									_btnMessage.setVisibility(View.VISIBLE);
								}
								// The user account is kept, and the avatar is loaded into the same
								// head view used for doctors, with the shared rounded options.
								_userDetailBean = resp.getDoctor()
										.getUserAccount();
								ImageLoader
										.getInstance()
										.displayImage(
												resp.getDoctor()
														.getUserAccount()
														.getUserDetail()
														.getHeadPictureUrl(),
												_imgHead, _options);
								// The header text is the formatted name plus sex, age and health
								// type name, each added after a space only when present. Example:
								// with sex and age 30 but no health type, it becomes name + " " +
								// formatted sex + " 30".
								String name = FormatDataUtils
										.formatUserName(resp.getDoctor()
												.getUserAccount()
												.getUserDetail());
								if (resp.getDoctor().getUserAccount()
										.getUserDetail().getSex() != null) {
									name += " "
											+ FormatDataUtils
											.formatSex(resp.getDoctor()
													.getUserAccount()
													.getUserDetail().getSex());
								}
								if (resp.getDoctor().getUserAccount()
										.getUserDetail().getAge() != null) {

									name += " "
											+ resp.getDoctor()
											.getUserAccount().getUserDetail()
											.getAge();
								}
								if (resp.getDoctor().getUserAccount()
										.getUserDetail().getHealthType() != null) {
									name += " "
											+ resp.getDoctor()
											.getUserAccount().getUserDetail()
											.getHealthType()
											.getHealthTypeName();
								}
								_txtUserName.setText(name);
								// The content line is the province name, followed by the
								// healthcare type name only when both the type and its name are
								// non-null.
								if (resp.getDoctor().getUserAccount()
										.getUserDetail().getHealthcareType() != null
										&& resp.getDoctor()
												.getUserAccount()
												.getUserDetail()
												.getHealthcareType()
												.getHealthcareTypeName() != null) {

									_txtUserContent.setText(FormatDataUtils
											.getProvinceName(resp.getDoctor()
													.getUserAccount()
													.getUserDetail()
													.getProvince())
											+ " "
											+ resp.getDoctor()
													.getUserAccount()
													.getUserDetail()
													.getHealthcareType()
													.getHealthcareTypeName());

								} else {

									_txtUserContent.setText(FormatDataUtils
											.getProvinceName(resp.getDoctor()
													.getUserAccount()
													.getUserDetail()
													.getProvince()));
								}
							}
						}
					});
		}
	}

	/** 查询通话记录列表 */
	public void queryPmdCallRecordsForDoctor() {

		if (!NetUtils.isNetWorkConnected(_mContext)) {
			_listCallRecord.onPullDownRefreshComplete();
			_listCallRecord.onPullUpRefreshComplete();
			ToastUtils.showNetErrorMessage(_mContext);
		} else {
			// Same paging as the user-side load, but keyed by user account id and built with the
			// doctor metadata.
			QueryCallRecordsRequest req = MetadataUtils.getInstance()
					.assignCommonRequestForDoctor(new QueryCallRecordsRequest());
			req.setUserAccountId(_userId);
			req.setMax(_sequence);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.<QueryCallRecordsResponse> filterProgress())
					.compose(RxUtils.<QueryCallRecordsResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryCallRecordsResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							LOG.warn("exception when applyCallForUser, detail:{}",
									ExceptionUtils.exception2detail(e));
							_listCallRecord.onPullDownRefreshComplete();
							_listCallRecord.onPullUpRefreshComplete();
							NetUtils.isNetWorkConnected(_mContext);
						}

						@Override
						public void onNext(QueryCallRecordsResponse resp) {
							_listCallRecord.onPullDownRefreshComplete();
							_listCallRecord.onPullUpRefreshComplete();
							if (resp.getCode().equals("0")) {

								if (_sequence.equals("LAST")) {
									_callRecordsDetailBeanList.clear();
								}

								if (resp.getCallRecords() != null
										&& resp.getCallRecords().length > 0) {

									setSequence(resp
											.getCallRecords()[resp
											.getCallRecords().length - 1]
											.getSequence());

									_callRecordsDetailBeanList.addAll(Arrays
											.asList(resp.getCallRecords()));
								}

								_callRecordAdapter.notifyDataSetChanged();
								_listCallRecord.setHasMoreData(resp.isHasMore());
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_LONG).show();
							}
						}
					});
		}
	}

	/** 查询医生详情 */
	public void queryDoctorDetail() {

		// Offline, only the toast is shown; the header keeps its layout text.
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			ToastUtils.showNetErrorMessage(_mContext);
		} else {

			QueryDoctorDetailRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryDoctorDetailRequest());
			req.setDoctorId(_doctorId);

			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.<QueryDoctorDetailResponse> filterProgress())
					.compose(RxUtils.<QueryDoctorDetailResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryDoctorDetailResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							LOG.warn("exception when queryDoctorDetail, detail:{}",
									ExceptionUtils.exception2detail(e));
							NetUtils.isNetWorkConnected(_mContext);
						}

						@Override
						public void onNext(QueryDoctorDetailResponse resp) {

							if (resp.getCode().equals("0")) {
								_doctorDetailBean = resp.getDoctorAccount()
										.getDoctorDetail();
								// The doctor id is replaced with the one returned by the server,
								// so later requests use the server's value.
								_doctorId = _doctorDetailBean.getDoctorId();
								ImageLoader.getInstance().displayImage(
										_doctorDetailBean.getHeadPictureUrl(),
										_imgHead, _options);
								// The skill title name is added after a space only when a title is
								// present.
								if (_doctorDetailBean.getSkillTitle() != null) {
									_txtUserName.setText(FormatDataUtils
											.formatDoctorName(_doctorDetailBean)
											+ " "
											+ _doctorDetailBean.getSkillTitle()
													.getTitleName());
								} else {
									_txtUserName.setText(FormatDataUtils
											.formatDoctorName(_doctorDetailBean));
								}
								if (_doctorDetailBean.getHospital() != null) {
									_txtUserContent
											.setText(_doctorDetailBean
													.getHospital()
													.getHospitalName());
								}
								// The department is appended to whatever the content view already
								// holds, so with no hospital it follows the view's existing text.
								if (_doctorDetailBean.getDepartment() != null) {
									_txtUserContent.setText(_txtUserContent
											.getText()
											+ " "
											+ _doctorDetailBean
													.getDepartment()
													.getDepartmentName());
								}
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}

	/**
	 * Sole writer of the paging cursor: "LAST" restarts at the first page, and any other value is
	 * the sequence of the last record loaded.
	 */
	public void setSequence(String sequence) {
		_sequence = sequence;
	}

	@Override
	public void onClick(View v) {
	}
}

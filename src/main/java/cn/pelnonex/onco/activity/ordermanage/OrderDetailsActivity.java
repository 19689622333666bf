/*
 * Shows one order's details and offers only the actions that order's status allows. The launching
 * intent supplies the order id and the service type. onCreate binds the views, hides every type
 * section and bottom button, reveals the sections for the service type, and then queries the
 * server. The response goes to a filler for that type, which writes the text fields, stores the
 * pay and order status codes, and calls a button rule that only ever makes buttons visible.
 * Cancel, evaluate and a completed payment re-query the order, while delete and a successful image
 * upload close the screen.
 */
package cn.pelnonex.onco.activity.ordermanage;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.bookkeeper.EvaluateOrderRequest;
import cn.pelnonex.api.c2s.bookkeeper.EvaluateOrderResponse;
import cn.pelnonex.api.c2s.bookkeeper.QueryOrderDetailRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryOrderDetailResponse;
import cn.pelnonex.api.c2s.bookkeeper.bean.PMDOrderBean;
import cn.pelnonex.api.c2s.common.CancelOrderRequest;
import cn.pelnonex.api.c2s.common.CancelOrderResponse;
import cn.pelnonex.api.c2s.common.DeleteOrderRequest;
import cn.pelnonex.api.c2s.common.DeleteOrderResponse;
import cn.pelnonex.api.c2s.common.bean.ConsultOrderBean;
import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.common.bean.PresentBean;
import cn.pelnonex.api.c2s.common.bean.PresentTypeBean;
import cn.pelnonex.api.c2s.common.bean.ReservationOrderBean;
import cn.pelnonex.api.c2s.user.UpdateConsultOrderMultiMediasRequest;
import cn.pelnonex.api.c2s.user.UpdateConsultOrderMultiMediasResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.CommonPayActivity;
import cn.pelnonex.onco.activity.common.SelectImageActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDetailActivity;
import cn.pelnonex.onco.adapter.ImageGridAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.gridview.NoScrollGridView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.jocean.http.rosa.SignalClient.Attachment;
import org.jocean.http.rosa.SignalClient.ProgressiveSubscriber;
import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * [订单详情]
 */
public class OrderDetailsActivity extends BaseActivity {
    /**
     * Page name reported to the analytics agent in onResume and onPause, so each page-start event
     * has a matching page-end event.
     */
    private static final String _mActivityName = "订单详情";
    /**
     * Set to this activity in onCreate. Anonymous listeners and callbacks use it, because inside
     * them "this" refers to the inner object.
     */
    private Context _mContext;
    private NoScrollGridView _noScollGridViewUploadImage;
    private ImageGridAdapter _imageGridAdapter;
    /**
     * Rebuilt on every save from the images picked in this session. Only initUploadPicGV creates
     * it, so it exists only for service types that build the image grid.
     */
    private ArrayList<Attachment> _uploadAttachmentList;
    /**
     * Backing list of the grid adapter, in a fixed order: the add tile (id "add") at index 0 when
     * present, then the server's images, then images picked here. Position mapping in setListener,
     * onActivityResult and the save path depends on this order.
     */
    private List<MultiMediaBean> _multiMediaBeanList;
    private LinearLayout _layoutConsultSecond;
    private LinearLayout _layoutConsultThird;
    private LinearLayout _layoutConsultForth;
    private LinearLayout _layoutReservationPlusSecond;
    private LinearLayout _layoutReservationPlusThird;
    private LinearLayout _layoutPresentSecond;
    private LinearLayout _layoutPresentThird;
    private TextView _tvOrderId;
    private TextView _tvOrderTypeName;
    private TextView _tvOrderStatus;
    private TextView _tvCommitTime;
    private TextView _tvPhoneNum;
    private TextView _tvDoctorName;
    private TextView _tvConsultTime;
    private TextView _tvMoney;
    private TextView _tvDiscribe;
    private TextView _tvQuestion;
    private TextView _tvReserveDoctor;
    private TextView _tvReserveTime;
    private TextView _tvReserveDiscribe;
    private TextView _tvReserveSayToDoctor;
    private TextView _tvGiveDoctorName;
    private TextView _tvPresentMoney;
    private TextView _tvSendWords;
    private TextView _tvConsultTimeTitle;
    private Button _btnSave;
    private Button _btnPay;
    private Button _btnEvaluate;
    private Button _btnApplyCancel;
    private Button _btnDelete;
    private Button _btnContactServer;
    private Button _btnBuyAgain;
    /**
     * Service type code from the intent, and the value that picks the sections, filler and button
     * rule. 02, 03 and 04 share one path, while 01, 00 and 05 each have their own. Any other value
     * shows no type section and ignores the response. A null value throws NullPointerException at
     * its first equals call.
     */
    private String _serviceTypeId;
    private String _orderId;
    /**
     * Intent extra that is only compared against "present" when the screen is left.
     */
    private String _fromType;
    /**
     * Pay and order status codes copied from the latest response. The button rules read them, so
     * each filler must set them before calling its rule.
     */
    private String _payStatusId;
    private String _orderStatusId;
    private String _evaluateScore;
    private LinearLayout _layServerDuration;
    private TextView _tvOrderStatusTitle;
    private TextView _tvServerDuration;
    private String _finishOrderStatusId;
    /**
     * Set after a successful evaluate or cancel. backHandle then reports RESULTCODE_ORDER_FLUSH so
     * the caller can reload.
     */
    private boolean _isFlush;
    /**
     * Set when the pay screen returns RESULT_OK. backHandle treats it the same as _isFlush.
     */
    private boolean _justPay;
    /**
     * Grid position of the image last opened with a delete button. onActivityResult removes that
     * index when the viewer returns RESULT_OK.
     */
    private int _canDeletePosition;
    /**
     * True until the first response has put the server's images into the grid. This stops later
     * re-queries after cancel, pay or evaluate from appending the same images again.
     */
    private boolean _initPic = true;
    /**
     * Number of images the server returned on first load. With the add tile at index 0, those
     * images occupy positions 1 to n, so any position above n is a newly picked image. For
     * example, n = 2 makes position 3 the first new image.
     */
    private int _multiMediaBeansInitSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initData, because setLayoutByServiceType and the grid setup
        // write to them. setListener then installs the picker listener on the grid.
        super.onCreate(savedInstanceState);
        _mContext = this;
        setContentView(R.layout.activity_order_details);
        initWidget();
        initData();
        setListener();
    }

    @Override
    public void initActionBar() {
        // Replaces the default action bar with a custom layout. The left area sends its clicks to
        // this activity's onClick, which handles them through backHandle.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView _commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        _commonBarTitile.setText(getResources().getString(R.string.order_details));
        LinearLayout _commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        _commonBarLayLeft.setVisibility(View.VISIBLE);
        _commonBarLayLeft.setOnClickListener(this);
    }

    @Override
    public void initWidget() {
        // The grid is looked up here, but it gets its adapter only in initUploadPicGV, for the
        // consult service types.
        _noScollGridViewUploadImage = (NoScrollGridView) this.findViewById(
            R.id.no_scroll_gridview_consult_order_upload_image);
        _tvOrderId = (TextView) findViewById(R.id.tv_order_details_orderid);
        _tvOrderTypeName = (TextView) findViewById(R.id.tv_order_details_order_type);
        _tvOrderStatus = (TextView) findViewById(R.id.tv_order_details_order_status);
        _tvCommitTime = (TextView) findViewById(R.id.tv_order_details_commit_time);
        _tvOrderStatusTitle = (TextView) findViewById(R.id.tv_order_details_order_status_title);
        _tvPhoneNum = (TextView) findViewById(R.id.tv_order_details_phone_num);
        _tvDoctorName = (TextView) findViewById(R.id.tv_order_details_consult_doctor_name);
        _tvConsultTime = (TextView) findViewById(R.id.tv_order_details_consult_time);
        _tvConsultTimeTitle = (TextView) findViewById(R.id.tv_order_details_consult_time_title);
        _tvMoney = (TextView) findViewById(R.id.tv_order_details_consult_money);
        _tvDiscribe = (TextView) findViewById(R.id.tv_order_details_consult_discribe);
        _tvQuestion = (TextView) findViewById(R.id.tv_order_details_consult_question);
        _tvReserveDoctor = (TextView) findViewById(R.id.tv_order_details_reservation_plus_reserve_doctor);
        _tvReserveTime = (TextView) findViewById(R.id.tv_order_details_reservation_plus_reserve_time);
        _tvReserveDiscribe = (TextView) findViewById(R.id.tv_order_details_reservation_plus_discribe);
        _tvReserveSayToDoctor = (TextView) findViewById(R.id.tv_order_details_reservation_plus_say_to_doctor);
        _tvGiveDoctorName = (TextView) findViewById(R.id.tv_order_details_present_give_doctor);
        _tvPresentMoney = (TextView) findViewById(R.id.tv_order_details_present_money);
        _tvSendWords = (TextView) findViewById(R.id.tv_order_details_present_send_words);
        _layServerDuration = (LinearLayout) findViewById(R.id.lay_pmd_server_duration);
        // The service-duration row starts hidden. setPmdOrderDetail shows it only when a service
        // time is present.
        _layServerDuration.setVisibility(View.GONE);
        _tvServerDuration = (TextView) findViewById(R.id.tv_order_details_pmd_server_duration);
        _layoutConsultSecond = (LinearLayout) findViewById(R.id.layout_order_details_consult_second_part);
        _layoutConsultThird = (LinearLayout) findViewById(R.id.layout_order_details_consult_third_part);
        _layoutConsultForth = (LinearLayout) findViewById(R.id.layout_order_details_consult_forth_part);
        _layoutReservationPlusSecond = (LinearLayout) findViewById(
            R.id.layout_order_details_reservation_plus_second_part);
        _layoutReservationPlusThird = (LinearLayout) findViewById(
            R.id.layout_order_details_reservation_plus_third_part);
        _layoutPresentSecond = (LinearLayout) findViewById(R.id.layout_order_details_present_second_part);
        _layoutPresentThird = (LinearLayout) findViewById(R.id.layout_order_details_present_third_part);
        _btnSave = (Button) findViewById(R.id.btn_order_details_save);
        _btnPay = (Button) findViewById(R.id.btn_order_details_pay);
        _btnApplyCancel = (Button) findViewById(R.id.btn_order_details_apply_cancel);
        _btnSave = (Button) findViewById(R.id.btn_order_details_save);
        _btnPay = (Button) findViewById(R.id.btn_order_details_pay);
        _btnDelete = (Button) findViewById(R.id.btn_order_details_detele_order);
        _btnContactServer = (Button) findViewById(R.id.btn_order_details_contact_server);
        _btnEvaluate = (Button) findViewById(R.id.btn_order_details_evaluate);
        _btnBuyAgain = (Button) findViewById(R.id.btn_order_details_buy_again);
        // Every bottom button starts hidden. A button rule shows buttons only after a successful
        // response.
        goneBottomBtn();
    }

    /**
     * Hides each bottom button. queryOrderDetail calls this before every request, because the
     * rules only switch buttons to VISIBLE and would otherwise leave the previous status's buttons
     * showing.
     */
    private void goneBottomBtn() {
        _btnPay.setVisibility(View.GONE);
        _btnApplyCancel.setVisibility(View.GONE);
        _btnSave.setVisibility(View.GONE);
        _btnPay.setVisibility(View.GONE);
        _btnDelete.setVisibility(View.GONE);
        _btnContactServer.setVisibility(View.GONE);
        _btnEvaluate.setVisibility(View.GONE);
        _btnBuyAgain.setVisibility(View.GONE);
    }

    /**
     * [获取订单数据]
     */
    private void initData() {
        // The layout must be set up before the query, because it creates the image list that the
        // consult and PMD fillers append to.
        Intent intent = getIntent();
        _fromType = intent.getStringExtra("fromType");
        _orderId = intent.getStringExtra("orderId");
        _serviceTypeId = intent.getStringExtra("serviceTypeId");
        setLayoutByServiceType();
        queryOrderDetail();
    }

    /**
     * [根据服务类型序号显示对应布局]<br/>
     */
    private void setLayoutByServiceType() {
        // All seven type sections are hidden first, so only the sections chosen below end up
        // visible.
        _layoutConsultSecond.setVisibility(View.GONE);
        _layoutConsultThird.setVisibility(View.GONE);
        _layoutConsultForth.setVisibility(View.GONE);
        _layoutReservationPlusSecond.setVisibility(View.GONE);
        _layoutReservationPlusThird.setVisibility(View.GONE);
        _layoutPresentSecond.setVisibility(View.GONE);
        _layoutPresentThird.setVisibility(View.GONE);

        // Service types 02, 03 and 04 show the three consult sections, label cancel as an
        // application to cancel, and build the image grid.
        if (_serviceTypeId.equals("02") || _serviceTypeId.equals("03") || _serviceTypeId.equals("04")) {
            _layoutConsultSecond.setVisibility(View.VISIBLE);
            _layoutConsultThird.setVisibility(View.VISIBLE);
            _layoutConsultForth.setVisibility(View.VISIBLE);
            _btnApplyCancel.setText("申请取消订单");
            initUploadPicGV();
        } else if (_serviceTypeId.equals("01")) {
            _layoutConsultSecond.setVisibility(View.VISIBLE);
            _layoutConsultThird.setVisibility(View.VISIBLE);
            _layoutConsultForth.setVisibility(View.VISIBLE);
            _btnApplyCancel.setText("取消订单");
            _tvConsultTimeTitle.setText("购买时长");
            initUploadPicGV();
        } else if (_serviceTypeId.equals("00")) {
            _layoutReservationPlusSecond.setVisibility(View.VISIBLE);
            _layoutReservationPlusThird.setVisibility(View.VISIBLE);
        } else if (_serviceTypeId.equals("05")) {
            _layoutPresentSecond.setVisibility(View.VISIBLE);
            _layoutPresentThird.setVisibility(View.VISIBLE);
            // The present filler writes the pay status name into the status field, so the field's
            // title is switched to match.
            _tvOrderStatusTitle.setText(getResources().getString(R.string.order_details_pay_status));
        }
    }

    /**
     * Button rule for service types 02, 03 and 04. Order statuses 98, 99 and 90 make the grid
     * view-only, and 99 and 90 also offer delete. Status 01 offers cancel and save. Any other code
     * leaves every button hidden.
     */
    private void setConsultOrderBottomBtn() {
        // 已完成
        if (_orderStatusId.equals("98")) {
            cancelUpLoadPic();
            // 待回复
        } else if (_orderStatusId.equals("01")) {
            _btnApplyCancel.setVisibility(View.VISIBLE);
            _btnSave.setVisibility(View.VISIBLE);
            // 已取消
        } else if (_orderStatusId.equals("99")) {
            cancelUpLoadPic();
            _btnDelete.setVisibility(View.VISIBLE);
            // 已回复
        } else if (_orderStatusId.equals("03")) {
            // For status 03, cancel is always shown. If the pay status is anything other than "1",
            // the grid becomes view-only and pay replaces save. Otherwise save stays and the add
            // tile is restored.
            _btnApplyCancel.setVisibility(View.VISIBLE);
            _btnSave.setVisibility(View.VISIBLE);
            if (!_payStatusId.equals("1")) {
                cancelUpLoadPic();
                _btnSave.setVisibility(View.GONE);
                _btnPay.setVisibility(View.VISIBLE);
            } else {
                // An earlier response may have removed the add tile through cancelUpLoadPic. The
                // tile is reinserted at index 0 only when it is missing, so repeated refreshes
                // never add a second one. setListener runs again because cancelUpLoadPic replaced
                // the grid's click listener with the view-only one.
                if (_multiMediaBeanList.isEmpty() || !"add".equals(_multiMediaBeanList.get(0).getMultiMediaId())) {
                    MultiMediaBean addBean = new MultiMediaBean();
                    addBean.setMultiMediaId("add");
                    addBean.setFrontCoverUrl("drawable://2130903070");
                    _multiMediaBeanList.add(0, addBean);
                    _imageGridAdapter.notifyDataSetChanged();
                    setListener();
                }
                _btnSave.setVisibility(View.VISIBLE);
                _btnPay.setVisibility(View.GONE);
            }
            // 取消失败
        } else if (_orderStatusId.equals("90")) {
            cancelUpLoadPic();
            _btnDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * [处理按钮显示需求]
     */
    private void setPlusOrderBottomBtn() {
        // Reservation rule, reading only the order status: 01 or 11 offers cancel, 99 or 09 offers
        // delete, and any other code shows nothing.
        if (_orderStatusId.equals("01") || _orderStatusId.equals("11")) {
            _btnApplyCancel.setVisibility(View.VISIBLE);
        } else if (_orderStatusId.equals("99") || _orderStatusId.equals("09")) {
            _btnDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Present rule. Pay status "1" shows delete whatever the order status is. Pay status "0" with
     * order 99 shows delete, and with order 20 shows cancel and pay. Any other combination shows
     * nothing.
     */
    private void setPresentOrderBottomBtn() {
        if (_payStatusId.equals("1")) {
            _btnDelete.setVisibility(View.VISIBLE);
        } else if (_payStatusId.equals("0")) {
            if (_orderStatusId.equals("99")) {
                _btnDelete.setVisibility(View.VISIBLE);
            } else if (_orderStatusId.equals("20")) {
                _btnApplyCancel.setVisibility(View.VISIBLE);
                _btnPay.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the visibility checks and only changes the cancel label. For example, pay "0"
        // with order 20 shows cancel under the cancel-order string.
        if (_orderStatusId.equals("20")) { // 未付款
            if (_serviceTypeId.equals("05")) { // 增值服务
                _btnApplyCancel.setText(getResources().getString(R.string.order_details_cancel_order));
            }
        }
    }

    /**
     * PMD rule for service type 01. It always makes the grid view-only first, so save never
     * appears for these orders. It then branches on pay status and then on order status. For
     * example, pay "1" with order 90 shows delete and buy again, while pay "3" with order 95 shows
     * contact only.
     */
    private void setPmdOrderBottomBtn() {
        cancelUpLoadPic();
        if (_payStatusId.equals("0")) {// 未支付
            if (_orderStatusId.equals("95")) { // 预订失败
                _btnDelete.setVisibility(View.VISIBLE);
            } else if (_orderStatusId.equals("94")) {// 待支付
                _btnApplyCancel.setVisibility(View.VISIBLE);
                _btnPay.setVisibility(View.VISIBLE);
            }
        } else if (_payStatusId.equals("1")) {// 已支付
            if (_orderStatusId.equals("01")) {// 待确认
                _btnApplyCancel.setVisibility(View.VISIBLE);
                _btnContactServer.setVisibility(View.VISIBLE);
            } else if (_orderStatusId.equals("96")) {// 申请退款
                _btnContactServer.setVisibility(View.VISIBLE);
            } else if (_orderStatusId.equals("95")) {// 预订失败
                _btnDelete.setVisibility(View.VISIBLE);
                _btnContactServer.setVisibility(View.VISIBLE);
            } else if (_orderStatusId.equals("91")) {// 待评价
                _btnEvaluate.setVisibility(View.VISIBLE);
            } else if (_orderStatusId.equals("90")) {// 已评价
                _btnDelete.setVisibility(View.VISIBLE);
                _btnBuyAgain.setVisibility(View.VISIBLE);
            }
        } else if (_payStatusId.equals("3")) {// 已退款
            if (_orderStatusId.equals("95")) {// 预订失败
                _btnContactServer.setVisibility(View.VISIBLE);
            }
        } else if (_payStatusId.equals("4")) {// 退款失败
            if (_orderStatusId.equals("95")) {// 预订失败
                _btnContactServer.setVisibility(View.VISIBLE);
                _btnDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * [当订单状态为"已完成"时不能再上传照片]<br/>
     */
    private void cancelUpLoadPic() {
        // Removes the add tile only when it sits at index 0, so a second call removes nothing
        // more. A view-only listener then replaces the picker listener: every position, including
        // 0, opens the tapped image in the viewer with no delete option.
        if (_multiMediaBeanList.size() > 0 && _multiMediaBeanList.get(0).getMultiMediaId().equals("add")) {
            _multiMediaBeanList.remove(0);
        }
        _imageGridAdapter.notifyDataSetChanged();
        _noScollGridViewUploadImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(_mContext, ShowBigImageActivity.class);
                intent.putExtra("multiMedia", _multiMediaBeanList.get(position));
                startActivity(intent);
            }
        });
    }

    private void setListener() {
        // Picker listener, which assumes the add tile is at position 0. Tapping 0 opens image
        // selection. Any other position opens the viewer, but only images past the server count
        // get a delete button, so server images cannot be removed here.
        _noScollGridViewUploadImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Intent intent = new Intent(_mContext, SelectImageActivity.class);
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE);
                } else {
                    Intent intent = new Intent(_mContext, ShowBigImageActivity.class);
                    intent.putExtra("multiMedia", _multiMediaBeanList.get(position));
                    // For example, with two server images at positions 1 and 2, tapping position 3
                    // enables delete and records 3 for onActivityResult.
                    if (position > _multiMediaBeansInitSize) {
                        intent.putExtra("hasDeleteButton", true);
                        _canDeletePosition = position;
                    }
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE);
                }
            }
        });
    }

    // ***************************创建上传图片相关************************************//
    /**
     * [创建上传图片GridView的各项参数值]<br/>
     */
    private void initUploadPicGV() {
        // Creates both lists fresh, with only the add tile in the grid. The fillers append server
        // images after the tile, and onActivityResult appends picked images after those.
        _uploadAttachmentList = new ArrayList<Attachment>();
        _multiMediaBeanList = new ArrayList<MultiMediaBean>();
        MultiMediaBean addBean = new MultiMediaBean();
        addBean.setMultiMediaId("add");
        addBean.setFrontCoverUrl("drawable://2130903070");
        _multiMediaBeanList.add(addBean);
        _imageGridAdapter = new ImageGridAdapter(this, _multiMediaBeanList);
        _noScollGridViewUploadImage.setAdapter(_imageGridAdapter);
    }

    // ***************************异步请求**********************************************//

    /**
     * [查询订单详情]
     */
    private void queryOrderDetail() {
        // Without a network connection, a toast is shown and the method returns before hiding
        // buttons, so the current buttons stay as they are.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }
        goneBottomBtn();
        QueryOrderDetailRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryOrderDetailRequest());
        req.setOrderId(_orderId);
        // The dialog is dismissed in both onError and onNext, so it closes on failure as well as
        // on success.
        final CustomProgressDialog progressDialog = new CustomProgressDialog(this, "");
        progressDialog.show();
        // Progress events are filtered out of the stream, so onNext receives only the decoded
        // response.
        HttpClientUtils.getInstance().getClient().defineInteraction(req)
            .compose(RxNettys.<QueryOrderDetailResponse> filterProgress())
            .compose(RxUtils.<QueryOrderDetailResponse> applyIO2UI())
            .subscribe(new Subscriber<QueryOrderDetailResponse>() {
            @Override
            public void onError(Throwable throwable) {
                progressDialog.dismiss();
                Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(QueryOrderDetailResponse resp) {
                progressDialog.dismiss();
                // Any code other than "0" shows the server's message and leaves all buttons
                // hidden, because goneBottomBtn has already run.
                if (!resp.getCode().equals("0")) {
                    Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                OrderBean orderBean = resp.getOrder();
                // Uses the same grouping as setLayoutByServiceType. Each filler reads its own part
                // of the order: the consult order for 02 to 05, the reservation order for 00, and
                // the PMD order for 01.
                if (_serviceTypeId.equals("02") || _serviceTypeId.equals("03") || _serviceTypeId.equals("04")) {
                    setConsultOrderDetail(orderBean);
                } else if (_serviceTypeId.equals("00")) {
                    setReservationOrderDetail(orderBean);
                } else if (_serviceTypeId.equals("05")) {
                    setPresentOrderDetail(orderBean);
                } else if (_serviceTypeId.equals("01")) {
                    setPmdOrderDetail(orderBean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Fills the consult-style sections for type 01 from the PMD part of the response. It stores
     * the status codes and runs the PMD rule, and on first load appends the server's images to the
     * grid.
     */
    private void setPmdOrderDetail(OrderBean orderBean) {
        PMDOrderBean pmdOrderBean = orderBean.getPmdOrder();
        _tvOrderId.setText(pmdOrderBean.getOrderNumber());
        _tvOrderTypeName.setText(pmdOrderBean.getServiceType().getServiceTypeName());
        _tvOrderStatus.setText(pmdOrderBean.getOrderStatus().getOrderStatusName());
        String orderTime = pmdOrderBean.getOrderTime();
        // Drops the last three characters of the order time. For example, a 19-character value
        // keeps its first 16. A value shorter than three characters throws
        // StringIndexOutOfBoundsException.
        _tvCommitTime.setText(orderTime.substring(0, (orderTime.length() - 3)));
        _tvPhoneNum.setText(pmdOrderBean.getContactWay());
        _evaluateScore = pmdOrderBean.getEvaluateScore();// 仅保存 不显示
        // First and last name are joined with no separator. The field is written only when the
        // first name is non-empty, and otherwise keeps the layout's text.
        String doctorName = pmdOrderBean.getDoctorAccount().getDoctorDetail().getFirstName() + pmdOrderBean.getDoctorAccount().getDoctorDetail().getLastName();
        if (!TextUtils.isEmpty(pmdOrderBean.getDoctorAccount().getDoctorDetail().getFirstName())) {
            _tvDoctorName.setText(doctorName);
        }

        String consultTime = pmdOrderBean.getDuration().getDurationDescribe();
        if (!TextUtils.isEmpty(consultTime)) {
            _tvConsultTime.setText(consultTime);
        }

        // Stored before the button rule runs, because the rule reads both codes.
        _payStatusId = pmdOrderBean.getPayStatus().getPayStatusId();
        _orderStatusId = pmdOrderBean.getOrderStatus().getOrderStatusId();

        setPmdOrderBottomBtn();

        // Shows the duration row, hidden in initWidget, only when the order carries a service
        // time.
        String serverTime = pmdOrderBean.getServiceTime();
        if (!TextUtils.isEmpty(serverTime)) {
            _layServerDuration.setVisibility(View.VISIBLE);
            _tvServerDuration.setText(serverTime);
        }

        _tvMoney.setText(pmdOrderBean.getFormatOrderMoney());
        _tvDiscribe.setText(pmdOrderBean.getUserDescribe());
        _tvQuestion.setText(pmdOrderBean.getToDoctor());

        // Runs on the first response only. _initPic is cleared here even when the server returned
        // no images, so later refreshes never re-check.
        if (_initPic) {
            MultiMediaBean[] multiMediaBeans = pmdOrderBean.getMultiMedias();
            if (multiMediaBeans != null && multiMediaBeans.length > 0) {
                // Recording the count lets the picker listener and the save path tell server
                // images from newly picked ones.
                _multiMediaBeansInitSize = multiMediaBeans.length;
                for (MultiMediaBean multiMediaBean : multiMediaBeans) {
                    this._multiMediaBeanList.add(multiMediaBean);
                }
                this._imageGridAdapter.notifyDataSetChanged();
            }
            this._initPic = false;
        }
    }

    /**
     * [显示增值服务订单详情]<br/>
     * @param orderBean
     */
    private void setPresentOrderDetail(OrderBean orderBean) {
        // Present orders are read from the consult part of the response. The present type name is
        // used only when a present is attached; otherwise the type reads as the service name
        // followed by "()".
        ConsultOrderBean consultOrderBean = orderBean.getConsultOrder();
        String doctorName = consultOrderBean.getDoctorAccount().getDoctorDetail().getFirstName() + consultOrderBean.getDoctorAccount().getDoctorDetail().getLastName();
        PresentBean presentBean = consultOrderBean.getPresent();
        String presentTypeName = "";
        if (presentBean != null) {
            PresentTypeBean presentTypeBean = presentBean.getPresentType();
            presentTypeName = presentTypeBean.getPresentTypeName();
        }
        _tvOrderId.setText(consultOrderBean.getOrderNumber());
        _tvOrderTypeName.setText(consultOrderBean.getServiceType().getServiceTypeName()
                                 + "(" + presentTypeName + ")");
        // The status field shows the pay status name, which matches the title switched in
        // setLayoutByServiceType.
        _tvOrderStatus.setText(consultOrderBean.getPayStatus().getPayStatusName());
        String orderTime = consultOrderBean.getOrderTime();
        _tvCommitTime.setText(orderTime.substring(0, (orderTime.length() - 3)));
        _tvGiveDoctorName.setText(doctorName);
        _tvPresentMoney.setText(consultOrderBean.getFormatOrderMoney());
        _tvSendWords.setText(consultOrderBean.getDescription());
        // Both codes are stored before the present rule, which reads both.
        _orderStatusId = consultOrderBean.getOrderStatus().getOrderStatusId();
        _payStatusId = consultOrderBean.getPayStatus().getPayStatusId();
        setPresentOrderBottomBtn();
    }

    /**
     * [显示预约+服务订单详情]<br/>
     * @param orderBean
     */
    private void setReservationOrderDetail(OrderBean orderBean) {
        // Only the order status is stored, because the reservation rule does not read the pay
        // status.
        ReservationOrderBean reservationOrderBean = orderBean.getReservationOrder();
        String doctorName = reservationOrderBean.getDoctorAccount().getDoctorDetail().getFirstName() + reservationOrderBean.getDoctorAccount().getDoctorDetail().getLastName();
        _tvOrderId.setText(reservationOrderBean.getOrderNumber());
        _tvOrderTypeName.setText(reservationOrderBean.getServiceType().getServiceTypeName());
        _tvOrderStatus.setText(reservationOrderBean.getOrderStatus().getOrderStatusName());
        String orderTime = reservationOrderBean.getOrderTime();
        _tvCommitTime.setText(orderTime.substring(0, (orderTime.length() - 3)));
        _tvReserveDoctor.setText(doctorName);
        _tvReserveTime.setText(reservationOrderBean.getFormatGeneralDate());
        _tvReserveDiscribe.setText(reservationOrderBean.getDescription());
        _tvReserveSayToDoctor.setText(reservationOrderBean.getToDoctor());
        _orderStatusId = reservationOrderBean.getOrderStatus().getOrderStatusId();
        setPlusOrderBottomBtn();

    }

    /**
     * [显示网络问诊<图文/电话/视频>订单详情]<br/>
     * @param orderBean
     */
    private void setConsultOrderDetail(OrderBean orderBean) {
        // Fills the consult sections for types 02 to 04, stores the status codes, runs the consult
        // rule, and on first load appends the server's images to the grid.
        ConsultOrderBean consultOrderBean = orderBean.getConsultOrder();
        _tvOrderId.setText(consultOrderBean.getOrderNumber());
        _tvOrderTypeName.setText(consultOrderBean.getServiceType().getServiceTypeName());
        _tvOrderStatus.setText(consultOrderBean.getOrderStatus().getOrderStatusName());
        String orderTime = consultOrderBean.getOrderTime();
        _tvCommitTime.setText(orderTime.substring(0, (orderTime.length() - 3)));
        _tvPhoneNum.setText(consultOrderBean.getContactPhone());

        String doctorName = consultOrderBean.getDoctorAccount().getDoctorDetail().getFirstName() + consultOrderBean.getDoctorAccount().getDoctorDetail().getLastName();
        if (!TextUtils.isEmpty(consultOrderBean.getDoctorAccount().getDoctorDetail().getFirstName())) {
            _tvDoctorName.setText(doctorName);
        }

        String consultTime = consultOrderBean.getFormatGeneralDate();
        if (!TextUtils.isEmpty(consultTime)) {
            _tvConsultTime.setText(consultTime);
        }

        _payStatusId = consultOrderBean.getPayStatus().getPayStatusId();
        _orderStatusId = consultOrderBean.getOrderStatus().getOrderStatusId();

        // The rule runs before the images are appended. The add tile, when present, is already at
        // index 0, so the server images follow it and the position mapping holds.
        setConsultOrderBottomBtn();

        _tvMoney.setText(consultOrderBean.getFormatOrderMoney());
        _tvDiscribe.setText(consultOrderBean.getDescription());
        _tvQuestion.setText(consultOrderBean.getNeedHelp());

        // Unlike the PMD filler, _initPic is cleared only when the server returned at least one
        // image. An order with none is checked again on the next refresh.
        if (_initPic) {
            MultiMediaBean[] multiMediaBeans = consultOrderBean.getMultiMedias();
            if (multiMediaBeans != null && multiMediaBeans.length > 0) {
                _multiMediaBeansInitSize = multiMediaBeans.length;
                for (MultiMediaBean multiMediaBean : multiMediaBeans) {
                    _multiMediaBeanList.add(multiMediaBean);
                }
                _imageGridAdapter.notifyDataSetChanged();
                _initPic = false;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. Cancel and delete go through a confirmation dialog, and only its
        // positive button sends the request.
        if (view != null) {
            switch (view.getId()) {
                case R.id.btn_order_details_apply_cancel:
                    new AlertDialog.Builder(this).setMessage(getResources().getString(
                        R.string.order_details_isno_cancel)).setPositiveButton(getResources().getString(
                        R.string.common_text_ok), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelOrder();
                        }

                    }).setNegativeButton(getResources().getString(R.string.common_text_cancel), null).show();
                    break;
                case R.id.btn_order_details_save:
                    updateConsultOrderMultiMedias();
                    break;
                case R.id.btn_order_details_pay:
                    // Payment runs in a separate screen started for a result. A RESULT_OK reply
                    // re-queries the order in onActivityResult.
                    Intent intent = new Intent(OrderDetailsActivity.this, CommonPayActivity.class);
                    intent.putExtra("orderId", _orderId);
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_PAY);
                    break;
                case R.id.btn_order_details_detele_order:
                    new AlertDialog.Builder(this).setMessage(getResources().getString(
                        R.string.order_details_isno_delete)).setPositiveButton(getResources().getString(
                        R.string.common_text_ok), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteOrder();
                        }

                    }).setNegativeButton(getResources().getString(R.string.common_text_cancel), null).show();

                    break;
                case R.id.btn_order_details_contact_server:
                    callServer();
                    break;
                case R.id.btn_order_details_evaluate:
                    // The dialog's score is sent one higher than reported. For example, a reported
                    // 4 is sent as 5.
                    new EvaluateDialog(_mContext).setOnClickCommitListener(new EvaluateDialog.OnClickCommitListener() {
                         @Override
                        public void onclick(int score, String content) {
                            evaluatePmdOrderRequest(score + 1, content);
                        }
                    }).show();
                    break;
                case R.id.btn_order_details_buy_again:
                    // Opens the PMD purchase screen, passing this order's id under the key
                    // "pmd_order_id".
                    Intent intentA = new Intent(OrderDetailsActivity.this, PmdBuyDetailActivity.class);
                    intentA.putExtra("pmd_order_id", _orderId);
                    startActivity(intentA);
                    break;
                case R.id.common_bar_lay_left:
                    // The bar's back area takes the same path as the back key.
                    backHandle();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the score and text. On success, _isFlush is set and the order is re-queried so the
     * buttons reflect the evaluated status.
     */
    private void evaluatePmdOrderRequest(int score, String content) {
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }
        EvaluateOrderRequest req = MetadataUtils.getInstance().assignCommonRequest(new EvaluateOrderRequest());
        // The score is sent as a decimal string, so 5 becomes "5".
        req.setEvaluateScore(score + "");
        req.setEvaluateContent(content);
        req.setOrderId(_orderId);
        final CustomProgressDialog _progressDialog = new CustomProgressDialog(this, "");
        _progressDialog.show();
        HttpClientUtils.getInstance().getClient().defineInteraction(req)
            .compose(RxNettys.<EvaluateOrderResponse> filterProgress())
            .compose(RxUtils.<EvaluateOrderResponse> applyIO2UI())
            .subscribe(new Subscriber<EvaluateOrderResponse>() {
            @Override
            public void onError(Throwable throwable) {
                _progressDialog.dismiss();
                Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(EvaluateOrderResponse resp) {
                _progressDialog.dismiss();
                if (!resp.getCode().equals("0")) {
                    _progressDialog.dismiss();
                    Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();

                    return;
                }
                resp.getOrder();
                Toast.makeText(OrderDetailsActivity.this, R.string.order_details_evaluate_success,
                    Toast.LENGTH_SHORT).show();
                _isFlush = true;
                queryOrderDetail();
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Sets the result on leaving. When something changed, the flush code is set first. When opened
     * with fromType "present", RESULT_OK then replaces it, because a later setResult overrides an
     * earlier one. If neither applies, the caller receives the default RESULT_CANCELED.
     */
    private void backHandle() {
        if (_isFlush || _justPay) {
            setResult(RequestCodeConstant.RESULTCODE_ORDER_FLUSH);
        }
        if (TextUtils.equals(this._fromType, "present")) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * [发送图片]<br/>
     */
    private void updateConsultOrderMultiMedias() {
        // Uploads only the images picked in this session. With nothing new it shows a toast and
        // sends no request.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }
        List<MultiMediaBean> mutiList = new ArrayList<MultiMediaBean>();
        // New images start after the add tile and the server images. For example, a server count
        // of 2 with [add, s1, s2, p1] copies only p1.
        for (int i = _multiMediaBeansInitSize + 1; i < _multiMediaBeanList.size(); i++) {
            mutiList.add(_multiMediaBeanList.get(i));
        }

        if (mutiList.size() <= 0) {
            Toast.makeText(_mContext, getResources().getString(R.string.order_details_no_content),
                Toast.LENGTH_SHORT).show();
            return;
        }

        _uploadAttachmentList.clear();
        for (MultiMediaBean multiMediaBean : mutiList) {
            // Each new image is sent by its local URL and media type. The list is a field, so
            // it is emptied first and holds only this call's entries.
            _uploadAttachmentList.add(new Attachment(multiMediaBean.getMultiMediaUrl(),
                multiMediaBean.getMultiMediaType()));
        }
        UpdateConsultOrderMultiMediasRequest req = MetadataUtils.getInstance().assignCommonRequest(
            new UpdateConsultOrderMultiMediasRequest());
        req.setOrderId(_orderId);
        // The array is sized from the attachment list and filled below, in the same order as the
        // list.
        Attachment[] attachmentArr = new Attachment[_uploadAttachmentList.size()];
        final CustomProgressDialog _progressDialog;
        // When there are attachments, the request is flagged as carrying media and the dialog
        // shows the upload message.
        if (_uploadAttachmentList != null && _uploadAttachmentList.size() > 0) {
            req.setHasHeadMultiMedia(true);
            for (int i = 0; i < _uploadAttachmentList.size(); i++) {
                attachmentArr[i] = _uploadAttachmentList.get(i);
            }
            _progressDialog = new CustomProgressDialog(this, getResources().getString(
                R.string.common_dialog_upload));
        } else {
            _progressDialog = new CustomProgressDialog(this, "");
        }
        _progressDialog.show();
        // The attachments travel with the request. A ProgressiveSubscriber gets the response in
        // onResponse and progress through the two callbacks below, which are left empty, so there
        // is no filterProgress stage here.
        HttpClientUtils.getInstance().getClient().defineInteraction(req, attachmentArr)
            .compose(RxUtils.<UpdateConsultOrderMultiMediasResponse> applyIO2UI())
            .subscribe(new ProgressiveSubscriber<UpdateConsultOrderMultiMediasResponse>() {

                @Override
                public void onError(Throwable throwable) {
                    _progressDialog.dismiss();
                    Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(UpdateConsultOrderMultiMediasResponse resp) {
                    if (!resp.getCode().equals("0")) {
                        _progressDialog.dismiss();
                        Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // On success the screen finishes without setting a result.
                    _progressDialog.dismiss();
                    Toast.makeText(_mContext, getResources().getString(R.string.order_details_pic_upload_success), Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onUploadProgress(long input, long recv) {
                }

                @Override
                public void onDownloadProgress(long input, long recv) {

                }
            });
    }

    /**
     * Runs after delete is confirmed. On success it returns RESULTCODE_ORDER_DELETE to the caller
     * and finishes.
     */
    private void deleteOrder() {
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }
        DeleteOrderRequest req = MetadataUtils.getInstance().assignCommonRequest(new DeleteOrderRequest());
        req.setOrderId(_orderId);
        final CustomProgressDialog _progressDialog = new CustomProgressDialog(this, "");
        _progressDialog.show();
        HttpClientUtils.getInstance().getClient().defineInteraction(req)
            .compose(RxNettys.<DeleteOrderResponse> filterProgress())
            .compose(RxUtils.<DeleteOrderResponse> applyIO2UI())
            .subscribe(new Subscriber<DeleteOrderResponse>() {
                @Override
                public void onError(Throwable throwable) {
                    _progressDialog.dismiss();
                    Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onNext(DeleteOrderResponse resp) {
                    _progressDialog.dismiss();
                    if (!resp.getCode().equals("0")) {
                        _progressDialog.dismiss();
                        Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(_mContext, getResources().getString(R.string.order_details_delete_success),
                        Toast.LENGTH_SHORT).show();
                    setResult(RequestCodeConstant.RESULTCODE_ORDER_DELETE);
                    finish();
                }

                @Override
                public void onCompleted() {
                }

            });
    }

    /**
     * Runs after cancel is confirmed and sends an empty reason. On success it sets _isFlush and
     * re-queries, so the screen shows the new status and whatever buttons its rule allows.
     */
    private void cancelOrder() {

        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }
        CancelOrderRequest req = MetadataUtils.getInstance().assignCommonRequest(new CancelOrderRequest());
        req.setOrderId(_orderId);
        req.setCancelReason("");
        final CustomProgressDialog _progressDialog = new CustomProgressDialog(this, "");
        _progressDialog.show();
        HttpClientUtils.getInstance().getClient().defineInteraction(req)
            .compose(RxNettys.<CancelOrderResponse> filterProgress())
            .compose(RxUtils.<CancelOrderResponse> applyIO2UI())
            .subscribe(new Subscriber<CancelOrderResponse>() {
                @Override
                public void onError(Throwable throwable) {
                    _progressDialog.dismiss();
                    Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onNext(CancelOrderResponse resp) {
                    if (!resp.getCode().equals("0")) {
                        _progressDialog.dismiss();
                        Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    _progressDialog.dismiss();
                    Toast.makeText(_mContext, getResources().getString(R.string.order_details_cancel_success),
                        Toast.LENGTH_LONG).show();
                    _isFlush = true;
                    queryOrderDetail();
                }

                @Override
                public void onCompleted() {
                }
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled, so a cancelled picker, pay screen or viewer changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE) {
                // The picked image is appended at the end of the list, after the server images, so
                // it counts as new for delete and upload.
                MultiMediaBean muBeanPhoto = (MultiMediaBean) data.getExtras().get("multiMedia");
                if (muBeanPhoto != null) {
                    _multiMediaBeanList.add(muBeanPhoto);
                    _imageGridAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_PAY) {
                _justPay = true;
                queryOrderDetail();
            } else if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE) {
                // _canDeletePosition is set only when the viewer opened with a delete button, so
                // this removes the image last opened that way.
                _multiMediaBeanList.remove(_canDeletePosition);
                _imageGridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows a bottom dialog with one item. Tapping it opens the dialer with the service number
     * from resources, and the dialog then closes.
     */
    private void callServer() {
        final BottomDialog dialog = new BottomDialog(this);
        dialog.setTitle(getResources().getString(R.string.common_work_week_text))
            .setItems(getResources().getString(R.string.common_work_tel_custom_text))
            .setOnItemClickListener(new BottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // ACTION_DIAL only fills in the number; the user still has to place the call.
                    Intent intent = new Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + getResources().getString(R.string.common_work_tel)));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through backHandle, so the result is set before the screen finishes.
        backHandle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visit is counted as one page view.
        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

}

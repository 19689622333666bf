/*
 * Binds a list of order beans to rows that show each order's doctor photo, formatted name, skill
 * title and service time, plus a buy-again button. Rows are recycled through a ViewHolder kept in
 * the view tag, so getView rebinds every field and the button listener on each call. Pressing the
 * button runs queryDoctorChargeService. It asks the server for the doctor's charge service and
 * opens PmdBuyDetailActivity only when the response code is "0" and the doctor still offers the
 * service; otherwise it shows a toast or nothing.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.bookkeeper.bean.PMDOrderBean;
import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Request;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Response;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.pmd.PmdBuyDetailActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.widget.imageview.CircleImageView;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 私人医生历史预约详情列表
 */
public class PmdHistoryListAdapter extends BaseAdapter implements ListAdapter {

	/**
	 * Backing data, shared by reference with the caller; each element must be an OrderBean
	 * carrying a PMD order, because getView casts it and follows the order's doctor chain without
	 * null checks.
	 */
	private ArrayList<?> list;

	private Context _mContext;
	private LayoutInflater _inflater;
	protected ImageLoader _imageLoader = ImageLoader.getInstance();



	public PmdHistoryListAdapter(Context content, ArrayList<?> list) {
		this.list = list;
		this._mContext = content;
		this._inflater = LayoutInflater.from(_mContext);

	}

	@Override
	public int getCount() {

		// The constructor keeps the caller's list rather than a copy, so changes the caller makes
		// show up in the count on the next refresh.
		return list.size();
	}

	@Override
	public Object getItem(int position) {

		return list.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the id, so ids shift when rows are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// A null convertView means no recycled row is available, so the layout is inflated without
		// attaching it to the parent and its views are looked up once into a holder. A recycled
		// row reuses the holder stored in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.private_history_list_item, parent, false);

			holder._imgDoctorPhoto = (CircleImageView) convertView.findViewById(R.id.img_doctor_photo);
			holder._txtDoctorName = (TextView) convertView.findViewById(R.id.txt_doctor_name);
			holder._txtServerTime = (TextView) convertView.findViewById(R.id.txt_server_time);
			holder._txtSkillTitle = (TextView) convertView.findViewById(R.id.txt_skill_title);
			holder._btnPrivateDoctorBuyAgain = (Button) convertView.findViewById(R.id.btn_private_doctor_buy_again);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final OrderBean bean = (OrderBean) list.get(position);
		_imageLoader.displayImage(bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getHeadPictureUrl(), holder._imgDoctorPhoto, CommonUtils.getProtraitDisplayImageOptions());

		holder._txtDoctorName.setText(FormatDataUtils.formatDoctorName(bean.getPmdOrder().getDoctorAccount().getDoctorDetail()));
		// A doctor without a skill title gets an empty string, which also clears text left over
		// from the row's previous use.
		if(bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getSkillTitle()!=null){
			holder._txtSkillTitle.setText(bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getSkillTitle().getTitleName());
		} else {
			holder._txtSkillTitle.setText("");
		}

		holder._txtServerTime.setText(bean.getPmdOrder().getServiceTime());

		// The listener is replaced on every bind, so a recycled row acts on its current order,
		// captured through the final bean.
		holder._btnPrivateDoctorBuyAgain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				queryDoctorChargeService(bean.getPmdOrder());
			}
		});

		return convertView;
	}

	/**
	 * Caches the row's child views so findViewById runs only when a row is first inflated.
	 */
	private final class ViewHolder {
		public CircleImageView _imgDoctorPhoto;
		public TextView _txtDoctorName;
		public TextView _txtServerTime;
		public TextView _txtSkillTitle;
		public Button _btnPrivateDoctorBuyAgain;
	}

	/**
	 * Checks connectivity before sending anything; with no network a toast is shown and no request
	 * is made.
	 */
	private void queryDoctorChargeService(final PMDOrderBean bean) {


		if (!NetUtils.isNetWorkConnected(_mContext)) {
			ToastUtils.showNetErrorMessage(_mContext);
		} else {


			// assignCommonRequest fills the shared request fields before the doctor id taken from
			// the order is set.
			QueryChargeServiceV2Request req = MetadataUtils.getInstance().assignCommonRequest(new QueryChargeServiceV2Request());
			req.setDoctorId(bean.getDoctorAccount().getDoctorDetail().getDoctorId());

			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.<QueryChargeServiceV2Response>filterProgress())
					.compose(RxUtils.<QueryChargeServiceV2Response>applyIO2UI())
					.subscribe(new Subscriber<QueryChargeServiceV2Response>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							// Any error from the request stream ends with the same network error
							// toast as the offline case.
							ToastUtils.showNetErrorMessage(_mContext);
						}

						// Only a response code of "0" is acted on; any other code ends with no
						// message to the user.
						@Override
						public void onNext(QueryChargeServiceV2Response resp) {

							//请求成功
							if (resp.getCode().equals("0")) {

								//如果开放私人医生才跳转
								if(resp.getChargeService().getPmd().getHasPmd()) {
									// Reached when the charge service reports hasPmd true, for
									// example a doctor who still sells private service. The order
									// id goes under "pmd_order_id" for the purchase screen.
									Intent intent = new Intent(_mContext, PmdBuyDetailActivity.class);
									intent.putExtra("pmd_order_id", bean.getOrderId());
									_mContext.startActivity(intent);

								}else{
									// When hasPmd is false, the toast names the doctor, using the
									// same name formatting as the row.
									ToastUtils.showMessage(_mContext,"很遗憾，"+FormatDataUtils.formatDoctorName(bean.getDoctorAccount().getDoctorDetail())+"医生关闭了私人医生服务");

								}

							}

						}
					});

		}
	}
}

/*
 * Fragment that shows a department's introduction text, fetched from the server using the
 * "departmentId" argument. The view is inflated and the id read in onCreateView; the request is
 * sent once the host activity is created. When the network is unavailable or the request fails, a
 * toast is shown and the text view keeps its layout content. Page visits are reported to
 * analytics.
 */
package cn.pelnonex.onco.activity.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDepartmentRequest;
import cn.pelnonex.api.c2s.common.QueryDepartmentResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * @description:基础页面-科室详情片段
 */
public class DepartmentDetailFragment extends Fragment {

	private final String _mActivityName = "科室详细";

	// 当前界面使用，缓存科室详情
	private PelnonexOncoApplication _application;
	private TextView _txtCommonDetail;

	// 当前界面使用，标记界面状态
	private String _departmentId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.common_detail, container, false);
		// The fragment must be created with arguments containing "departmentId", which is read
		// here and sent in the request.
		_departmentId = getArguments().getString("departmentId");
		_application = PelnonexOncoApplication.getInstance();
		_txtCommonDetail = (TextView) view.findViewById(R.id.txt_common_detail);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Sent only after the host activity exists, because the network check and toasts use
		// getActivity().
		queryDepartment();
	}

	/**
	 * description:查询科室具体信息
	 */
	@SuppressWarnings("unchecked")
	private void queryDepartment() {
		if (!NetUtils.isNetWorkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		} else {
			QueryDepartmentRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryDepartmentRequest());
			req.setDepartmentId(_departmentId);
			HttpClientUtils.getInstance()
					.getClient()
					.defineInteraction(req)
					.compose(RxNettys.<QueryDepartmentResponse> filterProgress())
					.compose(RxUtils.<QueryDepartmentResponse>applyIO2UI())
					.subscribe(new Subscriber<QueryDepartmentResponse>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							// The reply can arrive after the fragment is detached, when
							// getActivity() returns null; the toast is then skipped.
							if (getActivity() != null) {
								Toast.makeText(getActivity(), R.string.error_system_network_fail,
										Toast.LENGTH_LONG).show();
							}
						}

						@Override
						public void onNext(QueryDepartmentResponse resp) {
							// Shows only the department's introduction field in the single text
							// view.
							_txtCommonDetail.setText(resp.getDepartment()
									.getIntroduction());
						}
					});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(_mActivityName);
		// Reports the page against the host activity, paired with onPause.
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(getActivity());
	}

}

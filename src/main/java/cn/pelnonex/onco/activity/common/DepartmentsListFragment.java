/*
 * Fetches one hospital's departments from the server and lists them, opening a doctors list for
 * the tapped department. onCreateView reads hospitalId and hasConsult from the fragment arguments
 * and binds an adapter to the field list. onActivityCreated then starts getDepartments, whose Rx
 * subscriber fills that list on the UI thread and notifies the adapter. Item clicks index the same
 * list, and onResume and onPause report the page to Umeng analytics.
 */
package cn.pelnonex.onco.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDepartmentsRequest;
import cn.pelnonex.api.c2s.common.QueryDepartmentsResponse;
import cn.pelnonex.api.c2s.common.bean.DepartmentBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.finddoctor.DoctorsByHospitalActivity;
import cn.pelnonex.onco.adapter.DepartmentsAdapter;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class DepartmentsListFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	// 页面标题Action名称
	private final String _mActivityName = "科室列表";
	private ListView _departmentsList;
	private DepartmentsAdapter _departmentsAdapter;
	/**
	 * The list belongs to the fragment rather than its view, so it keeps its rows when the view is
	 * rebuilt, and the new adapter made in onCreateView shows them at once.
	 */
	private ArrayList<DepartmentBean> _listDepartmentBean = new ArrayList<DepartmentBean>();
	private PelnonexOncoApplication _application;
	private boolean _hasConsult;
	private String _hospitalId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.common_list, container, false);
		_hospitalId = getArguments().getString("hospitalId");
		_hasConsult = getArguments().getBoolean("hasConsult", false);
		_application = PelnonexOncoApplication.getInstance();

		_departmentsList = (ListView) view.findViewById(R.id.list_common);
		_departmentsList.setOnItemClickListener(this);
		// 初使化 Adapter
		_departmentsAdapter = new DepartmentsAdapter(this.getActivity(),
				_listDepartmentBean);
		_departmentsList.setAdapter(_departmentsAdapter);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);	
		// Runs after onCreateView, so the argument fields and the adapter that onNext notifies
		// exist before the request is sent.
		getDepartments();
	}
	
	private void getDepartments() {
		// Without a connection the user gets a toast and no request is made, leaving the list as
		// it was.
		if (!NetUtils.isNetWorkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
			return;
		}

		// 请求体
		QueryDepartmentsRequest req = MetadataUtils.getInstance()
				.assignCommonRequest(new QueryDepartmentsRequest());
		req.setHospitalId(_hospitalId);
		req.setHasConsult(_hasConsult);

		// 向后台发送请求
		HttpClientUtils
				.getInstance()
				.getClient()
				.defineInteraction(req)
				// 过滤进度条
				.compose(RxNettys.<QueryDepartmentsResponse> filterProgress())
				// I/O线程转到UI线程
				.compose(RxUtils.<QueryDepartmentsResponse> applyIO2UI())
				.subscribe(new Subscriber<QueryDepartmentsResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// The answer can arrive after the fragment has left its activity;
						// getActivity is then null and the toast is skipped.
						if (getActivity() != null) {
							Toast.makeText(getActivity(), R.string.error_system_network_fail,
									Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onNext(QueryDepartmentsResponse resp) {
						// The tab's view is made again on each return to it, and so is this
						// fetch: the answer replaces the rows.
						_listDepartmentBean.clear();
						_listDepartmentBean.addAll(Arrays.asList(resp
								.getDepartments()));
						_departmentsAdapter.notifyDataSetChanged();
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes _listDepartmentBean directly because it is the very list the adapter
		// shows.
		String departmentName =	_listDepartmentBean.get(position)
				.getDepartmentName();
		String departmentId = _listDepartmentBean.get(position)
				.getDepartmentId();
		// The doctors screen gets the department name as its title, its id, and the consult flag
		// from this fragment's arguments.
		Intent intent = new Intent(getActivity(), DoctorsByHospitalActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("title", departmentName);
		bundle.putString("departmentId", departmentId);
		bundle.putBoolean("hasConsult", _hasConsult);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// onPageStart here and onPageEnd in onPause bracket each visible period of the page under
		// the same name.
		MobclickAgent.onPageStart(_mActivityName); // 统计页面
		MobclickAgent.onResume(this.getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this.getActivity());
	}
}

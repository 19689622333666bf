/*
 * Shows a screen where the user picks one severity level for an "other" malaise entry and writes a
 * description, by typing or by speech, then returns the updated bean to the caller. initWidget
 * reads a CaseMalaiseTypeBean from the "other" extra, lists its score options and preselects the
 * saved one. Row taps move the shared _position index, which the adapter reads to check one radio
 * button and the save handler reads to copy that level. Saving returns the bean with RESULT_OK,
 * and resume and pause report the page to the analytics agent.
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.pelnonex.api.c2s.newpsm.bean.CaseMalaiseScoreBean;
import cn.pelnonex.api.c2s.newpsm.bean.CaseMalaiseTypeBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.widget.dialog.SpeechRecognizerDialog;
import cn.pelnonex.utils.CommonUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiaryMalaiseOtherActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	
	private final static Logger LOG = LoggerFactory.getLogger(DiaryMalaiseOtherActivity.class);
	
	/**
	 * Page name passed to MobclickAgent on both onResume and onPause, so start and end events
	 * match.
	 */
	private final String _mActivityName = "不适-其他-主页";
	
	private Context _mContext;
	
	private CaseMalaiseTypeBean _mCaseMalaiseTypeBean;

	private LayoutInflater _inflater;

	private EditText _editText;
	
	private ArrayList<CaseMalaiseScoreBean> _mCaseMalaiseScoreBeanList = new ArrayList<CaseMalaiseScoreBean>();
	
	private MalaiseOtherAdapter _mMalaiseOtherAdapter;
	
	/**
	 * Index of the selected level in _mCaseMalaiseScoreBeanList. It starts at 0, so the first row
	 * is checked when no saved score matches.
	 */
	private int _position;
	
	private SpeechRecognizerDialog speechRecognizerDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_manage_diary_malaise_other);
		initWidget();
	}
	
	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitle = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		commonBarTitle.setText(getResources().getString(
				R.string.self_manage_malaise_other));
		
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
	}
	
	@Override
	public void initWidget() {
		_mContext = this;
		// The caller must put a CaseMalaiseTypeBean under "other". Without it, the null check
		// below throws a NullPointerException.
		_mCaseMalaiseTypeBean = (CaseMalaiseTypeBean) getIntent().getSerializableExtra("other");
		_inflater = LayoutInflater.from(this);
		_editText = (EditText) findViewById(R.id.et_self_manage_malaise_other);
		
		_position = 0;
		if(_mCaseMalaiseTypeBean.getCaseMalaiseScores() != null){
			_mCaseMalaiseScoreBeanList.addAll(Arrays.asList(_mCaseMalaiseTypeBean.getCaseMalaiseScores()));
			if(_mCaseMalaiseTypeBean.getCaseMalaiseScore() != null){
				// Matches the saved score to an option by scoreId. For example, a saved id equal
				// to the third option's id sets _position to 2 and restores the saved description
				// into the edit text. With no match, _position stays 0.
				for(int i = 0; i < _mCaseMalaiseTypeBean.getCaseMalaiseScores().length; i++){
					if(_mCaseMalaiseTypeBean.getCaseMalaiseScore().getScoreId().equals(_mCaseMalaiseTypeBean.getCaseMalaiseScores()[i].getScoreId())){
						_position = i;
						_editText.setText(_mCaseMalaiseTypeBean.getCaseMalaiseScore().getScoreDescription());
					}
				}
			}
		}	
		
		
		ListView _listView = (ListView) findViewById(R.id.lv_malaise_other_level);
		_mMalaiseOtherAdapter = new MalaiseOtherAdapter();
		_listView.setAdapter(_mMalaiseOtherAdapter);
		// Sizes the list from its rows, so it must run after the adapter is set.
		CommonUtils.setListViewHeightBasedOnChildren(_listView);
		_listView.setOnItemClickListener(this);
		
		Button _btnSpeak = (Button) findViewById(R.id.btn_speak);
		_btnSpeak.setOnClickListener(this);
		
		Button _btnSave = (Button) findViewById(R.id.btn_self_manage_malaise_other_save);
		_btnSave.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.btn_speak:
			// The dialog is built once on the first tap, tied to _editText, and reused after that.
			if(speechRecognizerDialog == null){
				speechRecognizerDialog = new SpeechRecognizerDialog(_mContext, _editText);
			}
			speechRecognizerDialog.showSpeechRecognizerDialog();
			break;
		case R.id.btn_self_manage_malaise_other_save:
			// When nothing was saved before, a fresh score bean is created so the setters below
			// have a target.
			if(_mCaseMalaiseTypeBean.getCaseMalaiseScore() == null){
				_mCaseMalaiseTypeBean.setCaseMalaiseScore(new CaseMalaiseScoreBean());	
			}
			// An empty description leaves any earlier saved description as it was.
			if(!CommonUtils.isStringEmpty(_editText.getText().toString())){
				_mCaseMalaiseTypeBean.getCaseMalaiseScore().setScoreDescription(_editText.getText().toString());
			}
			// _position indexes _mCaseMalaiseScoreBeanList; the level is only copied when the list
			// holds that row.
			if(_position < _mCaseMalaiseScoreBeanList.size()){
				_mCaseMalaiseTypeBean.getCaseMalaiseScore().setScoreId(_mCaseMalaiseScoreBeanList.get(_position).getScoreId());
				_mCaseMalaiseTypeBean.getCaseMalaiseScore().setScoreName(_mCaseMalaiseScoreBeanList.get(_position).getScoreName());
			}
			
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// The result goes back under the same "other" key the input came from.
			bundle.putSerializable("other", _mCaseMalaiseTypeBean);
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only the index changes here. The redraw makes getView move the check mark to the tapped
		// row.
		_position = position;
		_mMalaiseOtherAdapter.notifyDataSetChanged();
	}
	
	private class MalaiseOtherAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return _mCaseMalaiseScoreBeanList.size();
		}

		@Override
		public Object getItem(int position) {
			return _mCaseMalaiseScoreBeanList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Only new rows are inflated and given a holder. Recycled rows reuse the holder stored
			// in their tag.
			if (convertView == null){
				holder = new ViewHolder();
				convertView = _inflater.inflate(R.layout.power_condition_adapter, parent, false);
				holder.textView = (TextView) convertView.findViewById(R.id.tv_power_condition_adapter);
				holder.radioButton = (RadioButton) convertView.findViewById(R.id.rb_common_list);
				convertView.setTag(holder);	
			}else{
				holder = (ViewHolder) convertView.getTag();	
			}
			// Both branches are needed because a recycled row can still be checked from the row it
			// showed before.
			if (position == _position) {
				holder.radioButton.setChecked(true);
			} else {
				holder.radioButton.setChecked(false);
			}
			// Rows show each option's scoreDescription, while save copies its scoreId and
			// scoreName.
			holder.textView.setText(_mCaseMalaiseScoreBeanList.get(position).getScoreDescription());
			return convertView;
		}
		private class ViewHolder{
			public TextView textView;
			public RadioButton radioButton;
		}
	}
	
	@Override
    public void onResume() {
        super.onResume();
        // Page start and resume reporting here pair with the end and pause calls in onPause.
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

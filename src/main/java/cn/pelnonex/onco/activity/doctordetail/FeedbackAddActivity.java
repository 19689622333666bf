/*
 * Collects feedback text and, for doctor-experience feedback, effect and attitude ratings, then
 * hands them to FeedbackDetailActivity for confirmation. onCreate reads fromType and doctorId,
 * marks both scores -1 as not chosen and builds the widgets; fromType decides whether the rating
 * section is shown and which title the action bar gets. Each rating is picked from a bottom dialog
 * listing stringScore. The next-step button checks the input, packs it into an intent and starts
 * the detail screen for a result; when that screen returns RESULT_OK this activity returns
 * RESULT_OK to its caller and finishes, which makes the list screen reload.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.widget.dialog.BottomDialog;

import com.umeng.analytics.MobclickAgent;

public class FeedbackAddActivity extends BaseActivity
{

	private LinearLayout _layFeedbackScore;// 评分部分的布局
	private LinearLayout _layFeedbackChooseAttitude;// 选择态度的按钮
	private LinearLayout _layFeedbackChooseEffect;// 选择疗效的按钮
	/**
	 * Live character counter shown as "n/1000".
	 */
	private TextView _txtHowManyWord;
	private TextView _txtFeedbackAdditude;// 显示态度的等级
	private TextView _txtFeedbackEffect;// 显示疗效的等级
	private EditText _etAddContent;// 添加的意见

	private Button _btnNextStep;
	private String _fromType;
	private String _addContent;
	/**
	 * Set to true in onCreate and never changed here; it is sent as "isUpdate".
	 */
	private Boolean _isUpdate;
	private String _doctorId;
	/**
	 * -1 means not chosen; otherwise 0 to 3, where 3 is the best rating.
	 */
	private int _effectScore;// 疗效评分
	private int _attitudeScore;// 态度评分
	/**
	 * Order matters: index 0 is the best label, and scores are computed as 3 minus the index.
	 */
	private String[] stringScore = new String[]
	{ "很满意", "满意", "一般", "不满意" };
	private final String _mActivityName = "增加反馈";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_add_layout);
		Intent intent = this.getIntent();
		_fromType = intent.getStringExtra("fromType");
		_doctorId = intent.getStringExtra("doctorId");
		_isUpdate = true;
		// onClick checks these -1 values before experience feedback may go on.
		_attitudeScore = -1;
		_effectScore = -1;
		// initWidget reads _fromType, so it must run after the intent extras are read.
		initWidget();
	}

	@Override
	public void initActionBar()
	{

		// Reads fromType from the intent itself rather than relying on the field, so the title
		// does not depend on onCreate having set it first.
		_fromType = getIntent().getStringExtra("fromType");

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);

		TextView commonBarTitle = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		// With the constant first, a null fromType matches neither branch, and the layout's own
		// title text stays.
		if ("from_type_doctor_experience".equals(_fromType))
		{
			commonBarTitle.setText(getResources().getString(
					R.string.doctor_detail_btn_experience));
		}
		else if ("from_type_doctor_ThankNote".equals(_fromType))
		{
			commonBarTitle.setText(getResources().getString(
					R.string.doctor_detail_btn_thanknote));
		}

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);

		LinearLayout commonBarLayRight = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_right);
		// INVISIBLE, unlike GONE, keeps the right area's space in the bar.
		commonBarLayRight.setVisibility(View.INVISIBLE);
	}

	/**
	 * 初始化控件
	 */
	@Override
	public void initWidget()
	{
		_txtHowManyWord = (TextView) findViewById(R.id.tv_feedback_how_many_word);
		_etAddContent = (EditText) findViewById(R.id.et_feedback_input);
		_etAddContent.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{
				// Shows the current length, e.g. "12/1000"; the counter only displays the length.
				_txtHowManyWord.setText(s.length() + "/1000");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		_layFeedbackScore = (LinearLayout) findViewById(R.id.lay_feedback_score);
		_layFeedbackChooseAttitude = (LinearLayout) findViewById(R.id.lay_feedback_choose_attitude);
		_layFeedbackChooseEffect = (LinearLayout) findViewById(R.id.lay_feedback_choose_effect);
		_layFeedbackChooseAttitude.setOnClickListener(this);
		_layFeedbackChooseEffect.setOnClickListener(this);

		_txtFeedbackAdditude = (TextView) findViewById(R.id.txt_feedback_attitude);
		_txtFeedbackEffect = (TextView) findViewById(R.id.txt_feedback_effect);
		_btnNextStep = (Button) findViewById(R.id.btn_next_step);
		_btnNextStep.setOnClickListener(this);
		// For thank notes only the score section is hidden, so both scores stay -1 and are never
		// sent.
		if ("from_type_doctor_experience".equals(_fromType))
		{
			_layFeedbackScore.setVisibility(View.VISIBLE);
			_layFeedbackChooseEffect.setVisibility(View.VISIBLE);
			_layFeedbackChooseAttitude.setVisibility(View.VISIBLE);
		}
		else if ("from_type_doctor_ThankNote".equals(_fromType))
		{
			_layFeedbackScore.setVisibility(View.GONE);
		}
	}

	/**
	 * 选择态度
	 */
	public void chooseAttitude()
	{
		final BottomDialog dialog = new BottomDialog(this);
		dialog.setTitle(
				getResources().getString(R.string.feedback_choose_attitude_score))
				.setItems(stringScore)
				.setOnItemClickListener(new BottomDialog.OnItemClickListener()
				{
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id)
					{
						// Maps list position to score: "很满意" at position 0 gives 3, "不满意" at
						// position 3 gives 0.
						_attitudeScore = 3 - position;
						_txtFeedbackAdditude.setText(stringScore[position]);
						dialog.dismiss();
					}
				});
		dialog.show();

	}

	/**
	 * 选择疗效
	 */
	public void chooseEffect()
	{
		final BottomDialog dialog = new BottomDialog(this);
		dialog.setTitle(
				getResources().getString(R.string.feedback_choose_effect_score))
				.setItems(stringScore)
				.setOnItemClickListener(new BottomDialog.OnItemClickListener()
				{
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id)
					{
						// Same mapping as the attitude choice: position 1 ("满意") gives 2.
						_effectScore = 3 - position;
						_txtFeedbackEffect.setText(stringScore[position]);
						dialog.dismiss();
					}
				});
		dialog.show();
	}

	/**
	 * 控件点击事件
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.common_bar_lay_left:
			{
				finish();
				break;
			}
			case R.id.lay_feedback_choose_effect:
			{
				chooseEffect();
				break;
			}
			case R.id.lay_feedback_choose_attitude:
			{
				chooseAttitude();
				break;
			}
			case R.id.btn_next_step:
			{// 跳转到下一页，以便于确认信息
				Intent intent = new Intent(FeedbackAddActivity.this,
						FeedbackDetailActivity.class);
				// Trimmed, so input made only of spaces counts as empty.
				_addContent = _etAddContent.getText().toString().trim();
				if (_addContent.length() != 0 && _addContent != null)
				{
					intent.putExtra("isUpdate", _isUpdate);
					intent.putExtra("doctorId", _doctorId);
					intent.putExtra("fromType", _fromType);
					intent.putExtra("addContent", _addContent);
					if ("from_type_doctor_experience".equals(_fromType))
					{
						// Effect is checked before attitude, so when both are missing the prompt
						// asks for effect first.
						if (_effectScore == -1)
						{
							Toast.makeText(this, "请选择疗效", Toast.LENGTH_LONG)
									.show();
							return;
						}
						else if (_attitudeScore == -1)
						{
							Toast.makeText(this, "请选择态度", Toast.LENGTH_LONG)
									.show();
							return;
						}
						// Scores are added only for experience feedback; thank notes send text,
						// doctorId, fromType and isUpdate only.
						intent.putExtra("effectScore", _effectScore);
						intent.putExtra("attitudeScore", _attitudeScore);
					}
				}
				else
				{
					Toast.makeText(this, "请输入内容", Toast.LENGTH_LONG).show();
					return;
				}
				// Request code 0 is not checked in onActivityResult, which acts on any RESULT_OK.
				startActivityForResult(intent, 0);
				break;
			}
			default:
				break;
		}
	}

	/**
	 * 接收从确认评价页返回的结果，如果提交成功，需要结束本页并重新向服务器请求数据
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
		{
			// Passing RESULT_OK back lets FeedBackListActivity reload its list from the first
			// page.
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Page timing is keyed by _mActivityName and paired with the end call in onPause.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}
}

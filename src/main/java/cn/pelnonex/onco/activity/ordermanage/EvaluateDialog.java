/*
 * Shows a modal rating dialog where the user picks one of five star buttons and may type text,
 * then passes the chosen score and the trimmed text to a registered OnClickCommitListener. Every
 * click goes through onClick. A star button stores a zero-based score, and once a score exists
 * setLight and setDark redraw the stars so that only the stars up to that score are checked. The
 * grade label then shows the matching word and the commit button is enabled. Without a listener
 * set through setOnClickCommitListener, commit only closes the dialog.
 */
package cn.pelnonex.onco.activity.ordermanage;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.pelnonex.onco.R;

/**
 * 订单评价弹框
 * 
 */
public class EvaluateDialog extends Dialog implements View.OnClickListener {

	/**
	 * Index of the fifth star; the scores onClick sets run from 0 up to this value.
	 */
	private static final int MAXSTARS = 4;
	private Context _mContext;
	private TextView _tvGrade;
	private ImageView _close;
	private Window _window;
	private RadioButton _startOne, _startTwo, _startThree, _startFour, _startFive;
	private EditText _etContent;
	private Button _btnCommit;
	/**
	 * One label per score index, so grade[_score] is in range for every score from 0 to 4 that
	 * onClick can set.
	 */
	private String[] grade = {"不满意", "一般", "还可以", "满意", "很满意"};
	/**
	 * -1 means no star chosen yet; while it stays negative the star display is not refreshed and
	 * commit stays disabled.
	 */
	private int _score = -1;

	public EvaluateDialog(Context context) {
		super(context);
		this._mContext = context;
		initWidget();
	}
	
	private void initWidget() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside touches do not close the dialog, so only the close icon or commit
        // dismisses it.
        this.setCancelable(false);
        this.setContentView(R.layout.evaluate_dialog);
        _window = this.getWindow();

        _close = (ImageView) _window.findViewById(R.id.iv_evaluate_close);
        _close.setOnClickListener(this);
        _tvGrade = (TextView) _window.findViewById(R.id.tv_evaluate_grade);
        _startOne = (RadioButton) _window.findViewById(R.id.cb_start_one);
        _startOne.setOnClickListener(this);
        _startTwo = (RadioButton) _window.findViewById(R.id.cb_start_two);
        _startTwo.setOnClickListener(this);
        _startThree = (RadioButton) _window.findViewById(R.id.cb_start_three);
        _startThree.setOnClickListener(this);
        _startFour = (RadioButton) _window.findViewById(R.id.cb_start_four);
        _startFour.setOnClickListener(this);
        _startFive = (RadioButton) _window.findViewById(R.id.cb_start_five);
        _startFive.setOnClickListener(this);
        _etContent = (EditText) _window.findViewById(R.id.et_evaluate_content);
        _btnCommit = (Button) _window.findViewById(R.id.btn_evaluate_commit);
        _btnCommit.setOnClickListener(this);
        // Stays disabled until the first star click makes _score non-negative.
        _btnCommit.setEnabled(false);
        _window.setBackgroundDrawable(_mContext.getResources().getDrawable(
				R.drawable.common_layout_shape_bottom_transfer));
        
    }

	@Override
	public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_evaluate_close:
                dismiss();
                break;
            case R.id.cb_start_one:
            	_score = 0;
                break;
            case R.id.cb_start_two:
            	_score = 1;
                break;
            case R.id.cb_start_three:
            	_score = 2;
                break;
            case R.id.cb_start_four:
            	_score = 3;
                break;
            case R.id.cb_start_five:
            	_score = 4;
                break;
            case R.id.btn_evaluate_commit:
            	if (_onClickCommitListener != null) {
            		// The score is zero-based from 0 to 4 and is never -1 here, because commit is
            		// only enabled after a star click; the content is trimmed and may be empty.
            		_onClickCommitListener.onclick(_score, _etContent.getText().toString().trim());
            	}
            	dismiss();
                break;
        }
        // Runs after every click once a score exists; for example, clicking the third star sets
        // _score to 2, checks stars one to three, unchecks four and five and shows grade[2].
        if (_score >= 0) {
        	setLight(_score);
        	setDark(_score);
        	_tvGrade.setText(grade[_score]);
        	_btnCommit.setEnabled(true);
        }
    }
	
	//current 当前星级
    private void setLight(int current) {
        // The cases fall through, so entering at the current index checks that star and every
        // lower one; for example, current 3 checks stars four, three, two and one.
        switch (current) {
            case MAXSTARS:
            	_startFive.setChecked(true);
            case 3:
            	_startFour.setChecked(true);
            case 2:
            	_startThree.setChecked(true);
            case 1:
            	_startTwo.setChecked(true);
            case 0:
            	_startOne.setChecked(true);
            default:
                break;
        }
    }

    //position 位置
    private void setDark(int position) {
        // Also falls through, but starts one past the selection: position 1 switches on 2 and
        // unchecks stars three, four and five, while position 4 gives 5, which hits default and
        // unchecks nothing.
        switch (position + 1) {
            case 0:
            	_startOne.setChecked(false);
            case 1:
            	_startTwo.setChecked(false);
            case 2:
            	_startThree.setChecked(false);
            case 3:
            	_startFour.setChecked(false);
            case MAXSTARS:
            	_startFive.setChecked(false);
            default:
                break;
        }
    }

    public interface OnClickCommitListener {
        public void onclick(int score, String content);
    }

    private OnClickCommitListener _onClickCommitListener;
    
    public EvaluateDialog setOnClickCommitListener(
			OnClickCommitListener onClickCommitListener) {
		this._onClickCommitListener = onClickCommitListener;
		return this;
	}
    
   
}

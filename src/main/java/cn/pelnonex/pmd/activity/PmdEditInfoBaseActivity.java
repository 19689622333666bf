/*
 * Base screen where a subclass edits the user's own description, a note to the doctor and a
 * picture grid. onCreate inflates the layout, binds the two text fields and the grid, then calls
 * the subclass's initView. onClick is left empty for subclasses to override.
 */
package cn.pelnonex.pmd.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import cn.pelnonex.pmd.R;
import cn.pelnonex.pmd.widget.grideview.PmdNoScrollGridView;

public abstract class PmdEditInfoBaseActivity extends FragmentActivity
        implements View.OnClickListener {
    protected EditText _etUserDescribe;
    protected EditText _etToDoctor;
    protected PmdNoScrollGridView _gvChoosePicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pmd_edit_info);
        findView();
        // Runs after findView, so initView can rely on the three fields being bound.
        initView();
    }

    protected void findView() {
        /**
         * 本人描述
         */
        _etUserDescribe = (EditText) findViewById(R.id.et_user_describe);
        /**
         * 给医生
         */
        _etToDoctor = (EditText) findViewById(R.id.et_to_doctor);
        /**
         * 图片
         */
        _gvChoosePicture = (PmdNoScrollGridView) findViewById(R.id.gv_choose_picture);

    }

    /**
     * Subclass hook that fills and wires the bound views, for example the grid's adapter.
     */
    protected abstract void initView();

    @Override
    public void onClick(View v) {
        
    }
}

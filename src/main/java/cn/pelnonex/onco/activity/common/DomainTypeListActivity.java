/*
 * Lets the user tick any number of domain types from the app metadata and hands the ticked ones
 * back to the caller. initData builds a Boolean flag array, one flag per bean in
 * _domainTypeBeanList, matched by index. It pre-ticks the beans whose ids appear in the
 * comma-separated "domainTypeList" extra. onItemClick flips both the tapped row's CheckBox and the
 * flag at the same position. The OK text in the action bar joins the flagged beans into an id
 * string and a name string and returns them through setResult. The flag array and the bean list
 * must keep the same length and order, because every lookup pairs them by index.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.DomainTypeBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.DomainTypeListAdapter;
import cn.pelnonex.utils.MetadataUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 关注领域界面。
 */
public final class DomainTypeListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Page name sent to the analytics agent; onResume and onPause must pass the same value so page
     * start and end match.
     */
    private final String _mActivityName = "关注领域选择"; 
    private ListView _domainTypeListView;
    private DomainTypeListAdapter _domainTypeAdapter;
    /**
     * Selection flags, index-aligned with _domainTypeBeanList and created in initData, which
     * onCreate runs before any click can arrive.
     */
    private Boolean[] _booleanList;
    private Context _mContext;
    /**
     * Filled by joinCheckedDomainTypes, which only appends, so both strings start empty.
     */
    private String _domainTypeIds = "";
    private String _domainTypeNames = "";
    private ArrayList<DomainTypeBean> _domainTypeBeanList = new ArrayList<DomainTypeBean>();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_list);
       
        initWidget();
        initData();
    }

    @Override
    public void initWidget() {
        _mContext=this;
        _domainTypeListView = (ListView)findViewById(R.id.list_common);
        _domainTypeListView.setOnItemClickListener(this);
    }

    public void initData() {
    	// Clearing first keeps the list from holding duplicates if this runs again, which would
    	// break the index match with the flag array.
    	_domainTypeBeanList.clear();
        _domainTypeBeanList.addAll(Arrays.asList(MetadataUtils.getInstance().getMetadata().getDomainTypes()));
        // A new Boolean[] holds nulls, so the loop below sets each slot to false; a null here
        // would throw when unboxed in onItemClick or joinCheckedDomainTypes.
        _booleanList = new Boolean[_domainTypeBeanList.size()];
        int i;
        for(i = 0 ; i <_booleanList.length ;i++){
            _booleanList[i] = false;
        }
        
        // Comma-separated ids of the caller's current choice. For example, "3,7" ticks the beans
        // whose id is "3" or "7"; a missing extra leaves everything unticked.
        String stringDomainTypeIdList = getIntent().getStringExtra("domainTypeList");
        
        if(stringDomainTypeIdList!=null){
        	String[] domainTypeIdList = stringDomainTypeIdList.split(",");
        	for(i = 0;i<domainTypeIdList.length;i++){
        		// Each incoming id is compared with every bean. Ids with no matching bean are
        		// ignored, and a repeated id just sets the same flag again.
        		for(int j = 0 ;j<_domainTypeBeanList.size();j++)
        			if(domainTypeIdList[i].equals(_domainTypeBeanList.get(j).getDomainTypeId()))
        				_booleanList[j] = true;
        	}
        }
        
        _domainTypeAdapter = new DomainTypeListAdapter(_mContext,_booleanList);
        _domainTypeListView.setAdapter(_domainTypeAdapter);
    }
    
    /**
     * 用户选择擅长领域列表项事件。
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The visible CheckBox is toggled directly, so the row changes without refreshing the
        // adapter; the flag below is kept in step with it.
        CheckBox checkBox = (CheckBox)view.findViewById(R.id.rb_common_list);
        checkBox.setChecked(!checkBox.isChecked());
        if(_booleanList[position]){
            _booleanList[position] = false;
        }else{
            _booleanList[position] = true;
        }
    }
    
    /**
     * Joins the flagged beans in list order, with ids separated by "," and names separated by a
     * newline; `first` keeps a separator from leading the string. Flags [true,false,true] over ids
     * a,b,c give "a,c". With nothing ticked, both strings stay empty.
     */
    public void joinCheckedDomainTypes(){
        Boolean first = true;
        for(int i = 0 ;i < _booleanList.length;i++){
            if(_booleanList[i]){
                if(first){
                    _domainTypeIds +=_domainTypeBeanList.get(i).getDomainTypeId(); 
                    _domainTypeNames +=_domainTypeBeanList.get(i).getDomainTypeName();
                    first = false;
                }else{
                    _domainTypeIds +=","+_domainTypeBeanList.get(i).getDomainTypeId();
                    _domainTypeNames +="\n"+_domainTypeBeanList.get(i).getDomainTypeName();
                }
            }
        }
        
    }
    
    /**
     * 事件监听器。
     */
    @Override
    public void onClick(View v) {
        // The left bar area closes without a result. The OK text builds the joined strings and
        // returns them as "domainTypeIds" and "domainTypeNames" with RESULT_OK.
        switch (v.getId()){
        case R.id.common_bar_lay_left:
            finish();
            break;
        case R.id.common_bar_right_text://点击确定按钮事件。
            joinCheckedDomainTypes();
            Intent intent = new Intent();
            intent.putExtra("domainTypeIds", _domainTypeIds);
            intent.putExtra("domainTypeNames", _domainTypeNames);
            setResult(RESULT_OK, intent);
            finish();
            break;
        default:
            break;
        }
    }

    @Override
    public void initActionBar() {
        // Shows the back area and an OK text in a custom bar and sends clicks on both to onClick;
        // the title comes from a string resource.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setClickable(true);
        commonBarLayLeft.setOnClickListener(this);       
        LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        commonBarLayRight.setVisibility(View.VISIBLE);
        TextView commonBarRightTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_right_text);
        commonBarRightTitle.setVisibility(View.VISIBLE);
        commonBarRightTitle.setText(getResources().getString(R.string.common_text_ok));
        commonBarRightTitle.setOnClickListener(this);       
        TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitle.setText(getResources().getString(R.string.personal_info_domainType));
    }
    
    @Override
    public void onResume() {
        super.onResume();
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

package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.PelnonexActivityDetailBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Response for the activity detail call. The PelnonexActivityDetailBean travels under the JSON key
 * "activity" and is null until setActivity is called.
 */
public class FetchActivityDetailResponse extends CommonResponse {
	private static final long serialVersionUID = -3316982661389930740L;

	private PelnonexActivityDetailBean _activity;

    

    
    @JSONField(name="activity")
	public PelnonexActivityDetailBean getActivity() {
        return _activity;
    }
	
    @JSONField(name="activity")
	public void setActivity(PelnonexActivityDetailBean activity) {
        this._activity = activity;
    }

	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("FetchActivityDetailResponse [activity=");
	    builder.append(_activity);
	    builder.append(", ");
	    builder.append(super.toString());
	    builder.append("]");
	    return builder.toString();
	}


}

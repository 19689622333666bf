/*
 * Carries a POST request for /yjy_common/queryRemindOrders, whose path prefix differs from the
 * /yjy prefix of the other requests here, with startDate and endDate on top of CommonRequest.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryRemindOrders")
@AnnotationWrapper({ POST.class })
public class QueryRemindOrdersRequest extends CommonRequest {

	private static final long serialVersionUID = -5293825268143420738L;
	
	// Both dates are plain strings held as received; this class neither parses them nor compares
	// them.
	@QueryParam("startDate")
	private String _startDate;
	
	@QueryParam("endDate")
	private String _endDate;

	@JSONField(name = "startDate")
	public String getStartDate() {
		return _startDate;
	}

	@JSONField(name = "startDate")
	public void setStartDate(String startDate) {
		this._startDate = startDate;
	}

	@JSONField(name = "endDate")
	public String getEndDate() {
		return _endDate;
	}

	@JSONField(name = "endDate")
	public void setEndDate(String endDate) {
		this._endDate = endDate;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Inherited fields follow the two dates.
		sb.append("QueryRemindOrdersRequest [startDate=").append(_startDate)
				.append(", endDate=").append(_endDate).append(", ")
				.append(super.toString()).append("]");
		return sb.toString();
	}
}

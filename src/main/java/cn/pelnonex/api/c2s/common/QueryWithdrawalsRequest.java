/*
 * Requests a list of withdrawals, posted to /yjy_common/queryWithdrawals. since and max can each
 * be read from a query parameter or from a JSON key of the same name.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryWithdrawals")
@AnnotationWrapper(POST.class)
public class QueryWithdrawalsRequest extends CommonRequest {

	private static final long serialVersionUID = -1210123763620517056L;
	/**
	 * Both values are plain Strings passed through as given, and null means the parameter was
	 * absent.
	 */
	@QueryParam("since")
	private String _since;
	@QueryParam("max")
	private String _max;

	@JSONField(name = "since")
	public String getSince() {
		return _since;
	}

	@JSONField(name = "since")
	public void setSince(String since) {
		this._since = since;
	}

	@JSONField(name = "max")
	public String getMax() {
		return _max;
	}

	@JSONField(name = "max")
	public void setMax(String max) {
		this._max = max;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints since and max before the base fields, and each null value shows as "null".
		builder.append("QueryWithdrawalsRequest [since=").append(_since)
				.append(", max=").append(_max).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}
}

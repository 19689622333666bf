/*
 * Request for a POST to /update/queryPatch that adds the client's current patch version, as its
 * only field, to CommonRequest. @JSONField on both the getter and the setter fixes the key
 * currentPatchVersion for writing and reading JSON alike. toString nests the parent's output
 * inside its own brackets, after the version.
 */
package cn.pelnonex.api.c2s.update;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/update/queryPatch")
@AnnotationWrapper(POST.class)
public class QueryPatchRequest extends CommonRequest{

	private static final long serialVersionUID = 1276914707189580698L;
	
	private String _currentPatchVersion;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryPatchRequest [currentPatchVersion=");
		builder.append(_currentPatchVersion);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	@JSONField(name = "currentPatchVersion")
	public String getCurrentPatchVersion() {
		return _currentPatchVersion;
	}

	@JSONField(name = "currentPatchVersion")
	public void setCurrentPatchVersion(String currentPatchVersion) {
		this._currentPatchVersion = currentPatchVersion;
	}

}

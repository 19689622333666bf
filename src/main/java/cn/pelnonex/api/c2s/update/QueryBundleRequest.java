/*
 * Request for a POST to /update/queryBundle that adds the client's current bundle version, as its
 * only field, to CommonRequest. @JSONField on both the getter and the setter fixes the key
 * currentBundleVersion for writing and reading JSON alike. toString nests the parent's output
 * inside its own brackets, after the version.
 */
package cn.pelnonex.api.c2s.update;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/update/queryBundle")
@AnnotationWrapper(POST.class)
public class QueryBundleRequest extends CommonRequest{

	private static final long serialVersionUID = 2414704139119767127L;
	
	private String _currentBundleVersion;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryBundleRequest [currentBundleVersio=");
		builder.append(_currentBundleVersion);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	@JSONField(name = "currentBundleVersion")
	public String getCurrentBundleVersion() {
		return _currentBundleVersion;
	}
	
	@JSONField(name = "currentBundleVersion")
	public void setCurrentBundleVersion(String currentBundleVersion) {
		this._currentBundleVersion = currentBundleVersion;
	}

}

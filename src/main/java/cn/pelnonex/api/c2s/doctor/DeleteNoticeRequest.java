/*
 * Request bean for POST /yjy_doctor/deleteNotice whose only own value is the notice id. The id is
 * marked as query parameter noticeId and is named noticeId in JSON.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/deleteNotice")
@AnnotationWrapper({POST.class})
public class DeleteNoticeRequest extends CommonRequest {
	private static final long serialVersionUID = -7009152219498690984L;
	@QueryParam("noticeId")
    private String _noticeId;

	@JSONField(name="noticeId")
	public String getNoticeId() {
        return _noticeId;
    }
	@JSONField(name="noticeId")
	public void setNoticeId(String noticeId) {
        this._noticeId = noticeId;
    }
	
	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("DeleteNoticeRequest [noticeId=");
	    builder.append(_noticeId);
	    // The separator here is a comma followed by a space. So id "n1" prints as
	    // "DeleteNoticeRequest [noticeId=n1, ...]", with the inherited fields after it.
	    builder.append(", ");
	    builder.append(super.toString());
	    builder.append("]");
	    return builder.toString();
	}
}

/*
 * Request for the /yjy_common/deleteThankNote path, tagged with POST through AnnotationWrapper,
 * that carries only a thankNoteId beside the CommonRequest fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/deleteThankNote")
@AnnotationWrapper(POST.class)
public class DeleteThankNoteRequest extends CommonRequest {
	
	private static final long serialVersionUID = -7009152219498690984L;
	
	/**
	 * Bound from the thankNoteId query parameter and written to JSON under the same key. It is
	 * kept as a String with no check, so it is null when the parameter is missing.
	 */
	@QueryParam("thankNoteId")
	private String _thankNoteId;
  
  /**
   * @return the _thankNoteId
   */
	@JSONField(name = "thankNoteId")
	public String getThankNoteId() {
		return _thankNoteId;
	}
  
  /**
   * @param thankNoteId
   *          the _thankNoteId to set
   */
	@JSONField(name = "thankNoteId")
	public void setThankNoteId(String thankNoteId) {
		this._thankNoteId = thankNoteId;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DeleteThankNoteRequest [thankNoteId=").append(_thankNoteId).append(",")
        .append(super.toString()).append("]");
    return builder.toString();
  }
}

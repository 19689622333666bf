/*
 * Request for disease-knowledge banners, filtered by a knowledge id and a category id. Both are
 * Strings bound by query parameter or JSON key under matching names.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * Served at /yjy/fetchDiseaseKnowledgeBanners, with POST supplied through AnnotationWrapper.
 */
@Path("/yjy/fetchDiseaseKnowledgeBanners")
@AnnotationWrapper(value = POST.class)
public class FetchDiseaseKnowledgeBannersRequest extends CommonRequest {

	private static final long serialVersionUID = -5534005868624258251L;
	
	/**
	 * Either id may be absent and is then null; how a missing filter is treated is left to the
	 * handler.
	 */
	@QueryParam("knowledgeId")
	private String _knowledgeId;
	
	@QueryParam("categoryId")
	private String _categoryId;
	
	@JSONField(name="knowledgeId")
	public String getKnowledgeId() {
		return _knowledgeId;
	}
	
	@JSONField(name="knowledgeId")
	public void setKnowledgeId(String knowledgeId) {
		this._knowledgeId = knowledgeId;
	}
	
	@JSONField(name="categoryId")
	public String getCategoryId() {
		return _categoryId;
	}
	
	@JSONField(name="categoryId")
	public void setCategoryId(String categoryId) {
		this._categoryId = categoryId;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchDiseaseKnowledgeBannersRequest [knowledgeId=")
				.append(_knowledgeId)
				.append(", categoryId=")
				.append(_categoryId)
				.append(", ")
				.append(super.toString())
				.append("]");
		return builder.toString();
	}
	
}

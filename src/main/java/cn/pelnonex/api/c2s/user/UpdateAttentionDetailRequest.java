/*
 * Describes a POST call to /yjy/updateAttentionDetail with three groups of ids: diseases, domain
 * types and resource types. Each group is carried as a single String, not an array, and this class
 * never splits or checks it. Every field is bound both to a same-named JAX-RS query parameter and
 * to a fastjson JSON key.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/updateAttentionDetail")
@AnnotationWrapper(POST.class)
public class UpdateAttentionDetailRequest extends CommonRequest {

	private static final long serialVersionUID = 4682342536413997960L;

	/**
	 * @return the diseaseIds
	 */
	@JSONField(name="diseaseIds")
	public String getDiseaseIds() {
		return _diseaseIds;
	}

	/**
	 * @param diseaseIds the diseaseIds to set
	 */
	@JSONField(name="diseaseIds")
	public void setDiseaseIds(String diseaseIds) {
		this._diseaseIds = diseaseIds;
	}

	/**
	 * @return the domainTypeIds
	 */
	@JSONField(name="domainTypeIds")
	public String getDomainTypeIds() {
		return _domainTypeIds;
	}

	/**
	 * @param domainTypeIds the domainTypeIds to set
	 */
	@JSONField(name="domainTypeIds")
	public void setDomainTypeIds(String domainTypeIds) {
		this._domainTypeIds = domainTypeIds;
	}

	/**
	 * @return the resourceTypeIds
	 */
	@JSONField(name="resourceTypeIds")
	public String getResourceTypeIds() {
		return _resourceTypeIds;
	}

	/**
	 * @param resourceTypeIds the resourceTypeIds to set
	 */
	@JSONField(name="resourceTypeIds")
	public void setResourceTypeIds(String resourceTypeIds) {
		this._resourceTypeIds = resourceTypeIds;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints the three id strings in the order diseaseIds, domainTypeIds, resourceTypeIds,
		// then the parent's toString.
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateAttentionDetailRequest [diseaseIds=");
		builder.append(_diseaseIds);
		builder.append(", domainTypeIds=");
		builder.append(_domainTypeIds);
		builder.append(", resourceTypeIds=");
		builder.append(_resourceTypeIds);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Holds the whole disease id group as one unparsed String. An empty or null value passes
	 * through unchanged.
	 */
	@QueryParam("diseaseIds")
	private String _diseaseIds;
	
	@QueryParam("domainTypeIds")
	private String _domainTypeIds;
	
	@QueryParam("resourceTypeIds")
	private String _resourceTypeIds;
	
}

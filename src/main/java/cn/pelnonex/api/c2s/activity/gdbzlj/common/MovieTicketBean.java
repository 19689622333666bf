/*
 * Serializable value object for one received movie ticket. It holds the ticket code, which
 * invitation the ticket belongs to, when it was received as both a raw and a formatted value, who
 * received it, and their province. Every data field except the province and the code array is a
 * String, so counts and timestamps pass through without parsing or range checks. Fastjson maps
 * each accessor to a JSON key with no underscore, and toString prints the array with
 * Arrays.toString so the codes show instead of an array reference.
 */
package cn.pelnonex.api.c2s.activity.gdbzlj.common;

import cn.pelnonex.api.c2s.common.bean.ProvinceBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 领取门票结果bean
 *
 */
public class MovieTicketBean implements Serializable {

	/**
	 * Fixed id for Java serialization. If it changes, instances serialized under the old id no
	 * longer deserialize.
	 */
	private static final long serialVersionUID = 8422272023734575434L;
	/**
	 * 电影票id
	 */
	private String _movieCode;
	
	/**
	 * 该电影票对应是第几次邀请
	 */
	private String _invitationCount;
	/**
	 * 领取的时间，形如：1394879389999
	 */
	private String _receiveTime;
	/**
	 * 领取的时间，形如： 2014-03-15
	 */
	private String _formatReceiveTime;
	/**
	 * 被邀请用户手机号
	 */
	private String _receiveMobile;
	/**
	 * 被邀请用户的昵称
	 */
	private String _receiveNiceName;
	/**
	 * 被邀请者所在的省份
	 */
	private ProvinceBean _province;
	/**
	 * 当一次被邀请获取了多个门票的时候，需要设置本参数，该参数为一个链表，记录“激活码”，本属性仅在getReceiveTicket中存在。
	 */
	private String[] movieCodes;
	
	
	@JSONField(name="formatReceiveTime")
	public String getFormatReceiveTime() {
		return _formatReceiveTime;
	}
	
	@JSONField(name="formatReceiveTime")
	public void setFormatReceiveTime(String formatReceiveTime) {
		this._formatReceiveTime = formatReceiveTime;
	}

	/**
	 * The province is a nested ProvinceBean, so in JSON it is an object under the key province
	 * rather than a plain string.
	 */
	@JSONField(name="province")
	public ProvinceBean getProvince() {
		return _province;
	}
	
	@JSONField(name="province")
	public void setProvince(ProvinceBean province) {
		this._province = province;
	}
	
	/**
	 * Both time values are plain strings set independently. Nothing here keeps receiveTime and
	 * formatReceiveTime in agreement, so a caller that sets one must set the other.
	 */
	@JSONField(name="receiveTime")
	public String getReceiveTime() {
		return _receiveTime;
	}
	
	@JSONField(name="receiveTime")
	public void setReceiveTime(String receiveTime) {
		this._receiveTime = receiveTime;
	}
	
	@JSONField(name="receiveMobile")
	public String getReceiveMobile() {
		return _receiveMobile;
	}

	
	@JSONField(name="receiveMobile")
	public void setReceiveMobile(String receiveMobile) {
		this._receiveMobile = receiveMobile;
	}

	@JSONField(name="receiveNiceName")
	public String getReceiveNiceName() {
		return _receiveNiceName;
	}

	
	@JSONField(name="receiveNiceName")
	public void setReceiveNiceName(String receiveNiceName) {
		this._receiveNiceName = receiveNiceName;
	}

	/**
	 * The invitation number travels as text, so any numeric comparison has to parse it first.
	 */
	@JSONField(name="invitationCount")
	public String getInvitationCount() {
		return _invitationCount;
	}

	@JSONField(name="invitationCount")
	public void setInvitationCount(String invitationCount) {
		this._invitationCount = invitationCount;
	}

	@JSONField(name="movieCode")
	public String getMovieCode() {
		return _movieCode;
	}
	@JSONField(name="movieCode")
	public void setMovieCode(String movieCode) {
		this._movieCode = movieCode;
	}
	
	/**
	 * The field name has no leading underscore, unlike the others, but the annotation still gives
	 * the JSON key movieCodes. The stored array itself is returned, so changes a caller makes to
	 * it also change this bean.
	 */
	@JSONField(name="movieCodes")
	public String[] getMovieCodes() {
		return movieCodes;
	}
	@JSONField(name="movieCodes")
	public void setMovieCodes(String[] movieCodes) {
		this.movieCodes = movieCodes;
	}
	@Override
	public String toString() {
		// Arrays.toString prints "null" for a missing array and the element list otherwise. The
		// province is printed by ProvinceBean's own toString.
		return "MovieTicketBean [_movieCode=" + _movieCode + ", _invitationCount=" + _invitationCount
				+ ", _receiveTime=" + _receiveTime + ", _formatReceiveTime=" + _formatReceiveTime + ", _receiveMobile="
				+ _receiveMobile + ", _receiveNiceName=" + _receiveNiceName + ", _province=" + _province
				+ ", movieCodes=" + Arrays.toString(movieCodes) + "]";
	}
	
	
	
	

}

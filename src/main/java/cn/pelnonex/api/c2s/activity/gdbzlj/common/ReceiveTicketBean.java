/*
 * Serializable result bean whose fields, according to their notes, are filled by two different
 * calls. The code fields hold coupon codes from receiving tickets, and the movieTickets,
 * receiveCount and hasReceive fields describe a user's past receipts. Fastjson maps each accessor
 * to a JSON key without underscores, so both shapes share one class.
 */
package cn.pelnonex.api.c2s.activity.gdbzlj.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class ReceiveTicketBean implements Serializable {

	/**
	 * Fixed id for Java serialization. If it changes, previously serialized instances no longer
	 * deserialize.
	 */
	private static final long serialVersionUID = -4084348929129609787L;
	/**
	 * 当一次被邀请获取了多个门票的时候，需要设置本参数，该参数为一个链表，记录“券码”，本属性仅在getReceiveTicket中存在。
	 */
	private String[] _movieCodes;
	/**
	 * 当一次被邀请获取了1个门票的时候，只需设置该参数，该参数记录“券码。本属性仅在getReceiveTicket中存在。
	 */
	private String _movieCode;
	
	/**
	 * 一次被成功邀请的领取门票信息list，仅在getReceiveResult中存在。
	 */
	private MovieTicketBean[] movieTickets;
	/**
	 * 用户领取的次数，仅在getReceiveResult中存在。
	 */
	private String receiveCount;
	/**
	 * 用户是否领取过，仅在getReceiveResult中存在。
	 */
	private boolean hasReceive;
	
	@JSONField(name="movieCodes")
	public String[] getMovieCodes() {
		return _movieCodes;
	}


	@JSONField(name="movieCodes")
	public void setMovieCodes(String[] movieCodes) {
		this._movieCodes = movieCodes;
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
	 * Returns the stored array itself, so changes made through it also change this bean. Each
	 * element is a full MovieTicketBean.
	 */
	@JSONField(name="movieTickets")
	public MovieTicketBean[] getMovieTickets() {
		return movieTickets;
	}


	@JSONField(name="movieTickets")
	public void setMovieTickets(MovieTicketBean[] movieTickets) {
		this.movieTickets = movieTickets;
	}

	@JSONField(name="receiveCount")
	public String getReceiveCount() {
		return receiveCount;
	}

	@JSONField(name="receiveCount")
	public void setReceiveCount(String receiveCount) {
		this.receiveCount = receiveCount;
	}

	/**
	 * hasReceive is a primitive boolean, so it is false when the JSON omits it. The annotation
	 * keeps the key as hasReceive even though the getter is named isHasReceive.
	 */
	@JSONField(name="hasReceive")
	public boolean isHasReceive() {
		return hasReceive;
	}

	@JSONField(name="hasReceive")
	public void setHasReceive(boolean hasReceive) {
		this.hasReceive = hasReceive;
	}

	@Override
	public String toString() {
		// movieTickets is rendered with Arrays.toString, which prints "null" for a missing array
		// and calls each MovieTicketBean.toString otherwise.
		return "ReceiveTicketBean [receiveCount=" + receiveCount + ", hasReceive=" + hasReceive + ", _movieCode="
				+ _movieCode + ", movieTickets=" + Arrays.toString(movieTickets) + "]";
	}
	
}

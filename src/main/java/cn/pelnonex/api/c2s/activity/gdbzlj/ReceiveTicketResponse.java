/*
 * Response that returns one MovieTicketBean under the JSON key movieTicket, together with the code
 * and message inherited from CommonResponse.
 */
package cn.pelnonex.api.c2s.activity.gdbzlj;

import cn.pelnonex.api.c2s.activity.gdbzlj.common.MovieTicketBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取电影票接口
 */
public class ReceiveTicketResponse extends CommonResponse {
	private static final long serialVersionUID = 5562369347425350286L;
	/**
	 * 领取的电影票详细信息，注意，本属性信息中的movieCode 与movieTickets中的movieCode， 是不一样的，分别为激活码和券码。
	 */
	private MovieTicketBean _movieTicket;

	@JSONField(name="movieTicket")
	public MovieTicketBean getMovieTicket() {
		return _movieTicket;
	}
	
	@JSONField(name="movieTicket")
	public void setMovieTicket(MovieTicketBean movieTicket) {
		this._movieTicket = movieTicket;
	}

	@Override
	public String toString() {
		// The ticket is printed with MovieTicketBean.toString(), and the inherited _code and
		// _message fields are read directly.
		return "ReceiveTicketResponse [_movieTickets=" + _movieTicket + ", _code=" + _code + ", _message=" + _message
				+ "]";
	}
	
	
}

/*
 * Holds the reply to the dynamic mark query: a single DynamicMarkBean exposed to fastjson under
 * the key dynamicMark, next to whatever the inherited CommonResponse carries.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.DynamicMarkBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryDoctorNewDynamicMarkResponse extends CommonResponse {

	private static final long serialVersionUID = -7514090967030826845L;
	private DynamicMarkBean _dynamicMark;
	
	/* 注意setter和getter方法写法的规范
	 * 一般来说，对于一个成员_mark，它的setter方法为：
     	{
 			this._mark = mark;
		} 
     ，getter方法为： 
		{
			return this._mark;
		} 
	 */
	@JSONField(name = "dynamicMark")
	public DynamicMarkBean getDynamicMark() {
		return this._dynamicMark;
	}

	@JSONField(name = "dynamicMark")
	public void setDynamicMark(final DynamicMarkBean dynamicMark) {
		this._dynamicMark = dynamicMark;
	}	
	
	/* 一定要写上override 自带的toString()方法 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryDoctorNewDynamicMarkResponse [");
			
		// A null mark is printed as the text null by StringBuilder.append, so a missing mark does
		// not throw here.
		builder.append("dynamicMark=").append(this._dynamicMark)
				.append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}
}

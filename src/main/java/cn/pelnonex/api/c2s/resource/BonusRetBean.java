/*
 * Wraps a single bonus amount, kept as a string under the "money" JSON key so no numeric parsing
 * or rounding happens here.
 */
package cn.pelnonex.api.c2s.resource;

import com.alibaba.fastjson.annotation.JSONField;

public class BonusRetBean {

	private String _money;
	
	@Override
	public String toString() {
		return "BonusRetBean [_money=" + _money + "]";
	}
	
	@JSONField(name = "money")
	public String getMoney() {
		return _money;
	}

	@JSONField(name = "money")
	public void setMoney(String money) {
		this._money = money;
	}

}

/*
 * Wraps a single bonus object under the JSON key bonus, alongside the inherited response code and
 * message.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class GetDoctorBonusResponse extends CommonResponse {

    private static final long serialVersionUID = -8595115759943417307L;
    private BonusRetBean _bonus;

    /**
     * Reads _code and _message straight from the superclass instead of calling its toString, so
     * the output lists exactly these three values.
     */
    @Override
    public String toString() {
        return "GetDoctorBonusResponse [_bonus=" + this._bonus + ", _code="
                + this._code + ", _message=" + this._message + "]";
    }

    @JSONField(name = "bonus")
    public BonusRetBean getBonus() {
        return this._bonus;
    }

    @JSONField(name = "bonus")
    public void setBonus(final BonusRetBean bonus) {
        this._bonus = bonus;
    }

}
